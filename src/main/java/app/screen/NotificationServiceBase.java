/*
 * Service base that lazily creates a ServiceComponentManager and, in onCreate, injects
 * FreeNotificationService through its component before BaseService's onCreate runs.
 */
package app.screen;

import app.base.BaseService;
import supplier.Supplier;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import in.dorvizo.screen_alive.view.FreeNotificationService;

public abstract class NotificationServiceBase extends BaseService implements Supplier {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object get() {
    // Double-checked locking on the volatile field, so at most one manager is created.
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
      // Set before the call, so if injection throws, this instance does not try again.
      injected = true;
      ((NotificationServiceInjector) get())
          .injectNotificationService((FreeNotificationService) this);
    }
    super.onCreate();
  }
}
