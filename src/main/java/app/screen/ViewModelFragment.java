/*
 * Brings the shared presenter up to date whenever a tab comes back to the foreground.
 */
package app.screen;

import androidx.fragment.app.Fragment;

import app.handler.AboutHandler;
import viewmodel.MainPresenter;

/**
 * A tab that shows the view model. Coming back to it, for example from the system screen that
 * grants access, reads the state and the pages again.
 */
public abstract class ViewModelFragment extends Fragment {

    public AboutHandler baseHandler;

    public abstract MainPresenter getComponent();

    @Override
    public void onResume() {
        super.onResume();
        // refreshState comes first because refreshPages reads the access flags that it sets.
        getComponent().refreshState();
        getComponent().refreshPages();
    }
}
