/*
 * Abstract type that bundles the activity component contract with Hilt's activity builder and
 * retained lifecycle entry points; AppComponent.ActivityRetainedComponent extends it.
 */
package app.screen;

import app.component.ActivityComponent;
import app.generated.GeneratedComponent;

public abstract class ActivityComponentBase
    implements ActivityComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {}
