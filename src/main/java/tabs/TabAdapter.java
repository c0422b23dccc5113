/*
 * Feeds ViewPager2 the fragments held in a list of tab entries.
 */
package tabs;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Gives the pager one page a tab entry, in list order.
 */
public final class TabAdapter extends FragmentStateAdapter {

    public final List<TabEntry> entries;

    public TabAdapter(Activity activity, List<TabEntry> entries) {
        super(activity);
        this.entries = entries;
    }

    @Override
    public final Fragment createFragment(int position) {
        // The position indexes entries directly and returns the fragment stored in that entry, so
        // pages follow list order; an empty list gives no pages.
        return entries.get(position).fragment;
    }

    @Override
    public final int getItemCount() {
        return entries.size();
    }
}
