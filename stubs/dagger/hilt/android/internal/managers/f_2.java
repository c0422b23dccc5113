// Stand-in for Hilt's FragmentComponentManager (shrunk name f_2): creates the fragment's component
// once, from its activity's component, and keeps it.
package dagger.hilt.android.internal.managers;

import android.app.Fragment;

import app.screen.AppComponent;
import supplier.Supplier;

public final class f_2 {
    private final Fragment fragment;
    private Object component;

    public f_2(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object f() {
        if (component == null) {
            AppComponent.ActivityInjector activityComponent =
                    (AppComponent.ActivityInjector) ((Supplier) fragment.getActivity()).get();
            component = activityComponent.retainedComponent.viewModelComponentBuilder().build();
        }
        return component;
    }
}
