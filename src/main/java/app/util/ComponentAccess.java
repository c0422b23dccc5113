/*
 * Static lookups of the application's component and context.
 */
package app.util;

import android.content.Context;

import app.module.ContextModule;
import supplier.Supplier;

public final class ComponentAccess {

    private ComponentAccess() {}

    /** The application's component, from any context of the app. */
    public static Object applicationComponent(Context context) {
        // The application object must implement Supplier; otherwise this cast throws
        // ClassCastException.
        return ((Supplier) context.getApplicationContext()).get();
    }

    public static Context applicationContext(ContextModule module) {
        return module.context;
    }
}
