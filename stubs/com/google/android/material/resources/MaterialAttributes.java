// Stand-in for material's MaterialAttributes: reads boolean attributes from the context's theme.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {

    private MaterialAttributes() {
    }

    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, tv, true)
                && tv.type == TypedValue.TYPE_INT_BOOLEAN) {
            return tv.data != 0;
        }
        return defaultValue;
    }
}
