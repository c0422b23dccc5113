/*
 * Application base that builds AppComponent on request, from a ContextModule wrapping this
 * application, and runs the component's initialize hook in onCreate before the platform onCreate.
 */
package app.screen;

import android.app.Application;

import app.module.ContextModule;
import supplier.Supplier;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class HiltApplicationBase extends Application implements Supplier {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The anonymous supplier captures the outer instance, so the module carries this
          // application as the context source for every binding.
          return new AppComponent(new ContextModule(HiltApplicationBase.this));
        }
      });

  @Override
  public final Object get() {
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    ApplicationInitializer appComponent =
        (ApplicationInitializer) get();
    appComponent.initialize();
    super.onCreate();
  }
}
