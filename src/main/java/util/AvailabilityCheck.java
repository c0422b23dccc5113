/*
 * Checks whether the app may draw over other apps right now.
 */
package util;

import android.content.Context;
import android.provider.Settings;

/**
 * Always-on needs the app's overlay window, so it is available once the app may draw over others.
 */
public final class AvailabilityCheck {

    public final Context context;

    public AvailabilityCheck(Context context) {
        this.context = context;
    }

    public final boolean isAvailable() {
        // Asked fresh on each call, so a grant made in system settings counts at once.
        return Settings.canDrawOverlays(context);
    }
}
