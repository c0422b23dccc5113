// Stand-in for androidx data binding's DataBindingUtil (shrunk name e_2): inflates or shows a
// layout and binds it through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class e_2 {

    private static final DataBinderMapper mapper = new in.dorvizo.screen_alive.DataBinderMapperImpl();

    private e_2() {}

    /** Inflates layoutId without attaching it to parent, and binds it. */
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return bind(null, inflater.inflate(layoutId, parent, false), layoutId);
    }

    /** Makes layoutId the activity's content, and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(d_2 component, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder((DataBindingComponent) component, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding == null) {
                binding = dependency.getDataBinder((DataBindingComponent) component, root, layoutId);
            }
        }
        return (T) binding;
    }
}
