/*
 * Combines the notification service and quick setting injectors; AppComponent.ServiceInjector
 * extends it.
 */
package app.screen;

import app.generated.GeneratedComponent;

public abstract class ServiceComponentBase
    implements GeneratedComponent,
        NotificationServiceInjector,
        QuickSettingInjector {}
