/*
 * Tile service base that lazily creates a ServiceComponentManager and injects FreeQuickSetting in
 * onCreate, so tileHandler and the presenter are set before ScreenTileService's tile callbacks
 * run.
 */
package app.screen;

import supplier.Supplier;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import in.dorvizo.screen_alive.view.FreeQuickSetting;

public abstract class QuickSettingServiceBase
    extends ScreenTileService
    implements Supplier {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object get() {
    // Double-checked locking on the volatile field, so concurrent callers share one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      // The flag is set first, so a failed injection is not repeated on this instance.
      injected = true;
      ((QuickSettingInjector) get()).injectQuickSetting((FreeQuickSetting) this);
    }
    super.onCreate();
  }
}
