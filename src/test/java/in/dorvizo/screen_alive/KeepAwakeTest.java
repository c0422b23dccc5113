/*
 * Checks the keep-awake switch from its outside entry points: the quick settings tile, the home
 * screen widget, and the overlay path used when write-settings access is missing. Every test
 * starts from a device timeout of 30000 ms. Switching on writes Integer.MAX_VALUE to the
 * screen-off timeout, and switching off must put 30000 back, read through
 * MainScreenTest.timeout(). The tile and widget are created through Robolectric's service and app
 * widget shadows, and the notification service starts and stops they cause are read from the
 * application shadow.
 */
package in.dorvizo.screen_alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.module.ContextModule;
import app.screen.AppComponent;
import in.dorvizo.screen_alive.view.FreeActivity;
import in.dorvizo.screen_alive.view.FreeNotificationService;
import in.dorvizo.screen_alive.view.FreeQuickSetting;
import in.dorvizo.screen_alive.view.FreeWidget;
import viewmodel.MainPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeepAwakeTest {

    Application app;

    @Before
    public void deviceTimeout() {
        app = RuntimeEnvironment.getApplication();
        // Known device value that each test expects back once keep-awake turns off.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
    }

    /**
     * Creates the tile service and calls onStartListening so the tile has its label, state and
     * icon before the test reads them.
     */
    static FreeQuickSetting tile() {
        FreeQuickSetting tile = Robolectric.buildService(FreeQuickSetting.class).create().get();
        tile.onStartListening();
        return tile;
    }

    @Test
    public void tileShowsTheStateAndToggles() {
        FreeQuickSetting tile = tile();
        Tile qs = tile.getQsTile();
        assertEquals("Off", qs.getLabel());
        assertEquals(Tile.STATE_INACTIVE, qs.getState());
        assertEquals(R.drawable.state_off, qs.getIcon().getResId());

        tile.onClick();
        assertEquals("Awake", qs.getLabel());
        assertEquals(Tile.STATE_ACTIVE, qs.getState());
        assertEquals(R.drawable.state_on, qs.getIcon().getResId());
        // On: the screen-off timeout becomes Integer.MAX_VALUE and the notification service is
        // started.
        assertEquals(Integer.MAX_VALUE, MainScreenTest.timeout());
        assertEquals(FreeNotificationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        tile.onClick();
        assertEquals("Off", qs.getLabel());
        // Off: the stored 30000 comes back and the notification service is stopped.
        assertEquals(30000, MainScreenTest.timeout());
        assertEquals(FreeNotificationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theDevicesOwnTimeoutComesBackAfterARestart() {
        // The shared presenter is switched on, then a fresh component reads the stored active flag
        // and the remembered device timeout. Switching off from that fresh presenter still
        // restores 30000.
        MainScreenTest.viewModel().setActive(true);
        assertEquals(Integer.MAX_VALUE, MainScreenTest.timeout());
        MainPresenter restarted = new AppComponent(new ContextModule(app)).mainPresenterProvider.get();
        assertTrue(restarted.isActive);
        restarted.setActive(false);
        assertEquals(30000, MainScreenTest.timeout());
    }

    @Test
    public void tileWithoutAccessOpensTheApp() {
        // Without access the tile shows a label asking for it, and a click opens the activity
        // instead of switching on.
        HomeTabTest.allowWriteSettings(false);
        FreeQuickSetting tile = tile();
        assertEquals("Needs access", tile.getQsTile().getLabel());
        tile.onClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FreeActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(tile.component.isActive);
    }

    /** A tile service that the system has not bound to a tile. */
    @Implements(TileService.class)
    public static class UnboundTile {
        /**
         * Replaces getQsTile for any TileService in a test that uses this shadow, so the service
         * sees no tile.
         */
        @Implementation
        protected final Tile getQsTile() {
            return null;
        }
    }

    @Test
    @Config(shadows = UnboundTile.class)
    public void unboundTileReportsAnError() {
        // Starting to listen with no tile must show an error toast instead of failing.
        tile();
        assertEquals("Error with the Quick Setting button. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Creates a FreeWidget instance and stores a minimum width in its options. It then sends the
     * options-changed broadcast to the app so the provider redraws for that width. Finally it
     * idles the looper and returns the view the shadow holds for that widget id.
     */
    View widget(int minWidth) {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        int id = widgets.createWidget(FreeWidget.class, R.layout.widget);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidth);
        manager.updateAppWidgetOptions(id, options);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setPackage(app.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
        ShadowLooper.idleMainLooper();
        return widgets.getViewFor(id);
    }

    @Test
    public void wideWidgetShowsTextAndItsIconToggles() {
        // A width of 120 shows the text beside the icon; 80 in the next test shows the icon only.
        View widget = widget(120);
        TextView text = widget.findViewById(R.id.widgetTextView);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("Keep awake: Off", text.getText().toString());
        assertNotNull(((TextView) widget.findViewById(R.id.widgetIcon)).getCompoundDrawablesRelative()[0]);

        // Tapping the icon area toggles keep-awake, while tapping the text opens the activity.
        widget.findViewById(R.id.widgetIconContainer).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.MAX_VALUE, MainScreenTest.timeout());
        assertEquals("Keep awake: Awake", text.getText().toString());

        text.performClick();
        assertEquals(FreeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void narrowWidgetShowsTheIconOnly() {
        View widget = widget(80);
        assertEquals(View.GONE, widget.findViewById(R.id.widgetTextView).getVisibility());
    }

    @Test
    public void withoutAccessTheWidgetOpensTheApp() {
        HomeTabTest.allowWriteSettings(false);
        View widget = widget(120);
        // Without access a tap on the container opens the activity, and the device timeout stays
        // at 30000.
        widget.findViewById(R.id.widgetContainer).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(FreeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(30000, MainScreenTest.timeout());
    }

    @Test
    public void overlayAloneKeepsTheScreenOnAndAlwaysOnHasItsWidget() {
        // No write-settings access but overlay permission: keep-awake falls back to an overlay
        // view carrying FLAG_KEEP_SCREEN_ON and leaves the device timeout alone.
        HomeTabTest.allowWriteSettings(false);
        ShadowSettings.setCanDrawOverlays(true);
        MainPresenter viewModel = MainScreenTest.viewModel();
        View widget = widget(120);
        assertEquals(app.getColor(R.color.widget_background), ((ColorDrawable) widget.getBackground()).getColor());

        viewModel.setActive(true);
        View overlay = viewModel.contextHolder.overlay;
        assertTrue((((WindowManager.LayoutParams) overlay.getLayoutParams()).flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(30000, MainScreenTest.timeout());

        // Enabling always-on redraws the widget with its own background. The view is fetched again
        // by the provider's widget id because the earlier reference belongs to the older update.
        viewModel.setAlwaysOnEnabled(true);
        ShadowLooper.idleMainLooper();
        widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(
                AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, FreeWidget.class))[0]);
        assertEquals(app.getColor(R.color.widget_always_on_background),
                ((ColorDrawable) widget.getBackground()).getColor());

        viewModel.setActive(false);
        // Switching off removes the overlay and clears the presenter's reference.
        assertNull(viewModel.contextHolder.overlay);
    }
}
