// Stand-in for androidx's FragmentStateAdapter: supplies one fragment per page of a ViewPager2.
package androidx.viewpager2.adapter;

import android.app.Activity;
import androidx.fragment.app.Fragment;

public abstract class FragmentStateAdapter {

    public final Activity activity;

    public FragmentStateAdapter(Activity activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();
}
