/*
 * Resolves the elevation-overlay theme attributes from a Context once, in the constructor, and
 * keeps them as immutable public fields. A missing attribute falls back to false for enabled and
 * to 0 for each color.
 */
package elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import in.dorvizo.screen_alive.R;

public final class ElevationOverlayConfig {

    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public static final int defaultOverlayRadius;


    public ElevationOverlayConfig(Context context) {
        enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Display density, the factor that turns dp values into pixels for this Context's screen.
        density = context.getResources().getDisplayMetrics().density;
    }

    static {
        // Computed once at class load; the rounding gives the int 5.
        defaultOverlayRadius = (int) Math.round(5.1000000000000005);
    }
}
