// Stand-in for Hilt's ActivityRetainedComponentManager: only its nested types.
package dagger.hilt.android.internal.managers;

import app.lifecycle.RetainedLifecycle;
import app.screen.AppComponent;

public final class ActivityRetainedComponentManager {

    private ActivityRetainedComponentManager() {}

    /** The application component hands out activity components. */
    public interface ActivityRetainedComponentBuilderEntryPoint {
        /**
         * Hilt's entry point yields a retained-component builder, not an activity component
         * builder.
         */
        AppComponent.ActivityComponentBuilder activityComponentBuilder();
    }

    /** The activity-retained component hands out its lifecycle. */
    public interface ActivityRetainedLifecycleEntryPoint {
        RetainedLifecycle getRetainedLifecycle();
    }

    /** The lifecycle of an activity-retained component. */
    public static final class Lifecycle implements RetainedLifecycle {
    }
}
