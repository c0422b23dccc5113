/*
 * Labels each TabLayout tab from a list of tab entries.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Gives each tab the label and icon of its entry.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final List<TabEntry> entries;

    public TabConfigurator(List<TabEntry> entries) {
        this.entries = entries;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Uses the same position index as TabAdapter, so both need the same list for tab i to name
        // page i.
        tab.setText(entries.get(position).label);
        tab.setIcon(entries.get(position).icon);
    }
}
