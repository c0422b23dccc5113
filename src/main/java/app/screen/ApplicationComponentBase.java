/*
 * Contract of the application component: the context-fix flag, Hilt builder entry points, receiver
 * and widget injection, and the startup initialize hook. AppComponent extends it.
 */
package app.screen;

import app.contextfix.ContextFixFlag;
import app.generated.GeneratedComponent;

public abstract class ApplicationComponentBase
    implements ContextFixFlag.FlagEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent,
        NotificationActionReceiverInjector,
        WidgetInjector,
        ApplicationInitializer {}
