// Stand-in for Hilt's FragmentComponentManager: creates the fragment's component once, from its
// activity's component, and keeps it.
package dagger.hilt.android.internal.managers;

import android.app.Fragment;

import app.screen.AppComponent;
import supplier.Supplier;

public final class FragmentComponentManager {
    private final Fragment fragment;
    private Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        if (component == null) {
            AppComponent.ActivityInjector activityComponent =
                    (AppComponent.ActivityInjector) ((Supplier) fragment.getActivity()).get();
            // Unlike Hilt, no check that the fragment is attached; Hilt throws a clear error.
            component = activityComponent.retainedComponent.fragmentComponentBuilder().build();
        }
        return component;
    }
}
