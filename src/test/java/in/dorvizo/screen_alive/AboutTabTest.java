/*
 * Drives the About and Elite tabs of the main activity under Robolectric and checks which intent
 * each tappable view fires. The helpers fetch a tab's data binding through the pager adapter and
 * click a view after emptying the started-activity queue. The result is then compared by action
 * and data string. A separate test inflates the about heading layout on its own and runs the main
 * looper once before it reads the bound text.
 */
package in.dorvizo.screen_alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.AboutScreenBinding;
import app.binding.Free90DaysTrialBinding;
import app.binding.StaticTextBinding;
import binding.FreeProductsTabBinding;
import in.dorvizo.screen_alive.view.FreeActivity;
import androidx.databinding.DataBindingUtil;
import tabs.TabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AboutTabTest {

    /**
     * Clicks are read back through this application's shadow, which records every activity start
     * made during the test.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the fragment at the given pager position and returns the binding that data binding
     * stored as a tag on its root view; callers cast it to the layout's binding class. These tests
     * use position 1 for the Elite tab and 2 for the About tab. The fragment must already have a
     * view, so the activity has to be fully set up first.
     */
    static Object tab(FreeActivity activity, int position) {
        View root = ((TabAdapter) activity.tabScreen.viewPager.getAdapter()).entries.get(position).fragment.getView();
        return root.getTag(R.id.dataBinding);
    }

    Intent click(View view) {
        // Clearing first means the returned intent can only come from this click; a null result
        // means the click started nothing.
        shadowOf(app).clearNextStartedActivities();
        view.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Passes only when the click opens a view intent whose data string equals the given link
     * exactly.
     */
    void assertOpens(String link, View view) {
        Intent intent = click(view);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    @Test
    public void aboutTabShowsTheVersionAndEveryEntryWorks() {
        AboutScreenBinding about = (AboutScreenBinding) tab(MainScreenTest.open(), 2);
        assertEquals("Version 3.2.3 (43)", about.versionText.getText().toString());

        assertOpens("https://www.example.com/subscribe", about.subscribeCard);
        assertOpens("https://www.example.com/subscribe", about.subscribeButton);
        assertOpens("https://chat.example.com/screen-alive", about.whatsappButton);
        assertOpens("https://www.example.com/screen-alive/help", about.helpButton);
        assertOpens("https://www.example.com/screen-alive/privacy", about.privacyLink);
        assertOpens("https://www.example.com/screen-alive/terms", about.termsLink);
        assertOpens("https://www.example.com/", about.websiteLink);
        assertOpens("market://details?id=in.dorvizo.screen_alive", about.rateLabel);
        // The header card opens the activity by class instead of by link.
        assertEquals(FreeActivity.class.getName(), click(about.headerCard).getComponent().getClassName());

        // Feedback and share both wrap their real intent in a chooser, so the inner intent is read
        // back from the EXTRA_INTENT extra.
        Intent feedback = click(about.feedbackButton);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("contact@feedback.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Intent share = click(about.shareLabel);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Only the end of the share text is checked, the store details path for this package.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=in.dorvizo.screen_alive"));
    }

    @Test
    public void eliteTabOffersEliteAndItsTrialButtonsDoNothing() {
        FreeProductsTabBinding elite = (FreeProductsTabBinding) tab(MainScreenTest.open(), 1);
        assertOpens("https://www.example.com/screen-alive/elite", elite.eliteButton);

        // The trial layout sits inside the elite tab, so its binding is reached through the elite
        // binding.
        Free90DaysTrialBinding trial = (Free90DaysTrialBinding) elite.eliteTab;
        assertNull(click(trial.freeTrialButton));
        assertNull(click(trial.button));
        assertNull(click(trial.trialDescriptionText));
    }

    @Test
    public void aboutHeadingBindsItsFirstPass() {
        StaticTextBinding heading = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.about_heading, null, false);
        // Runs binding work posted to the main looper before the text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("", heading.text.getText().toString());
    }
}
