/*
 * Wraps a context to start activities and to build pending intents aimed at this app. The context
 * may not be an activity, so every activity start adds FLAG_ACTIVITY_NEW_TASK.
 */
package app.handler;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.service.quicksettings.TileService;

import app.settings.SettingsViewModel;

/**
 * Opens links, apps and this app, and makes the pending intents that the tile, the widget and the
 * notification fire.
 */
public final class AboutHandler {

    public final Context context;

    public final String packageName;

    public AboutHandler(Context context, SettingsViewModel settings) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    public final void openLink(String link) {
        // The system looks for an app that can view the URI; when none is installed, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Starts the launcher activity of the package, when it is installed. */
    public final void openApp(String appPackage) {
        // Null when the package is missing or has no launcher activity, and then nothing starts.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(appPackage);
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @SuppressWarnings("deprecation")
    public final void openFromTile(TileService tile) {
        tile.startActivityAndCollapse(launchIntent());
    }

    /** A broadcast of action to the receiver class of this app. */
    public final PendingIntent actionIntent(Class<?> receiver, String action) {
        // Every intent uses request code 0; the system tells them apart by action and component,
        // so the two notification buttons get separate pending intents, and FLAG_UPDATE_CURRENT
        // refreshes one that already exists.
        return PendingIntent.getBroadcast(context, 0, new Intent(action).setClass(context, receiver),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public final PendingIntent openAppIntent() {
        return PendingIntent.getActivity(context, 0, launchIntent(), PendingIntent.FLAG_IMMUTABLE);
    }

    private Intent launchIntent() {
        // Shared by the tile and the notification's tap, so both open the same launcher entry of
        // this app.
        return context.getPackageManager().getLaunchIntentForPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
