/*
 * Abstract binding base holding the layout's single button, passed in by the subclass constructor
 * after view mapping, with no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
  public final Button button;

  public ButtonBaseBinding(Object _bindingComponent, View _root, Button button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
