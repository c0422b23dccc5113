/*
 * Turns each received broadcast into a handleAction call with its action string, leaving each
 * subclass to decide what every action does.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import viewmodel.MainPresenter;

/**
 * Hands each broadcast's action to handleAction.
 */
public abstract class BaseReceiver extends BroadcastReceiver {

    public abstract MainPresenter getComponent();

    public abstract void handleAction(Context context, String action);

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent sent without an action gives null here, and handleAction receives that null.
        handleAction(context, intent.getAction());
    }
}
