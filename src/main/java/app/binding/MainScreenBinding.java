/*
 * Binds the main screen: a coordinator layout holding an included app bar, a view pager and a
 * floating action button. onFieldChange maps local ids 0 to 2 to the app bar binding, the
 * presenter and the presenter's drawer view, and turns their property changes into dirty bits.
 * executeBindings takes those bits, derives extra branch bits, and uses presenter.isActive, the
 * drawer view's isDimmed and presenter.isExpanded to set the button's visibility. It also sets the
 * button's icon from the drawer view and, on a full rebind, its click listener. Invalidation and
 * pending passes are carried to the app bar, and a button click toggles presenter.isTouching.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.view.ViewKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listener.ClickListener;
import in.dorvizo.screen_alive.R;
import viewmodel.ItemState;
import viewmodel.MainPresenter;

public final class MainScreenBinding extends MainBaseBinding implements ClickListener.ClickHandler {
  /**
   * Describes the one included layout: the app bar, placed under the view at slot 0, stored at
   * binding index 2 and inflated from R.layout.appbar. The 4 is the total slot count.
   */
  public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.layouts[0] = new String[]{"appbar"};
        includes.indexes[0] = new int[]{2};
        includes.layoutIds[0] = new int[]{R.layout.appbar};
    }

  /**
   * Lists views found by id instead of by binding tag; the view pager lands at index 3.
   */
  public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewPager, 3);
    }

  /**
   * Bits: 0x1 app bar, 0x2 presenter, 0x4 presenter field 3 or drawer view, 0x8 field 12, 0x10
   * field 16, 0x20 full rebind. Bits 0x40 to 0x200 are set only inside executeBindings().
   */
  public long dirtyFlags = -1;
  public final FloatingActionButton fab;
  public final ClickListener fabListener;

  public  MainScreenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    // Mapping runs in this delegating call so the app bar and pager can be passed to the super
    // constructor.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, includes, viewIdMap));
  }

  private MainScreenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (TabBaseBinding) bindings[2], (ViewPager2) bindings[3]);
    if (appBar != null) {
        // links the included layout to this binding
        appBar.containingBinding = this;
    }
    CoordinatorLayout viewcontainerContainerRelative = (CoordinatorLayout) bindings[0];
    viewcontainerContainerRelative.setTag(null);
    this.fab = (FloatingActionButton) bindings[1];
    this.fab.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // onClick handles every id the same way, so the 1 is not consulted.
    this.fabListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 lies inside every mask that executeBindings tests (0x3e, 0x26 and 0x20), so the
        // first pass runs every branch.
        dirtyFlags = 0x20l;
    }
    // Also calls invalidateAll() on the included app bar, so it is reset alongside this binding.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included app bar also counts, since this binding runs the app bar's
    // pass at the end of its own.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Returning true tells the base class a rebind is needed; unhandled ids return false and
    // trigger nothing.
    switch (localFieldId) {
      case 0 : {
        return onChangeAppBar((TabBaseBinding) object, fieldId);
      }
      case 1 : {
        return onChangePresenter((MainPresenter) object, fieldId);
      }
      case 2 : {
        return onChangePresenterDrawerView((ItemState) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeAppBar(TabBaseBinding appBar, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, the all-properties notification, marks the app bar.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1l;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangePresenter(MainPresenter presenter, int fieldId) {
    // Each tracked property id sets its own bit. Example: property 12 sets 0x8, which lies in the
    // 0x3e mask but not in 0x26, so it reruns the visibility step but not the icon step.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x2l;
            }
        return true;
      }
      case 12: {
        synchronized(this) {
                dirtyFlags |= 0x8l;
            }
        return true;
      }
      // Property 3 shares bit 0x4 with any change inside the drawer view, so both rerun the icon
      // step (0x4 is in 0x26).
      case 3: {
        synchronized(this) {
                dirtyFlags |= 0x4l;
            }
        return true;
      }
      case 16: {
        synchronized(this) {
                dirtyFlags |= 0x10l;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangePresenterDrawerView(ItemState drawerView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x4l;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    MainPresenter presenter = this.presenter;
    // 0x3e is every input bit except the app bar's 0x1, so an app bar change alone skips all
    // button work here.
    long presenterFlags = dirtyFlags & 0x3el;
    boolean defaultVisible = false;
    Drawable drawerViewIcon;
    ItemState drawerView;
    boolean presenterIsActive;
    if (presenterFlags != 0) {
      if (presenter != null) {
        presenterIsActive = presenter.isActive;
      } else {
        presenterIsActive = false;
      }
      if (presenterFlags != 0) {
        // 0x200 makes the block below read isDimmed; it is set only for an active presenter.
        if (presenterIsActive) {
          dirtyFlags |= 0x200l;
        } else {
          dirtyFlags |= 0x100l;
        }
      }
      if ((dirtyFlags & 0x26l) != 0) {
        if (presenter != null) {
          // Fetching the drawer view and re-registering it under local id 2 moves observation to
          // the current item, so an item the presenter no longer returns stops setting 0x4.
          drawerView = presenter.getDrawerView();
        } else {
          drawerView = null;
        }
        // Local field 2 is the id that onFieldChange() routes to onChangePresenterDrawerView.
        updateRegistration(2, drawerView);
        drawerViewIcon = drawerView != null ? drawerView.icon : null;
      } else {
        drawerViewIcon = null;
        drawerView = null;
      }
    } else {
      presenterIsActive = false;
      drawerViewIcon = null;
      drawerView = null;
    }
    boolean drawerViewIsDimmed;
    // This covers passes where 0x26 was clear, for example a change of property 16 alone (0x10):
    // the drawer view is fetched again here.
    if ((dirtyFlags & 0x200l) != 0) {
      if (presenter != null) {
        drawerView = presenter.getDrawerView();
      }
      updateRegistration(2, drawerView);
      if (drawerView != null) {
        drawerViewIsDimmed = drawerView.isDimmed;
      } else {
        drawerViewIsDimmed = false;
      }
    } else {
      drawerViewIsDimmed = false;
    }
    long visibilityFlags = dirtyFlags & 0x3el;
    if (visibilityFlags != 0) {
      // A dimmed value only counts for an active presenter, so it is forced false otherwise, and
      // 0x80 then marks the dimmed case.
      if (!presenterIsActive) {
        drawerViewIsDimmed = false;
      }
      if (visibilityFlags != 0) {
        if (drawerViewIsDimmed) {
          dirtyFlags |= 0x80l;
        } else {
          dirtyFlags |= 0x40l;
        }
      }
    } else {
      drawerViewIsDimmed = false;
    }
    // isExpanded is read only when 0x80 is set, meaning active and dimmed; a null presenter counts
    // as not expanded.
    boolean notExpanded = (dirtyFlags & 0x80l) != 0 ? !(presenter != null ? presenter.isExpanded : false) : false;
    long fabFlags = 0x3el & dirtyFlags;
    // Worked cases: active, dimmed and not expanded gives visible; active and dimmed but expanded
    // gives hidden; inactive or not dimmed falls to defaultVisible, which is false.
    boolean fabVisible = fabFlags != 0 ? drawerViewIsDimmed ? notExpanded : defaultVisible : false;
    if (fabFlags != 0) {
      // ViewKt.setVisible shows the button for true and sets it GONE for false.
      ViewKt.setVisible(this.fab, fabVisible);
    }
    if ((dirtyFlags & 0x26l) != 0) {
      // A null drawer view or presenter clears the icon by passing null.
      this.fab.setImageDrawable(drawerViewIcon);
    }
    if ((dirtyFlags & 0x20l) != 0) {
      this.fab.setOnClickListener(this.fabListener);
    }
    // The app bar's pending pass runs inside this one, so both bindings update in the same pass.
    appBar.executePendingBindings();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner bindingLifecycleOwner) {
    super.setLifecycleOwner(bindingLifecycleOwner);
    // The included app bar gets the same lifecycle owner, so both bindings follow one owner.
    appBar.setLifecycleOwner(bindingLifecycleOwner);
  }
  @Override
  public final void onClick(android.view.View view, int clickHandlerId) {
    MainPresenter presenter = this.presenter;
    if (presenter != null) {
       // Each click flips isTouching through setTouching; a null presenter makes the click a
       // no-op.
       presenter.setTouching(!presenter.isTouching);
    }
  }
  @Override
  public final void setPresenter(MainPresenter presenter) {
    // Local field 1 is the id that onFieldChange() routes to onChangePresenter.
    updateRegistration(1, presenter);
    this.presenter = presenter;
    synchronized(this) {
        dirtyFlags |= 0x2l;
    }
    // Reports property id 15 to callbacks registered on this binding.
    notifyPropertyChanged(15);
    requestRebind();
  }

}
