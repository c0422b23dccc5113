// Stand-in for androidx data binding's ViewDataBinding. It maps a layout's tagged views, binds
// included layouts through the app's mapper, runs a binding's pending work on the main thread, and
// runs it again when an observable it watches changes a property.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

public abstract class ViewDataBinding extends BaseObservable {

    /** The SDK level the app runs on. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public final View root;

    /** The binding whose layout includes this one, or null for an outermost binding. */
    public ViewDataBinding containingBinding;

    public LifecycleOwner lifecycleOwner;

    private final Watch[] watches;
    private boolean rebindPosted;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.watches = new Watch[localFieldCount];
    }

    /** Executes the bindings: writes the dirty values to the views. */
    public abstract void executeBindings();

    /** True while this binding or an included one has pending work. */
    public abstract boolean hasPendingBindings();

    /** Marks everything dirty. */
    public abstract void invalidateAll();

    /** A watched observable in slot localFieldId changed fieldId; true when that needs a rebind. */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    /** Asks the outermost binding to run its pending work soon, on the main thread. */
    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        // Unlike androidx, this posts even when the lifecycle owner is not yet STARTED, and uses a
        // Handler where androidx uses Choreographer.
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                rebindPosted = false;
            }
            executePendingBindings();
        });
    }

    /** Runs this binding's pending work now. */
    public void executePendingBindings() {
        // Runs only this binding's work, even when it is included; androidx forwards to the
        // containing binding and guards against re-entry.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Only stores the owner; androidx also observes its lifecycle.
        lifecycleOwner = owner;
    }

    /** Watches observable in slot localFieldId, replacing what the slot watched before. */
    public boolean updateRegistration(int localFieldId, BaseObservable observable) {
        Watch watch = watches[localFieldId];
        if (watch != null && watch.target == observable) {
            return false;
        }
        if (watch != null) {
            watch.target.removeCallback(watch);
            watches[localFieldId] = null;
        }
        // Clearing returns false even after removing a watch; androidx returns true then.
        if (observable == null) {
            return false;
        }
        watch = new Watch(localFieldId, observable);
        watches[localFieldId] = watch;
        // The observable holds this binding strongly through the watch; androidx uses weak
        // listeners.
        observable.addCallback(watch);
        return true;
    }

    private final class Watch implements Callback {
        final int slot;
        final BaseObservable target;

        Watch(int slot, BaseObservable target) {
            this.slot = slot;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(BaseObservable sender, int propertyId) {
            if (onFieldChange(slot, propertyId, sender)) {
                requestRebind();
            }
        }
    }

    /**
     * Collects a layout's bound views into an array of count entries: the root tagged
     * "layout/name_0" and views tagged "binding_N" at N, views whose id viewsWithIds maps, and
     * the bindings of layouts that includes names for the view group at each index.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int count, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                // parseInt throws on a non-numeric suffix where androidx skips the tag, and here a
                // later view overwrites an earlier one at the same index.
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            int mapped = viewsWithIds.get(view.getId(), -1);
            if (mapped >= 0) {
                bindings[mapped] = view;
            }
        } else if (index >= 0) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int position = included == null ? -1 : Arrays.asList(included).indexOf(includedLayout(child));
            if (position >= 0) {
                bindings[includes.indexes[index][position]] = DataBindingUtil.bind(component, child,
                        includes.layoutIds[index][position]);
            } else {
                map(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layout name in an included root's tag "layout/name_0", or null. */
    private static String includedLayout(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return null;
        }
        String text = (String) tag;
        return text.substring("layout/".length(), text.lastIndexOf('_'));
    }

    /** The layouts that the view group at each binding index includes, and where they go. */
    public static final class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
