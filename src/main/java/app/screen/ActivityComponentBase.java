package app.screen;

import app.component.ActivityComponent;
import app.generated.GeneratedComponent;

/**
 * Activity-level component type. It joins the activity component contract with the generated
 * component marker.
 */
public abstract class ActivityComponentBase
    implements ActivityComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c.c_2,
        GeneratedComponent {}
