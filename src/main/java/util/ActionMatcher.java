/*
 * Compares an incoming action with the app's formatted action string.
 */
package util;

import android.content.Context;

public final class ActionMatcher {

    private ActionMatcher() {}

    /** True when action is the app's action resource, formatted with the package name. */
    public static boolean matches(int actionRes, Context context, String action) {
        // Formatted just as BaseService formats its button actions; a null action never matches,
        // since equals(null) is false.
        return context.getString(actionRes, context.getPackageName()).equals(action);
    }
}
