/*
 * Reads from the application component whether getDisableFragmentGetContextFix holds any true
 * value.
 */
package app.contextfix;

import android.content.Context;

import java.util.Set;

import app.util.ComponentAccess;

/**
 * Whether a fragment keeps returning its context wrapper after it is detached. The application
 * component contributes the values; none, or false, leaves the fix on.
 */
public final class ContextFixFlag {

    public interface FlagEntryPoint {
        Set<Boolean> getDisableFragmentGetContextFix();
    }

    private ContextFixFlag() {}

    public static boolean read(Context context) {
        // One TRUE is enough, even if other contributed values are false; an empty set gives
        // false.
        return ((FlagEntryPoint) ComponentAccess.applicationComponent(context))
                .getDisableFragmentGetContextFix().contains(Boolean.TRUE);
    }
}
