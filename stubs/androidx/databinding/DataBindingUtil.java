// Stand-in for androidx data binding's DataBindingUtil: inflates or shows a layout and binds it
// through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {

    private static final DataBinderMapper mapper = new in.dorvizo.screen_alive.DataBinderMapperImpl();

    private DataBindingUtil() {}

    /** Inflates layoutId, attached to parent or not, and binds it. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        // Binds only parent's last child; androidx binds each view that a merge root added.
        return bind(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root, layoutId);
    }

    /** Makes layoutId the activity's content, and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
        // Tries only direct dependencies; androidx's merged mapper also walks theirs.
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding == null) {
                binding = dependency.getDataBinder(component, root, layoutId);
            }
        }
        return (T) binding;
    }
}
