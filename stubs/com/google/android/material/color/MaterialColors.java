// Stand-in for material's MaterialColors: reads a colour attribute from the context's theme.
package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialColors {

    private MaterialColors() {
    }

    public static int getColor(Context context, int attr, int defaultValue) {
        TypedValue tv = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, tv, true)) {
            return defaultValue;
        }
        if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return tv.data;
        }
        if (tv.resourceId != 0) {
            return context.getColor(tv.resourceId);
        }
        // Material returns tv.data here rather than the default.
        return defaultValue;
    }
}
