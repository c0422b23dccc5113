/*
 * Checks the ongoing notification that keep-awake posts and what its two action buttons do. Before
 * each test the shared presenter is switched on, which queues a start of the notification service.
 * notification() takes that start, runs the service with it and reads the posted notification by
 * its fixed id. Action tests fire the pending intents and idle the looper so the receiver's work
 * reaches the presenter before the asserts.
 */
package in.dorvizo.screen_alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.base.BaseService;
import app.module.ContextModule;
import app.screen.AppComponent;
import in.dorvizo.screen_alive.view.FreeNotificationActionReceiver;
import in.dorvizo.screen_alive.view.FreeNotificationService;
import viewmodel.MainPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    Application app;
    MainPresenter viewModel;

    @Before
    public void keepAwakeOn() {
        app = RuntimeEnvironment.getApplication();
        viewModel = MainScreenTest.viewModel();
        viewModel.setActive(true);
    }

    /** Starts the service that the view model asked for, and returns its notification. */
    Notification notification() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FreeNotificationService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1; the notification must be posted by
        // the time this returns.
        Robolectric.buildService(FreeNotificationService.class, started).create().startCommand(0, 1);
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(BaseService.NOTIFICATION_ID);
    }

    @Test
    public void keepAwakeShowsAnOngoingNotificationWithTwoActions() {
        Notification notification = notification();
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("Keep awake: Awake", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Action 0 turns keep-awake off and action 1 disables the notification.
        assertEquals(2, notification.actions.length);
        assertEquals("in.dorvizo.screen_alive.action.TURN_OFF",
                shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction());
        assertEquals("in.dorvizo.screen_alive.action.DISABLE_NOTIFICATION",
                shadowOf(notification.actions[1].actionIntent).getSavedIntent().getAction());
    }

    @Test
    public void turnOffActionSwitchesKeepAwakeOff() throws Exception {
        // Turning off through the notification leaves the notification setting on.
        notification().actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertFalse(viewModel.isActive);
        assertEquals("Off", viewModel.state.tileLabel);
        assertTrue(viewModel.notificationEnabled);
    }

    @Test
    public void disableActionTurnsTheNotificationOffForGood() throws Exception {
        // Disabling stops the service but keeps keep-awake running. A fresh component reads the
        // stored flag, and switching on from it then starts no service.
        notification().actions[1].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.isActive);
        assertFalse(viewModel.notificationEnabled);
        assertEquals(FreeNotificationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        MainPresenter restarted = new AppComponent(new ContextModule(app)).mainPresenterProvider.get();
        assertFalse(restarted.notificationEnabled);
        restarted.setActive(true);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void anyOtherActionDoesNothing() {
        notification();
        // An unknown action sent straight to the receiver must change neither flag.
        app.sendBroadcast(new Intent("in.dorvizo.screen_alive.action.OTHER").setClass(app, FreeNotificationActionReceiver.class));
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.isActive);
        assertTrue(viewModel.notificationEnabled);
    }
}
