package app.screen;

import app.contextfix.ContextFixFlag;
import app.generated.GeneratedComponent;

/**
 * Application-level contract. It adds receiver and widget injection plus the initializer that runs
 * at startup.
 */
public abstract class ApplicationComponentBase
    implements ContextFixFlag.FlagEntryPoint,
        dagger.hilt.android.internal.managers.c.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2,
        GeneratedComponent,
        NotificationActionReceiverInjector,
        WidgetInjector,
        ApplicationInitializer {}
