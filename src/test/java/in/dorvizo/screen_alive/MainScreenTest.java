/*
 * Covers the main activity shell: the title, the three tabs and page switching, the floating
 * button that pauses keep-awake, and when the review prompt appears. Its static helpers are shared
 * by the other test classes. open() builds a fully set up activity and drains the main looper,
 * viewModel() reaches the presenter through the application's component, and timeout() reads the
 * system screen-off value.
 */
package in.dorvizo.screen_alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.binding.MainScreenBinding;
import app.screen.AppComponent;
import in.dorvizo.screen_alive.view.FreeActivity;
import review.ReviewClient;
import supplier.Supplier;
import tabs.TabAdapter;
import viewmodel.MainPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * setup() takes the activity through create, start and resume; idling afterwards lets posted
     * work such as bindings finish before tests read views.
     */
    static FreeActivity open() {
        FreeActivity activity = Robolectric.buildActivity(FreeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static MainPresenter viewModel() {
        Application app = RuntimeEnvironment.getApplication();
        // Casts the application to Supplier to get the AppComponent, then takes the presenter from
        // its provider.
        return ((AppComponent) ((Supplier) app).get()).mainPresenterProvider.get();
    }

    @Test
    public void opensWithTitleAndThreeTabsThatSwitchPages() {
        FreeActivity activity = open();
        assertEquals("Screen Alive", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        String[] labels = {"Home", "Elite", "About"};
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i], tabs.getTabAt(i).getText().toString());
            // Inline label: the icon stands at the start of the text.
            assertNotNull(tabs.getTabAt(i).view.getCompoundDrawablesRelative()[0]);
        }
        TabAdapter pages = (TabAdapter) activity.tabScreen.viewPager.getAdapter();
        assertTrue(pages.entries.get(0).fragment.getView().isShown());
        // Clicking the third tab moves the pager to index 2 and hides the first page.
        tabs.getTabAt(2).view.performClick();
        assertEquals(2, activity.tabScreen.viewPager.getCurrentItem());
        assertTrue(pages.entries.get(2).fragment.getView().isShown());
        assertFalse(pages.entries.get(0).fragment.getView().isShown());
    }

    @Test
    public void fabShowsWhileKeepAwakeRunsAndPausesIt() {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT, 30000);
        FreeActivity activity = open();
        // The main layout's binding is stored as a tag on the pager's parent view.
        MainScreenBinding binding = (MainScreenBinding) ((View) activity.findViewById(R.id.viewPager).getParent())
                .getTag(R.id.dataBinding);
        FloatingActionButton fab = binding.fab;
        assertEquals(View.GONE, fab.getVisibility());

        MainPresenter viewModel = activity.component;
        viewModel.setActive(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, fab.getVisibility());
        // The button shows the very drawable object held by the presenter's drawer view.
        assertSame(viewModel.getDrawerView().icon, fab.getDrawable());
        assertEquals(Integer.MAX_VALUE, timeout());

        // First click pauses: isTouching is set, the tile label reads Paused and the timeout drops
        // back to 30000. The second click resumes at Integer.MAX_VALUE.
        fab.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.isTouching);
        assertEquals("Paused", viewModel.state.tileLabel);
        assertEquals(30000, timeout());
        assertSame(viewModel.getDrawerView().icon, fab.getDrawable());

        fab.performClick();
        assertEquals(Integer.MAX_VALUE, timeout());

        // Unsaved custom timeout changes expand the page and hide the button.
        viewModel.setChanged(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, fab.getVisibility());
    }

    /**
     * Returns -1 when the setting was never written, which tests use to see that nothing touched
     * it.
     */
    static int timeout() {
        return Settings.System.getInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT, -1);
    }

    @Test
    public void asksForReviewOnlyFifteenDaysAfterInstall() {
        Application app = RuntimeEnvironment.getApplication();
        // One day in milliseconds, 86400000.
        long day = 24L * 60 * 60 * 1000;
        // launchedFor is static, so it is cleared first to keep earlier tests' entries out.
        ReviewClient.launchedFor.clear();
        // An install 3 days ago is under the 15-day mark, so no review is launched; at 16 days
        // exactly one launch is recorded, for this activity.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - 3 * day;
        open();
        assertTrue(ReviewClient.launchedFor.isEmpty());

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - 16 * day;
        FreeActivity activity = open();
        assertEquals(1, ReviewClient.launchedFor.size());
        assertSame(activity, ReviewClient.launchedFor.get(0));
    }
}
