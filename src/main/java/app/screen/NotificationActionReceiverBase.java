/*
 * Broadcast receiver base that injects the receiver from the application component on its first
 * broadcast, then passes every broadcast to BaseReceiver.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;

import app.base.BaseReceiver;
import app.util.ComponentAccess;
import in.dorvizo.screen_alive.view.FreeNotificationActionReceiver;

public abstract class NotificationActionReceiverBase extends BaseReceiver {

    /**
     * Volatile, so later broadcasts on any thread see the flag and skip the lock.
     */
    public volatile boolean receiverInjected = false;
    public final Object injectLock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!receiverInjected) {
            synchronized (injectLock) {
                if (!receiverInjected) {
                    Object appComponent = ComponentAccess
                            .applicationComponent(context);
                    ((NotificationActionReceiverInjector) appComponent)
                            .injectNotificationActionReceiver((FreeNotificationActionReceiver) this);
                    // Set only after injection returns, so if injection throws, the next broadcast
                    // tries again.
                    receiverInjected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
