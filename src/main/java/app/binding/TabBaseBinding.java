/*
 * Abstract binding base holding the layout's TabLayout, passed in by the subclass after view
 * mapping, with no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabBaseBinding extends ViewDataBinding {
  public final TabLayout tabLayout;


  public TabBaseBinding(Object _bindingComponent, View _root, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }
}
