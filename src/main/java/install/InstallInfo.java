/*
 * Captures a context and its package name when constructed.
 */
package install;

import android.content.Context;

/**
 * Names the installed package, so that its install time can be read.
 */
public final class InstallInfo {

    public final Context context;

    public final String packageName;

    public InstallInfo(Context context) {
        this.context = context;
        // The name is read once here, and the field keeps it from then on.
        this.packageName = context.getPackageName();
    }
}
