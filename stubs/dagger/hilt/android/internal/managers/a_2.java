// Stand-in for Hilt's ActivityComponentManager (shrunk name a_2): creates the activity's component
// once, through the application component's activity builder, and keeps it.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import supplier.Supplier;

public final class a_2 {

    /** Marks the activity-retained component. */
    public interface a_3 {
    }

    private final Activity activity;
    private Object component;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public Object f() {
        if (component == null) {
            Object application = ((Supplier) activity.getApplication()).get();
            component = ((c.a_2) application).activityComponentBuilder().build();
        }
        return component;
    }
}
