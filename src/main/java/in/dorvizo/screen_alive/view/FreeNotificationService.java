/*
 * The concrete service that MainPresenter.refreshViews starts and stops by class.
 */
package in.dorvizo.screen_alive.view;

import app.screen.NotificationServiceBase;

/**
 * All notification behavior is inherited, fields included.
 */
public class FreeNotificationService extends NotificationServiceBase {

    public FreeNotificationService() {
    }
}
