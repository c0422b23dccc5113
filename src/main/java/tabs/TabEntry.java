/*
 * One tab of the main screen, with every field fixed when it is built.
 */
package tabs;

import androidx.fragment.app.Fragment;

/**
 * One tab of the main screen: its label and icon, a name, and the page that it shows.
 */
public final class TabEntry {

    public final String label;

    /**
     * A drawable resource id that TabConfigurator hands to Tab.setIcon.
     */
    public final int icon;

    public final String name;

    public final Fragment fragment;

    public TabEntry(String label, int icon, String name, Fragment fragment) {
        this.label = label;
        this.icon = icon;
        this.name = name;
        this.fragment = fragment;
    }
}
