// Stand-in for androidx's Fragment: a platform fragment that is its own view lifecycle owner.
package androidx.fragment.app;

import androidx.lifecycle.k_2;

@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment implements k_2 {

    // Stands in for getViewLifecycleOwner().
    public k_2 m() {
        return this;
    }
}
