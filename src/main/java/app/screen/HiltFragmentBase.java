/*
 * Fragment base used by HomeTabFragment. It hands out a FragmentContextWrapper as both its context
 * and its inflater context, lazily creates a FragmentComponentManager, and injects the home tab's
 * fields through HomeTabMembersInjector on the first attach. Both onAttach overloads share the
 * injected flag, so whichever runs first injects and the other skips. The context wrapper is built
 * once and kept, which lets onAttach(Activity) check that a later attach targets the same
 * activity.
 */
package app.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.contextfix.ContextFixFlag;
import supplier.Supplier;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends ViewModelFragment implements Supplier {
    public ContextWrapper contextWrapper;

    /**
     * When ContextFixFlag.read returns true, getContext keeps returning the wrapper after
     * super.getContext turns null; when it returns false, getContext returns null then.
     */
    public boolean contextChecked;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment see a FragmentContextWrapper around the parent
        // inflater and this fragment.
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
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under the lock stops two threads from creating two managers.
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
        // Null on the first attach, so the check below passes; on a later attach it holds the
        // earlier context to compare against.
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
        // The cast assumes the concrete class is HomeTabFragment; any other subclass fails with a
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((HomeTabMembersInjector) get()).injectHomeTab((HomeTabFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeTabMembersInjector) get()).injectHomeTab((HomeTabFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used because this class's getContext calls back into this method
            // and would recurse.
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextChecked = ContextFixFlag.read(super.getContext());
        }
    }
}
