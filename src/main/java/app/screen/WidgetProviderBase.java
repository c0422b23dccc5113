/*
 * Widget provider base that injects the widget from the application component on its first
 * broadcast, before ScreenWidgetProvider handles that broadcast and every later one.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;

import app.util.ComponentAccess;
import in.dorvizo.screen_alive.view.FreeWidget;

public abstract class WidgetProviderBase extends ScreenWidgetProvider {
    
    public volatile boolean receiverInjected = false;
    public final Object injectLock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The volatile flag lets later broadcasts skip the lock once injection has finished.
        if (!receiverInjected) {
            synchronized (injectLock) {
                if (!receiverInjected) {
                    Object appComponent = ComponentAccess
                                    .applicationComponent(context);
                    ((WidgetInjector) appComponent)
                            .injectWidget((FreeWidget) this);
                    // Set only after injection returns, so a failed injection is retried on the
                    // next broadcast.
                    receiverInjected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
