// Stand-in for androidx's Fragment: a platform fragment that is its own view lifecycle owner.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment implements LifecycleOwner {

    /**
     * androidx gives a separate, view-scoped owner.
     */
    public LifecycleOwner getViewLifecycleOwner() {
        return this;
    }
}
