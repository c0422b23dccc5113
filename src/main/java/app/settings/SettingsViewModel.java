/*
 * Adds or removes a one-pixel overlay window that holds the screen on while attached.
 */
package app.settings;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/**
 * The system side of the view model. It holds the app's context and, for always-on, a one-pixel
 * overlay window that keeps the screen on while it is shown.
 */
public final class SettingsViewModel {

    public final Context context;

    public View overlay;

    public SettingsViewModel(Context context) {
        this.context = context;
    }

    public final void keepScreenOn(boolean on) {
        WindowManager windows = context.getSystemService(WindowManager.class);
        // The null checks make repeated calls do nothing: on while an overlay is shown, or off
        // while none is, changes nothing, so at most one overlay ever exists.
        if (on && overlay == null) {
            overlay = new View(context);
            // It takes neither focus nor touches, so input reaches the apps below, and
            // FLAG_KEEP_SCREEN_ON holds the screen while it is attached; this overlay type needs
            // draw-over-others access, which holdScreen checks before asking.
            windows.addView(overlay, new WindowManager.LayoutParams(1, 1,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    PixelFormat.TRANSLUCENT));
        } else if (!on && overlay != null) {
            windows.removeView(overlay);
            overlay = null;
        }
    }
}
