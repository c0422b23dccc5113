package in.dorvizo.screen_alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import in.dorvizo.screen_alive.view.FreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void opensWithThreeTabs() {
        FreeActivity activity = Robolectric.buildActivity(FreeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Home", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(2).view.performClick();
        assertEquals(2, activity.tabScreen.viewPager.getCurrentItem());
        assertTrue(activity.component != null);
    }
}
