// Stand-in for Hilt's ViewComponentManager: only the context wrapper that ties a context to its
// fragment.
package dagger.hilt.android.internal.managers;

import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class ViewComponentManager {

    private ViewComponentManager() {}

    public static final class FragmentContextWrapper extends ContextWrapper {
        /**
         * Unlike Hilt, which drops the fragment once it is destroyed, this keeps it.
         */
        public final Fragment fragment;

        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
            this(inflater.getContext(), fragment);
        }
    }
}
