// Stand-in for Hilt's ActivityRetainedComponentManager (shrunk name c): only its nested types.
package dagger.hilt.android.internal.managers;

import app.lifecycle.RetainedLifecycle;
import app.screen.AppComponent;

public final class c {

    private c() {}

    /** The application component hands out activity components. */
    public interface a_2 {
        AppComponent.ActivityComponentBuilder activityComponentBuilder();
    }

    /** The activity-retained component hands out its lifecycle. */
    public interface c_2 {
        RetainedLifecycle getRetainedLifecycle();
    }

    /** The lifecycle of an activity-retained component. */
    public static final class d_2 implements RetainedLifecycle {
    }
}
