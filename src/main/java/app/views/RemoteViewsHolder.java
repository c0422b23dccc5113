/*
 * Builds RemoteViews for one of this package's layouts, named by its resource id.
 */
package app.views;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * The widget's views, from one of its layouts.
 */
public final class RemoteViewsHolder {

    public final RemoteViews views;

    public RemoteViewsHolder(Context context, int layoutId) {
        views = new RemoteViews(context.getPackageName(), layoutId);
    }
}
