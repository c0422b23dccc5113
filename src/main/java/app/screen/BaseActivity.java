/*
 * Runs the registered listeners, which inject the activity, then inflates activity_main, binds the
 * presenter and builds the tab screen. The order matters: each step needs what the one before it
 * set up.
 */
package app.screen;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import app.activity.ContextReadyListener;
import app.binding.MainBaseBinding;
import in.dorvizo.screen_alive.R;
import tabs.TabScreen;
import viewmodel.MainPresenter;

/**
 * Tells its listeners that the context is ready (they inject the activity), then shows
 * activity_main bound to the presenter.
 */
public abstract class BaseActivity extends Activity {

    public final List<ContextReadyListener> contextReadyListeners = new ArrayList<>();

    public TabScreen tabScreen;

    public abstract MainPresenter getComponent();

    public final void addContextReadyListener(ContextReadyListener listener) {
        contextReadyListeners.add(listener);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Listeners run before super.onCreate, so what getComponent returns exists before anything
        // in onCreate reads it; a listener added after onCreate has started never runs.
        for (ContextReadyListener listener : contextReadyListeners) {
            listener.inject();
        }
        super.onCreate(bundle);
        MainBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setPresenter(getComponent());
        // TabScreen needs the pager and the tab layout from the inflated binding, so it is built
        // last.
        tabScreen = new TabScreen(this, binding.viewPager, binding.appBar.tabLayout);
    }
}
