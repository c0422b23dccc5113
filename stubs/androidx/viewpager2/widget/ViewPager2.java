// Stand-in for androidx's ViewPager2: a FrameLayout that holds one platform fragment per page
// and shows only the current one (no swiping, no animation).
package androidx.viewpager2.widget;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class ViewPager2 extends FrameLayout {

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    private final List<Fragment> pages = new ArrayList<>();
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private FragmentStateAdapter adapter;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Creates every page once and adds it to this view (by id) in one synchronous transaction.
    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        FragmentManager fm = adapter.activity.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Creates every page at once; androidx creates fragments as pages come into view.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Fragment page = adapter.createFragment(i);
            // A second setAdapter keeps the earlier pages, unlike androidx, which replaces them.
            pages.add(page);
            ft.add(getId(), page);
            if (i != currentItem) {
                ft.hide(page);
            }
        }
        ft.commitNow();
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (item == currentItem) {
            return;
        }
        // androidx clamps item to the adapter's range; here an out-of-range item hides every page.
        currentItem = item;
        FragmentTransaction ft = adapter.activity.getFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            if (i == item) {
                ft.show(pages.get(i));
            } else {
                ft.hide(pages.get(i));
            }
        }
        ft.commitNow();
        for (OnPageChangeCallback cb : new ArrayList<>(callbacks)) {
            cb.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback cb) {
        callbacks.add(cb);
    }
}
