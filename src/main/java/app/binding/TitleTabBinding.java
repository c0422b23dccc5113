/*
 * Binds an app bar layout holding a title and a tab layout, both found by view id through
 * viewIdMap. The public constructor maps three slots and passes the tab layout at index 2 to
 * TabBaseBinding, while the title at index 1 is stored in no field. The layout has no bound
 * expressions, so executeBindings writes nothing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.dorvizo.screen_alive.R;

public final class TitleTabBinding extends TabBaseBinding {
  public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.tabLayout, 2);
    }

  public long dirtyFlags = -1;

  public  TitleTabBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIdMap));
  }

  private TitleTabBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (TabLayout) bindings[2]);
    AppBarLayout viewcontainerContainerLinear0 = (AppBarLayout) bindings[0];
    // Only the root container carried a binding tag to clear; the title and tab layout were found
    // by id.
    viewcontainerContainerLinear0.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit here; hasPendingBindings reports true until the next pass zeroes it.
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // With nothing to apply, a pass only clears the flags, including the 0x1 set by
    // invalidateAll().
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
