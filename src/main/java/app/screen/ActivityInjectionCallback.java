/*
 * Listener that each HiltActivityBase registers; once the context is ready, it fetches the
 * activity's component and injects the FreeActivity fields a single time.
 */
package app.screen;

import app.activity.ContextReadyListener;
import in.dorvizo.screen_alive.view.FreeActivity;

public final class ActivityInjectionCallback implements ContextReadyListener {

    public final HiltActivityBase activity;

    public ActivityInjectionCallback(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void inject() {
        if (!activity.injected) {
            // The flag is set before the call, so a second ready callback skips injection.
            activity.injected = true;
            ((ActivityMembersInjector) activity.get()).injectActivity((FreeActivity) activity);
        }
    }
}
