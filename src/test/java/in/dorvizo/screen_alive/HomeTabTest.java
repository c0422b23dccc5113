/*
 * Exercises the Home tab: the write-settings permission page, the device timeout page, the custom
 * timeout editor and the always-on row. Write-settings access is faked through the app-ops shadow,
 * and the screen-off timeout is read back from system settings through MainScreenTest.timeout().
 * Each test reaches the home page binding through the pager adapter at position 0 and drives views
 * by clicks or by calling picker listeners directly. It then idles the main looper so that posted
 * binding and UI updates land before the asserts. Restart checks build a fresh AppComponent over
 * the same application, so they see only what was stored.
 */
package in.dorvizo.screen_alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.NumberPicker;

import app.binding.CustomTimeoutBinding;
import app.binding.DeviceTimeoutBinding;
import app.binding.SettingsPageBinding;
import app.module.ContextModule;
import app.screen.AppComponent;
import binding.PermissionRequiredBinding;
import in.dorvizo.screen_alive.view.FreeActivity;
import tabs.TabAdapter;
import viewmodel.MainPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * App-op code given to the app-ops shadow for write-settings access; KeepAwakeTest reuses the
     * helper below.
     */
    static final int OP_WRITE_SETTINGS = 23;

    /**
     * Denial uses MODE_ERRORED and grant uses MODE_ALLOWED, keyed by this process's uid and the
     * app's package name.
     */
    static void allowWriteSettings(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(OP_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * Same lookup as AboutTabTest.tab at position 0, cast to the home page binding.
     */
    static SettingsPageBinding homeTab(FreeActivity activity) {
        View root = ((TabAdapter) activity.tabScreen.viewPager.getAdapter()).entries.get(0).fragment.getView();
        return (SettingsPageBinding) root.getTag(R.id.dataBinding);
    }

    @Test
    public void permissionPageLeadsToGrantingAccessAndHidesOnceGranted() {
        allowWriteSettings(false);
        // Built here rather than through MainScreenTest.open() because the test needs the
        // controller to drive the lifecycle after the grant.
        ActivityController<FreeActivity> controller = Robolectric.buildActivity(FreeActivity.class).setup();
        FreeActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        SettingsPageBinding home = homeTab(activity);
        assertEquals(View.VISIBLE, home.permissionRequiredPage.root.getVisibility());
        assertEquals(View.GONE, home.customPage.root.getVisibility());

        ((PermissionRequiredBinding) home.permissionRequiredPage).grantButton.performClick();
        // The grant button must open the system write-settings screen aimed at this package
        // through a package-scheme data URI.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.getAction());
        assertEquals("package:in.dorvizo.screen_alive", started.getDataString());

        // The user grants access and comes back to the app.
        allowWriteSettings(true);
        // Pause, stop, restart, start and resume mirror coming back from the settings screen;
        // after this the page must have swapped from the permission page to the custom page.
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, home.permissionRequiredPage.root.getVisibility());
        assertEquals(View.VISIBLE, home.customPage.root.getVisibility());
    }

    @Test
    public void deviceTimeoutPageShowsTheDevicesOwnTimeoutAndHelp() {
        // 90000 ms is 1 min 30 s, so the page reads 0 h 1 min 30 s.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT, 90000);
        FreeActivity activity = MainScreenTest.open();
        DeviceTimeoutBinding page = (DeviceTimeoutBinding) homeTab(activity).devicePage;
        assertEquals("Your device turns the screen off after 0 h 1 min 30 s.", page.mainText.getText().toString());

        // While keep-awake runs, the page still shows the device's own value.
        activity.component.setActive(true);
        ShadowLooper.idleMainLooper();
        assertEquals("Your device turns the screen off after 0 h 1 min 30 s.", page.mainText.getText().toString());

        // Tapping the title opens a help dialog.
        page.titleText.performClick();
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(help.isShowing());
    }

    /**
     * Sets the value and then calls the registered change listener by hand, because setValue alone
     * does not notify it; old is read first so the listener gets the real previous value.
     */
    static void pick(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void customTimeoutSavesAppliesAndSurvivesARestart() {
        Application app = RuntimeEnvironment.getApplication();
        FreeActivity activity = MainScreenTest.open();
        MainPresenter viewModel = activity.component;
        // Keep-awake is on here, so a saved custom timeout is written to the device at once.
        viewModel.setActive(true);
        CustomTimeoutBinding page = (CustomTimeoutBinding) homeTab(activity).customPage;
        ShadowLooper.idleMainLooper();
        // Fresh state: first option checked, pickers disabled with maxima 24, 59 and 59, and the
        // timeout row hidden until there are unsaved changes.
        assertTrue(page.firstRadio.isChecked());
        assertFalse(page.firstPicker.isEnabled());
        assertEquals(24, page.firstPicker.getMaxValue());
        assertEquals(59, page.secondPicker.getMaxValue());
        assertEquals(59, page.thirdPicker.getMaxValue());
        assertEquals(View.GONE, page.timeoutRow.getVisibility());

        // Choosing the second option enables the pickers, and picking values marks the page as
        // changed, which shows the row and relabels the radio button.
        page.secondRadio.performClick();
        pick(page.firstPicker, 1);
        pick(page.secondPicker, 2);
        pick(page.thirdPicker, 3);
        ShadowLooper.idleMainLooper();
        assertTrue(page.firstPicker.isEnabled());
        assertEquals(View.VISIBLE, page.timeoutRow.getVisibility());
        assertEquals("1 h 2 min 3 s", page.secondRadio.getText().toString());

        page.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.timeoutRow.getVisibility());
        // 1 h 2 min 3 s is 3600000 + 120000 + 3000 = 3723000 ms, written to the system setting
        // because keep-awake is active.
        assertEquals(3723000, MainScreenTest.timeout());

        // A new component over the same application reads the saved values back: customAlways
        // false for the second option, then 1, 2 and 3.
        MainPresenter restarted = new AppComponent(new ContextModule(app)).mainPresenterProvider.get();
        assertFalse(restarted.customAlways);
        assertEquals(1, restarted.customHours);
        assertEquals(2, restarted.customMinutes);
        assertEquals(3, restarted.customSeconds);
    }

    @Test
    public void cancelAndAFailingSaveRevertToTheSavedTimeout() {
        FreeActivity activity = MainScreenTest.open();
        MainPresenter viewModel = activity.component;
        CustomTimeoutBinding page = (CustomTimeoutBinding) homeTab(activity).customPage;
        ShadowLooper.idleMainLooper();

        // Saved while keep-awake is off: stored, the device's timeout left alone.
        pick(page.secondPicker, 45);
        page.saveButton.performClick();
        assertEquals(45, viewModel.customMinutes);
        assertEquals(-1, MainScreenTest.timeout());

        pick(page.secondPicker, 5);
        // Cancel drops the unsaved 5 and puts the picker back to the saved 45, hiding the row
        // again.
        page.cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(45, viewModel.customMinutes);
        assertEquals(45, page.secondPicker.getValue());
        assertEquals(View.GONE, page.timeoutRow.getVisibility());

        // No timeout of zero length: the save fails, is reported and reverted.
        page.secondRadio.performClick();
        pick(page.secondPicker, 0);
        page.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("The timeout must be longer than zero.", ShadowToast.getTextOfLatestToast());
        assertTrue(viewModel.customAlways);
        assertTrue(page.firstRadio.isChecked());
        assertEquals(45, page.secondPicker.getValue());
    }

    @Test
    public void alwaysOnRowNeedsTheOverlayAndSetsAlwaysOn() {
        FreeActivity activity = MainScreenTest.open();
        SettingsPageBinding home = homeTab(activity);
        // Without overlay permission the always-on row is hidden.
        assertEquals(View.GONE, home.alwaysRow.getVisibility());

        // A new activity is opened after overlay permission is granted, and its home page shows
        // the row.
        ShadowSettings.setCanDrawOverlays(true);
        activity = MainScreenTest.open();
        home = homeTab(activity);
        assertEquals(View.VISIBLE, home.alwaysRow.getVisibility());
        // One click on the box must set both alwaysOnEnabled and alwaysOn in the presenter.
        home.alwaysCheckBox.performClick();
        assertTrue(activity.component.alwaysOnEnabled);
        assertTrue(activity.component.alwaysOn);
    }
}
