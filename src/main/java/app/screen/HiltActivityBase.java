/*
 * Activity base that lazily creates one ActivityComponentManager and returns its component from
 * get; the constructor registers ActivityInjectionCallback so that injection runs once the context
 * is ready.
 */
package app.screen;

import supplier.Supplier;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase extends BaseActivity implements Supplier {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltActivityBase() {
      this.addContextReadyListener(new ActivityInjectionCallback(this));
  }

  @Override
  public final Object get() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
