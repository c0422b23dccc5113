/*
 * Holds the activity, pager and tab layout of the main screen, which BaseActivity builds after
 * inflating activity_main. It only keeps the three references.
 */
package tabs;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The main screen's pager and tabs, with the activity that shows them.
 */
public final class TabScreen {

    public final Activity activity;

    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    public TabScreen(Activity activity, ViewPager2 viewPager, TabLayout tabLayout) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
