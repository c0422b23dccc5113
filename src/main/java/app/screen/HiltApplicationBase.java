package app.screen;

import android.app.Application;

import app.module.ContextModule;
import supplier.Supplier;
import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;
import in.dorvizo.screen_alive.view.MainApplication;

public abstract class HiltApplicationBase extends Application implements Supplier {
  /**
   * Created with the application object, so get never returns before a manager exists.
   */
  public final d_2 componentManager =
      new d_2(new e_2() {
        @Override
        public Object get() {
          return new AppComponent(new ContextModule(HiltApplicationBase.this));
        }
      });

  @Override
  public final Object get() {
    return componentManager.f();
  }

  @Override
  public final void onCreate() {
    ApplicationInitializer appComponent =
        (ApplicationInitializer) get();
    MainApplication application = (MainApplication) this;
    // Runs before super.onCreate so the component is built before application startup code runs.
    appComponent.initialize();
    super.onCreate();
  }
}
