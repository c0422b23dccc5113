// Stand-in for Hilt's ActivityComponentManager: creates the activity's component once, through
// the application component's activity builder, and keeps it.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import supplier.Supplier;

public final class ActivityComponentManager {

    /** Marks the activity-retained component, which hands out activity components. */
    public interface ActivityComponentBuilderEntryPoint {
    }

    private final Activity activity;
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            Object application = ((Supplier) activity.getApplication()).get();
            // Unlike Hilt, builds without a lock, from the application component, passing no
            // activity.
            component = ((ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint) application).activityComponentBuilder().build();
        }
        return component;
    }
}
