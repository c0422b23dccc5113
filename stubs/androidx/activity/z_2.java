// Stand-in for a shrunk androidx helper class (z_2): state checks, theme colours and visibility.
package androidx.activity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class z_2 {

    private z_2() {
    }

    public static void g(boolean ok, String message) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static int j(Context context, int attr, int defaultValue) {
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
        return defaultValue;
    }

    public static void t(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
