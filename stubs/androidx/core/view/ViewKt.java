// Stand-in for androidx core's View extensions (ViewKt): setVisible shows a view or hides it
// (GONE).
package androidx.core.view;

import android.view.View;

public final class ViewKt {

    private ViewKt() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
