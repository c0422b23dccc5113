/*
 * Binds a layout made of a LinearLayout holding one button. The public constructor maps two views
 * and hands the array to a private constructor, so the button can reach the ButtonBaseBinding
 * constructor before anything else is read. Each pass clears the dirty bits under the lock and
 * writes null text to the button when bit 0x1 or 0x2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.dorvizo.screen_alive.R;

public final class LinearButtonBinding extends ButtonBaseBinding {
  /**
   * Starts at -1 so every bit counts as pending until the constructor's invalidateAll() replaces
   * it with 0x2.
   */
  public long dirtyFlags = -1;

  public LinearButtonBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    // Java requires the super call to come first, so mapping happens in this delegating call and
    // the array reaches super as an argument.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
  }

  private LinearButtonBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (Button) bindings[1]);
    this.button.setTag(null);
    LinearLayout viewcontainerContainerLinear2 = (LinearLayout) bindings[0];
    viewcontainerContainerLinear2.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2l;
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The 0x3 mask covers 0x2, the bit invalidateAll() sets, so the first pass after construction
    // always writes the button text (null).
    if ((dirtyFlags & 0x3l) != 0) {
      TextViewBindingAdapter.setText(this.button, null);
    }
  }
}
