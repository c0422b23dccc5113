/*
 * Holds the keep-awake state and turns every change into system effects and redraws. Setters
 * update the flags, then call holdScreen, which writes or restores the screen-off timeout and
 * shows or hides the overlay; refreshState, which picks the displayed state; and refreshViews,
 * which redraws the tile and the widgets and starts or stops the notification service. The
 * device's own timeout sits in preferences under DEVICE_TIMEOUT only while it is replaced, and
 * whether that key exists tells holdScreen to save or to restore.
 */
package viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.service.quicksettings.Tile;

import androidx.databinding.BaseObservable;

import app.about.AboutViewModel;
import app.callback.HomeTabListener;
import app.handler.AboutHandler;
import app.handler.QuickSettingStore;
import app.settings.SettingsViewModel;
import app.widget.WidgetViewModel;
import in.dorvizo.screen_alive.R;
import in.dorvizo.screen_alive.view.FreeNotificationService;
import prefs.PreferencesStore;

/**
 * The app's one view model: the tile, the widget, the notification and every screen read it.
 *
 * <p>Keep-awake replaces the device's screen-off timeout (primary access: the app may change system
 * settings) with the custom timeout, "always" meaning the longest one, and with always-on also shows
 * an overlay window that keeps the screen on (secondary access: the app may draw over others; with
 * that access alone the overlay does all the work). Turning keep-awake off, or pausing it with
 * isTouching, puts the device's own timeout back.
 *
 * <p>Property ids: 0 all, 3 drawer view, 6 customAlways, 7 customHours, 8 customMinutes,
 * 9 customSeconds, 10 device timeout text, 12 isActive, 16 changed and isExpanded, 18 alwaysOn.
 */
public final class MainPresenter extends BaseObservable {

    /** The device's own timeout while keep-awake has replaced it. */
    public static final String DEVICE_TIMEOUT = "deviceTimeout";

    /** One way of keeping the screen awake, and whether the user has granted it. */
    public static final class Access {
        /**
         * Written only by refreshState, from a fresh check with the system.
         */
        public boolean granted;
    }

    public final AboutViewModel messages;

    public final AboutViewModel notifier;

    public final WidgetViewModel widgets;

    public final QuickSettingStore tiles;

    public final SettingsViewModel contextHolder;

    public final PreferencesStore preferences;

    /** Where the screen-off timeout is written. */
    public final ContentResolver target;

    public final Access primaryAccess = new Access();

    public final Access secondaryAccess = new Access();

    /**
     * state drives the tile, the widget and the notification; in this class the three pages only
     * have their visibility set.
     */
    public final ItemState state = new ItemState();

    public final ItemState permissionPage = new ItemState();

    public final ItemState customPage = new ItemState();

    public final ItemState devicePage = new ItemState();

    /**
     * Null until something assigns it; PermissionRequiredBinding checks for null before using it.
     */
    public HomeTabListener homeListener;

    public boolean enabled;

    /**
     * Assigned together with enabled, by setActive and by the constructor.
     */
    public boolean isActive;

    /**
     * Never saved to preferences, and setActive clears it.
     */
    public boolean isTouching;

    public boolean isExpanded;

    public boolean changed;

    /**
     * Assigned together with alwaysOnEnabled, by setAlwaysOnEnabled and by the constructor.
     */
    public boolean alwaysOn;

    public boolean alwaysOnEnabled;

    public boolean notificationEnabled;

    public boolean customAlways;

    public int customHours;

    public int customMinutes;

    public int customSeconds;

    public MainPresenter(AboutViewModel about, WidgetViewModel widgets, QuickSettingStore tiles,
            SettingsViewModel settings, AboutHandler handler) {
        this.messages = about;
        this.notifier = about;
        this.widgets = widgets;
        this.tiles = tiles;
        this.contextHolder = settings;
        this.preferences = new PreferencesStore(settings.context);
        this.target = settings.context.getContentResolver();
        // Saved flags default to off, except the notification, which defaults to on.
        enabled = isActive = preferences.values.getBoolean("enabled", false);
        alwaysOn = alwaysOnEnabled = preferences.values.getBoolean("alwaysOn", false);
        notificationEnabled = preferences.values.getBoolean("notificationEnabled", true);
        // revert loads the custom timeout; refreshState has to run before refreshPages, which
        // reads the access flags it sets.
        revert();
        refreshState();
        refreshPages();
    }

    public final void setEnabled(boolean enabled) {
        setActive(enabled);
    }

    /** Turns keep-awake on or off; turning it on or off also ends a pause. */
    public final void setActive(boolean active) {
        // The flags are set first because holdScreen reads isActive and isTouching.
        enabled = isActive = active;
        isTouching = false;
        // If applyTimeout rejects the custom timeout, its exception leaves here before the flag is
        // saved and before any view is redrawn.
        holdScreen();
        preferences.store.putBoolean("enabled", active);
        notifyPropertyChanged(12);
        refreshState();
        // refreshViews runs last, so the notification that the started service builds reads the
        // state just set.
        refreshViews();
    }

    /** Pauses keep-awake (the device's own timeout is back) or goes on with it. */
    public final void setTouching(boolean touching) {
        // A pause lives only in memory and is never saved.
        isTouching = touching;
        holdScreen();
        refreshState();
        refreshViews();
    }

    public final void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
        preferences.store.putBoolean("notificationEnabled", notificationEnabled);
        refreshViews();
    }

    public final void setAlwaysOnEnabled(boolean alwaysOnEnabled) {
        // The same value returns at once, skipping the write, the timeout handling and the
        // redraws.
        if (this.alwaysOnEnabled == alwaysOnEnabled) {
            return;
        }
        alwaysOn = this.alwaysOnEnabled = alwaysOnEnabled;
        preferences.store.putBoolean("alwaysOn", alwaysOnEnabled);
        holdScreen();
        notifyPropertyChanged(18);
        refreshViews();
    }

    public final void setChanged(boolean changed) {
        // Both flags share property 16, so one notification covers the two.
        this.changed = isExpanded = changed;
        notifyPropertyChanged(16);
    }

    public final ItemState getDrawerView() {
        return state;
    }

    /** The device's own screen-off timeout, as hours, minutes and seconds. */
    public final String getDeviceTimeoutText() {
        // While the timeout is replaced this is the saved device value, and otherwise the live
        // setting. For example, 3,725,000 ms is 3725 s, which gives 1 hour, 2 minutes and 5
        // seconds, and 90,000 ms gives 0, 1 and 30.
        int millis = preferences.values.getInt(DEVICE_TIMEOUT, currentTimeout());
        int seconds = millis / 1000;
        return contextHolder.context.getString(R.string.custom_timeout_hms,
                seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Checks the timeout and, while keep-awake holds the screen through primary access, writes it to
     * target. "always" is the longest timeout; none of zero length exists.
     */
    public final void applyTimeout(ContentResolver target, boolean always, int hours, int minutes, int seconds) {
        // For example, 0 h 30 m 0 s gives (0*60+30)*60+0 = 1800 s, so 1,800,000 ms; always gives
        // Integer.MAX_VALUE, about 24.8 days; all zeros give 0, which is rejected.
        int millis = always ? Integer.MAX_VALUE : ((hours * 60 + minutes) * 60 + seconds) * 1000;
        // The check runs even when nothing will be written, so a zero timeout is rejected in every
        // state.
        if (millis <= 0) {
            throw new IllegalArgumentException(contextHolder.context.getString(R.string.timeout_zero));
        }
        // The setting is written only while holding with primary access; in any other state only
        // the check happens.
        if (isActive && !isTouching && primaryAccess.granted) {
            Settings.System.putInt(target, Settings.System.SCREEN_OFF_TIMEOUT, millis);
        }
    }

    /** The screen-off timeout the device has now. */
    private int currentTimeout() {
        return Settings.System.getInt(target, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
    }

    /** Brings the device's screen-off behaviour in line with the state. */
    private void holdScreen() {
        boolean hold = isActive && !isTouching;
        boolean saved = preferences.values.contains(DEVICE_TIMEOUT);
        // The device value is saved once, before the first write; later calls while holding, such
        // as a change to alwaysOn, find the key and do not overwrite it with the custom timeout.
        if (hold && primaryAccess.granted) {
            if (!saved) {
                preferences.store.putInt(DEVICE_TIMEOUT, currentTimeout());
            }
            applyTimeout(target, customAlways, customHours, customMinutes, customSeconds);
        } else if (!hold && saved) {
            // Releasing restores the saved value, 60 s if it cannot be read, and deletes the key
            // so the next hold saves afresh; with no key, nothing is written.
            Settings.System.putInt(target, Settings.System.SCREEN_OFF_TIMEOUT,
                    preferences.values.getInt(DEVICE_TIMEOUT, 60000));
            preferences.store.remove(DEVICE_TIMEOUT);
        }
        // Holding with overlay access alone shows the overlay whatever alwaysOn is; with both
        // accesses it shows only when alwaysOn is set, and the timeout does the rest; when not
        // holding it is removed.
        contextHolder.keepScreenOn(hold && secondaryAccess.granted && (alwaysOn || !primaryAccess.granted));
        // Property 10 is fired because the device timeout text depends on whether the key is
        // saved.
        notifyPropertyChanged(10);
    }

    /** Reads both accesses again and sets the state item to match. */
    public final void refreshState() {
        Context context = contextHolder.context;
        primaryAccess.granted = Settings.System.canWrite(context);
        secondaryAccess.granted = Settings.canDrawOverlays(context);
        // The checks run in order of priority: with no access at all the state shows locked even
        // while active, then off, then paused, then on; paused and on both give an active tile and
        // are dimmed.
        if (!primaryAccess.granted && !secondaryAccess.granted) {
            state.set(context, R.drawable.state_locked, R.string.state_locked, Tile.STATE_INACTIVE, false);
        } else if (!isActive) {
            state.set(context, R.drawable.state_off, R.string.state_off, Tile.STATE_INACTIVE, false);
        } else if (isTouching) {
            state.set(context, R.drawable.state_paused, R.string.state_paused, Tile.STATE_ACTIVE, true);
        } else {
            state.set(context, R.drawable.state_on, R.string.state_on, Tile.STATE_ACTIVE, true);
        }
    }

    /** The Home tab asks for access until primary access is granted, then offers the custom timeout. */
    public final void refreshPages() {
        // The device page is always shown, and the permission page and the custom page are exact
        // opposites on primary access.
        permissionPage.setVisible(!primaryAccess.granted);
        devicePage.setVisible(true);
        customPage.setVisible(primaryAccess.granted);
    }

    /** Redraws the tile and the widgets, and shows or ends the notification. */
    public final void refreshViews() {
        tiles.refresh();
        widgets.refresh();
        Context context = contextHolder.context;
        Intent service = new Intent(context, FreeNotificationService.class);
        // Starting a running service delivers another onStartCommand, which rebuilds the
        // notification with the current state; stopping a service that is not running does
        // nothing.
        if (isActive && notificationEnabled) {
            context.startService(service);
        } else {
            context.stopService(service);
        }
    }

    /** Puts the saved custom timeout back. */
    public final void revert() {
        // Defaults when nothing was saved are always, or 0 h 30 m 0 s; setChanged(false) then also
        // collapses the editor through isExpanded.
        customAlways = preferences.values.getBoolean("customAlways", true);
        customHours = preferences.values.getInt("customHours", 0);
        customMinutes = preferences.values.getInt("customMinutes", 30);
        customSeconds = preferences.values.getInt("customSeconds", 0);
        setChanged(false);
        // Id 0 tells observers that every property changed, since all the custom fields were
        // replaced.
        notifyPropertyChanged(0);
    }

    public final void onError(Exception e) {
        messages.show(e.getMessage());
    }
}
