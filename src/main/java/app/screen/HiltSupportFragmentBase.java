/*
 * Fragment base used by AboutTabFragment. It wraps both its context and its inflater context in
 * FragmentContextWrapper, builds a FragmentComponentManager on first use, and injects the about
 * tab through AboutTabMembersInjector the first time it is attached. The two onAttach overloads
 * share one injected flag, so only the first to run injects. The kept wrapper lets
 * onAttach(Activity) confirm that a repeat attach is to the same activity.
 */
package app.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.contextfix.ContextFixFlag;
import supplier.Supplier;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltSupportFragmentBase extends Fragment implements Supplier {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from ContextFixFlag.read; true makes getContext return the wrapper even after
   * super.getContext becomes null, and false makes it return null.
   */
  public boolean contextChecked;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation through this fragment uses a FragmentContextWrapper around the parent inflater and
    // this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Returns the Hilt generated component associated with this fragment.
   */
  @Override
  public final Object get() {
    // Double-checked locking: once the volatile field is set, callers skip the lock, and the check
    // under the lock prevents a second manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Called when the Fragment is attached to a new Context. This should only be called once.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on a first attach, so the check passes; otherwise it is unwrapped to the earlier
    // activity for comparison.
    Context providedContext = contextWrapper;
    boolean sameActivity;
    if (providedContext != null) {
      // Unwrap down to the hosting activity
      while (providedContext instanceof ContextWrapper && !(providedContext instanceof Activity)) {
        providedContext = ((ContextWrapper) providedContext).getBaseContext();
      }
      sameActivity = providedContext == activity;
    } else {
      sameActivity = true;
    }
    dagger.hilt.internal.Preconditions.checkState(
        sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AboutTabMembersInjector) get()).injectAboutTab((AboutTabFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AboutTabMembersInjector) get()).injectAboutTab((AboutTabFragment) this);
    }
  }

  public final void ensureContextWrapper() {
      if (contextWrapper == null) {
        // super.getContext avoids this class's getContext, which calls ensureContextWrapper and
        // would recurse.
        Context context = super.getContext();
        contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        contextChecked = ContextFixFlag.read(super.getContext());
      }
  }
}
