// Stand-in for material's TabLayoutMediator: makes one tab per ViewPager2 page and keeps
// the selected tab and the current page in step.
package com.google.android.material.tabs;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /**
     * Unlike Material, a second attach is not rejected and adds another set of tabs, and later
     * adapter changes are not followed.
     */
    public void attach() {
        FragmentStateAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
        if (count > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(viewPager.getCurrentItem()));
        }
        tabLayout.addOnTabSelectedListener(tab -> viewPager.setCurrentItem(tab.getPosition()));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }
}
