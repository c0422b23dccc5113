/*
 * Abstract data-binding base for the about screen. It keeps the bound state fragment and click
 * handler in public fields, which subclasses assign in setState and setHandler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.handler.AboutHandler;
import app.screen.AboutTabFragment;

public abstract class AboutBaseBinding extends ViewDataBinding {
  public AboutTabFragment state;

  public AboutHandler handler;

  public AboutBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setState(AboutTabFragment state);

  public abstract void setHandler(AboutHandler handler);
}
