/*
 * Contract for filling FreeNotificationService's fields, called from
 * NotificationServiceBase.onCreate.
 */
package app.screen;

import in.dorvizo.screen_alive.view.FreeNotificationService;

public interface NotificationServiceInjector {
    void injectNotificationService(FreeNotificationService freeNotificationService);
}
