package app.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.AboutBaseBinding;
import app.handler.AboutHandler;
import in.dorvizo.screen_alive.R;

/**
 * Shows the about tab. handler is set during attach by HiltSupportFragmentBase, so it is already
 * set when onCreateView runs.
 */
public class AboutTabFragment extends HiltSupportFragmentBase {
    public AboutHandler handler;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        AboutBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.about_tab, container, false);

        // The layout binds to both this fragment and the handler, and both must be set before the
        // root is returned.
        binding.setState(this);
        binding.setHandler(handler);

        return binding.root;
    }
}
