/*
 * Maps a layout resource id, together with the inflated root view, to the ViewDataBinding class
 * built for that layout. Resource ids are first turned into small local constants through
 * layoutIds, then a switch checks the root view's tag and constructs the matching binding.
 * collectDependencies adds the library's base-adapters mapper, so layouts this class does not know
 * can be resolved there.
 */
package in.dorvizo.screen_alive;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.AboutScreenBinding;
import app.binding.CaptionTextBinding;
import app.binding.CustomTimeoutBinding;
import app.binding.DeviceTimeoutBinding;
import app.binding.Free90DaysTrialBinding;
import binding.FreeProductsTabBinding;
import app.binding.LinearButtonBinding;
import app.binding.MainScreenBinding;
import binding.PermissionRequiredBinding;
import app.binding.SettingsPageBinding;
import app.binding.SingleTextBinding;
import app.binding.StaticTextBinding;
import app.binding.TitleTabBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ABOUTBUTTON = 1;

  private static final int LAYOUT_ABOUTCONTENT = 2;

  private static final int LAYOUT_ABOUTHEADING = 3;

  private static final int LAYOUT_ABOUTSUBHEADING = 4;

  private static final int LAYOUT_ABOUTTAB = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_APPBAR = 7;

  private static final int LAYOUT_CUSTOMTIMEOUTPAGE = 8;

  private static final int LAYOUT_DEVICETIMEOUTPAGE = 9;

  private static final int LAYOUT_FREEELITETAB = 10;

  private static final int LAYOUT_FREEHOMETAB = 11;

  private static final int LAYOUT_FREEPRODUCTSTAB = 12;

  private static final int LAYOUT_PERMISSIONREQUIREDPAGE = 13;

  /**
   * Filled once in the static block below with all 13 layouts. Read-only after class
   * initialization.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    layoutIds.put(R.layout.about_button, LAYOUT_ABOUTBUTTON);
    layoutIds.put(R.layout.about_content, LAYOUT_ABOUTCONTENT);
    layoutIds.put(R.layout.about_heading, LAYOUT_ABOUTHEADING);
    layoutIds.put(R.layout.about_subheading, LAYOUT_ABOUTSUBHEADING);
    layoutIds.put(R.layout.about_tab, LAYOUT_ABOUTTAB);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.appbar, LAYOUT_APPBAR);
    layoutIds.put(R.layout.custom_timeout_page, LAYOUT_CUSTOMTIMEOUTPAGE);
    layoutIds.put(R.layout.device_timeout_page, LAYOUT_DEVICETIMEOUTPAGE);
    layoutIds.put(R.layout.free_elite_tab, LAYOUT_FREEELITETAB);
    layoutIds.put(R.layout.free_home_tab, LAYOUT_FREEHOMETAB);
    layoutIds.put(R.layout.free_products_tab, LAYOUT_FREEPRODUCTSTAB);
    layoutIds.put(R.layout.permission_required_page, LAYOUT_PERMISSIONREQUIREDPAGE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A single dependency mapper is registered, so the list is sized to 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id that is not in the table yields 0. That skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view tag names the layout variant it was inflated from. A missing tag cannot be
      // matched against any layout, so it fails at once rather than returning a wrong binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<layout name>_0". For example, a view from
      // about_button tagged "layout/about_button_0" gets a LinearButtonBinding. Any other tag for
      // a known layout throws IllegalArgumentException, with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTBUTTON: {
          if ("layout/about_button_0".equals(tag)) {
            return new LinearButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTCONTENT: {
          if ("layout/about_content_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTHEADING: {
          if ("layout/about_heading_0".equals(tag)) {
            return new StaticTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTSUBHEADING: {
          if ("layout/about_subheading_0".equals(tag)) {
            return new CaptionTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_subheading is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTTAB: {
          if ("layout/about_tab_0".equals(tag)) {
            return new AboutScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAR: {
          if ("layout/appbar_0".equals(tag)) {
            return new TitleTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTIMEOUTPAGE: {
          if ("layout/custom_timeout_page_0".equals(tag)) {
            return new CustomTimeoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_timeout_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICETIMEOUTPAGE: {
          if ("layout/device_timeout_page_0".equals(tag)) {
            return new DeviceTimeoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_timeout_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEELITETAB: {
          if ("layout/free_elite_tab_0".equals(tag)) {
            return new Free90DaysTrialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for free_elite_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEHOMETAB: {
          if ("layout/free_home_tab_0".equals(tag)) {
            return new SettingsPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for free_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEPRODUCTSTAB: {
          if ("layout/free_products_tab_0".equals(tag)) {
            return new FreeProductsTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for free_products_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONREQUIREDPAGE: {
          if ("layout/permission_required_page_0".equals(tag)) {
            return new PermissionRequiredBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for permission_required_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no root view whose tag could be read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only to reject a null tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload creates no binding for any layout; after the tag check it returns null.
    return null;
  }
}
