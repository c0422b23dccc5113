/*
 * Handles notification action strings by comparing them against two string resources. A match on
 * the turn-off action sets the presenter inactive, and a match on the disable action turns
 * notifications off. The two checks are independent, so an action matching both does both.
 */
package in.dorvizo.screen_alive.view;

import android.content.Context;

import viewmodel.MainPresenter;

import in.dorvizo.screen_alive.R;

import app.screen.NotificationActionReceiverBase;

import util.ActionMatcher;

public class FreeNotificationActionReceiver extends NotificationActionReceiverBase {

    public FreeNotificationActionReceiver() {
    }

    public MainPresenter component;

    @Override
    public final MainPresenter getComponent() {
        return component;
    }

    @Override
    public final void handleAction(Context context, String action) {
        if (ActionMatcher.matches(R.string.turn_off_notification_action,
                context, action)) {
            component.setActive(false);
        }

        if (ActionMatcher.matches(R.string.disable_notification_action,
                context, action)) {
            component.setNotificationEnabled(false);
        }
    }
}
