/*
 * Posts an ongoing notification that mirrors MainPresenter's state while the service runs, and
 * keeps it current. Every start command rebuilds it from viewModel.state, so each startService
 * from MainPresenter.refreshViews redraws it, and destroying the service removes it. Its two
 * buttons fire broadcasts whose action strings are resource templates filled with the package
 * name, the same form ActionMatcher compares against. handler and viewModel must be set before the
 * first start command, because buildNotification reads both.
 */
package app.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.IBinder;

import app.handler.AboutHandler;
import app.handler.QuickSettingStore;
import in.dorvizo.screen_alive.R;
import in.dorvizo.screen_alive.view.FreeNotificationActionReceiver;
import viewmodel.MainPresenter;

/**
 * Shows the ongoing notification with the keep-awake state while the view model keeps this service
 * started. Its two actions broadcast "turn off" and "disable notification" to
 * FreeNotificationActionReceiver.
 */
public abstract class BaseService extends Service {

    public static final String CHANNEL = "keep_awake";

    public static final int NOTIFICATION_ID = 1;

    public QuickSettingStore settingStore;

    public AboutHandler handler;

    public MainPresenter viewModel;

    public AboutHandler serviceHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before notify, and creating it in onCreate puts it ahead of the
        // first onStartCommand; low importance keeps the notification silent.
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                CHANNEL, getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification());
        // Not sticky: after the process is killed the system does not recreate the service until
        // something starts it again, as refreshViews does.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cancelling here means that stopService from refreshViews also takes the ongoing
        // notification away.
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final Notification buildNotification() {
        return new Notification.Builder(this, CHANNEL)
                .setSmallIcon(viewModel.state.iconRes)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(viewModel.state.widgetText)
                .setOngoing(true)
                .setContentIntent(handler.openAppIntent())
                .addAction(action(R.string.notification_turn_off, R.string.turn_off_notification_action))
                .addAction(action(R.string.notification_disable, R.string.disable_notification_action))
                .build();
    }

    /**
     * label is the button's text resource; action is the resource template of the broadcast
     * action, filled with the package name.
     */
    private Notification.Action action(int label, int action) {
        return new Notification.Action.Builder(
                Icon.createWithResource(this, viewModel.state.iconRes),
                getString(label),
                handler.actionIntent(FreeNotificationActionReceiver.class, getString(action, getPackageName())))
                .build();
    }
}
