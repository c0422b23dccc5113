/*
 * Gives MainPresenter a way back into the home tab's fragment, used to start the system screen
 * that grants the write-settings access.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.screen.HomeTabFragment;

/**
 * Lets the view model act through the home tab that shows it.
 */
public final class HomeTabListener {

    public final HomeTabFragment fragment;

    public HomeTabListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    /** Opens the system screen where the user lets the app change system settings. */
    public final void requestAccess() {
        // The package: URI opens the system screen on this app's own entry; getActivity must be
        // non-null here, so the fragment must be attached.
        fragment.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + fragment.getActivity().getPackageName())));
    }
}
