/*
 * Abstract base for the main screen binding. It keeps the presenter, the included app bar binding
 * and the view pager, and leaves setPresenter to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import viewmodel.MainPresenter;

public abstract class MainBaseBinding extends ViewDataBinding {
  public MainPresenter presenter;
  public final TabBaseBinding appBar;
  public final ViewPager2 viewPager;

  public MainBaseBinding(Object _bindingComponent, View _root, TabBaseBinding appBar,
      ViewPager2 viewPager) {
    // The 3 matches the three local field ids, 0 to 2, that MainScreenBinding.onFieldChange()
    // switches on.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.viewPager = viewPager;
  }

  public abstract void setPresenter(MainPresenter presenter);
}
