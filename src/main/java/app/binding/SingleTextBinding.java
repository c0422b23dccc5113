/*
 * Binds a layout that is a single TextView. The constructor maps the one view, clears its tag,
 * stores this binding on the root and invalidates. No field is observed, so a pass follows only
 * invalidateAll(), and each pass clears the dirty bits under the lock.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.dorvizo.screen_alive.R;

public final class SingleTextBinding extends TextBaseBinding {
  /**
   * Starts at -1 so every bit counts as pending until the constructor's invalidateAll() replaces
   * it with 0x2.
   */
  public long dirtyFlags = -1;
  public final TextView text;

  public SingleTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root);
    this.text = (TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0];
    this.text.setTag(null);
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
    // The 0x3 mask includes 0x2 from invalidateAll(), so the first pass always resets the text to
    // null.
    if ((dirtyFlags & 0x3l) != 0) {
      TextViewBindingAdapter.setText(this.text, null);
    }
  }
}
