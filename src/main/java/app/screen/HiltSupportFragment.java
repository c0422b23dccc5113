/*
 * Fragment base used by ProductsTabFragment. It gives out a FragmentContextWrapper for its context
 * and inflater, creates its FragmentComponentManager lazily, and on first attach fills the
 * products tab through ProductsTabMembersInjector. The injected flag is shared by both onAttach
 * overloads, so injection happens once whichever overload the host calls. Because the wrapper is
 * kept after it is built, onAttach(Activity) can compare a repeated attach with the activity seen
 * first.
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

public abstract class HiltSupportFragment extends Fragment implements Supplier {
    public ContextWrapper contextWrapper;

    /**
     * Holds the ContextFixFlag.read result; if true, getContext still returns the kept wrapper
     * once super.getContext is null, and if false it returns null.
     */
    public boolean contextChecked;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated by this fragment get a FragmentContextWrapper built from the parent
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
        // The volatile field lets this unlocked read see a complete manager; the repeated check
        // inside the lock keeps a race from creating a second manager.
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
        // A first attach finds this null and passes; a later attach unwraps it to the activity it
        // was created for.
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
            ((ProductsTabMembersInjector) get()).injectProductsTab((ProductsTabFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductsTabMembersInjector) get()).injectProductsTab((ProductsTabFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext, since this class's own getContext calls ensureContextWrapper
            // and would loop back here.
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextChecked = ContextFixFlag.read(super.getContext());
        }
    }
}
