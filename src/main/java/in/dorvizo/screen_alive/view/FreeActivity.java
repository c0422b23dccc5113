/*
 * Builds the main screen as three tabs (home, elite, about) on a view pager, linked to the tab
 * layout through a mediator. It then reads the app's first-install time. Once at least 15 days
 * have passed since install, it asks the review client for a review flow, and a ReviewFlowLauncher
 * handles the completed request. Both the tab setup and the review request run in onCreate after
 * super.onCreate, which supplies tabScreen.
 */
package in.dorvizo.screen_alive.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayoutMediator;

import viewmodel.MainPresenter;

import in.dorvizo.screen_alive.R;

import install.InstallInfo;

import review.ReviewClient;
import review.ReviewConnection;

import app.screen.AboutTabFragment;
import app.screen.HiltActivityBase;
import app.screen.HomeTabFragment;
import app.screen.ProductsTabFragment;

import tabs.TabAdapter;
import tabs.TabConfigurator;
import tabs.TabEntry;
import tabs.TabScreen;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FreeActivity extends HiltActivityBase {

    public FreeActivity() {}

    public MainPresenter component;

    @Override
    public final MainPresenter getComponent() {
        return component;
    }

    public InstallInfo installChecker;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final TabScreen mainScreen = this.tabScreen;

        // The list order is the page and tab order. The same list is handed to both the adapter
        // and the TabConfigurator, so each tab's label and icon match its page.
        final List<TabEntry> fragments = Arrays.asList(
                    new TabEntry(
                            getString(R.string.home_tab_label),
                            R.drawable.home,
                            "Home Tab",
                            new HomeTabFragment()),
                    new TabEntry(
                            getString(R.string.elite_tab_label),
                            R.drawable.elite,
                            "Elite Tab",
                            new ProductsTabFragment()),
                    new TabEntry(
                            getString(R.string.about_tab_label),
                            R.drawable.about,
                            "About Tab",
                            new AboutTabFragment())
                    );

        final TabAdapter adapter = new TabAdapter(
                mainScreen.activity,
                fragments);

        mainScreen.viewPager.setAdapter(adapter);

        final TabLayoutMediator mediator
                = new TabLayoutMediator(
                        mainScreen.tabLayout,
                        mainScreen.viewPager,
                        new TabConfigurator(fragments));

        // The mediator syncs tabs with the pager only once attached. The adapter must already be
        // set on the pager.
        mediator.attach();

        this.tabScreen.tabLayout.setInlineLabel(true);

        boolean showReminder;
        InstallInfo installInfo = installChecker;
        try {
            // firstInstallTime is milliseconds since the epoch, taken from the package manager for
            // the package named in installInfo.
            long install = installInfo.context.getPackageManager().getPackageInfo(installInfo.packageName, 0).firstInstallTime;


            Date installDate = new Date(install);
            Calendar reminderCal = Calendar.getInstance();
            reminderCal.setTime(installDate);
            // Adding 15 days on the calendar, for example, turns an install at noon on the 1st
            // into a reminder date at noon on the 16th. The calendar also rolls into the next
            // month when needed.
            reminderCal.add(Calendar.DAY_OF_MONTH, 15); // 15 days later
            Date reminderDate = new Date();
            reminderDate.setTime(reminderCal.getTimeInMillis());
            Date today = new Date();

            // True only once the current time is strictly later than the reminder date.
            showReminder = reminderDate.before(today);
        } catch (PackageManager.NameNotFoundException ex) {
            // If the package cannot be found, no review is requested.
            showReminder = false;
        }

        if (showReminder) {
            try {
                Context context = this.getApplicationContext();
                // Falls back to the activity itself when no application context is available.
                if (context == null)
                    context = this;
                ReviewClient reviewManager = new ReviewClient(new ReviewConnection(context));
                // The launcher runs when the review-flow request completes. Any exception while
                // setting this up is ignored, so onCreate still finishes.
                reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowLauncher(this,
                        reviewManager));
            } catch (Exception e) {
            }
        }
    }

}
