/*
 * Binds a layout with one caption TextView. The constructor maps it, clears its tag, stores this
 * binding on the root and invalidates. Each pass takes and clears the dirty bits under the lock
 * and, when bit 0x1 or 0x2 is set, writes null text to the caption.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.dorvizo.screen_alive.R;

public final class CaptionTextBinding extends TextBaseBinding {
  public long dirtyFlags = -1;
  public final TextView caption;

  public CaptionTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root);
    // mapBindings returns a single slot here, and index 0 is the caption.
    this.caption = (TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0];
    this.caption.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit any code here sets; the 0x3 mask in executeBindings still matches
        // it.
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
    if ((dirtyFlags & 0x3l) != 0) {
      TextViewBindingAdapter.setText(this.caption, null);
    }
  }
}
