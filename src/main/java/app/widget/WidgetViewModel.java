/*
 * Sends FreeWidget an explicit update broadcast that covers every placed instance.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import in.dorvizo.screen_alive.view.FreeWidget;

/**
 * The home-screen widget's side of the view model: has every placed widget drawn again.
 */
public final class WidgetViewModel {

    public final Context context;

    public WidgetViewModel(Context context) {
        this.context = context;
    }

    public final void refresh() {
        ComponentName provider = new ComponentName(context, FreeWidget.class);
        // With no widget placed the array is empty, and the broadcast is sent anyway.
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
        // setComponent makes the broadcast explicit, so only FreeWidget receives it, and the ids
        // extra names the widgets to redraw.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
    }
}
