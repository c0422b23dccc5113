/*
 * Abstract binding base for a layout with two radio buttons and three number pickers. The subclass
 * constructor passes in the mapped views, which stay fixed, while the presenter is assigned
 * through the abstract setPresenter. One local field id is reserved for observing an object.
 */
package app.binding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import viewmodel.MainPresenter;

public abstract class PickerBaseBinding extends ViewDataBinding {
  public final RadioButton firstRadio;
  public final RadioButton secondRadio;
  public final NumberPicker firstPicker;
  public final NumberPicker secondPicker;
  public final NumberPicker thirdPicker;

  public MainPresenter presenter;

  public PickerBaseBinding(Object _bindingComponent, View _root, RadioButton firstRadio,
      RadioButton secondRadio, NumberPicker firstPicker, NumberPicker secondPicker,
      NumberPicker thirdPicker) {
    super(_bindingComponent, _root, 1);
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
  }

  public abstract void setPresenter(MainPresenter presenter);
}
