package app.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.HandlerBindingBase;
import app.handler.AboutHandler;
import in.dorvizo.screen_alive.R;

/**
 * Products tab. productsHandler is set during attach by HiltSupportFragment, before the view is
 * built.
 */
public class ProductsTabFragment extends HiltSupportFragment {

    public AboutHandler productsHandler;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        HandlerBindingBase b = DataBindingUtil.inflate(inflater, R.layout.free_products_tab, container, false);
        // Ties binding updates to the lifecycle returned by getViewLifecycleOwner().
        b.setLifecycleOwner(getViewLifecycleOwner());
        b.setHandler(productsHandler);
        return b.root;
    }
}
