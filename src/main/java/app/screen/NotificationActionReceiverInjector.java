/*
 * Contract for filling FreeNotificationActionReceiver's fields; AppComponent implements it and
 * NotificationActionReceiverBase calls it.
 */
package app.screen;

import in.dorvizo.screen_alive.view.FreeNotificationActionReceiver;

public interface NotificationActionReceiverInjector {
    void injectNotificationActionReceiver(FreeNotificationActionReceiver freeNotificationActionReceiver);
}
