/*
 * Home tab that binds the injected MainPresenter and AboutHandler into its layout and sets a new
 * HomeTabListener on the presenter each time its view is built.
 */
package app.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.PermissionRequiredBindingBase;
import app.callback.HomeTabListener;
import app.handler.AboutHandler;
import viewmodel.MainPresenter;
import in.dorvizo.screen_alive.R;

public class HomeTabFragment extends HiltFragmentBase {

    public MainPresenter homeViewModel;

    public AboutHandler sharedHandler;

    @Override
    public final MainPresenter getComponent() {
        return homeViewModel;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstance
    ) {
        PermissionRequiredBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.free_home_tab, container, false);
        // Binding updates follow the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(homeViewModel);
        binding.setHandler(sharedHandler);
        // Overwritten on each onCreateView, so the presenter keeps only the listener for the
        // newest view.
        homeViewModel.homeListener = new HomeTabListener(this);
        return binding.root;
    }
   
}
