/*
 * Fills one display state from resource ids in a single call.
 */
package viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import in.dorvizo.screen_alive.R;

/**
 * How one state of the app shows: its icon, the tile's label and Tile state, and the widget's text.
 * isDimmed is set while keep-awake holds the screen's dimming, running or paused.
 */
public final class ItemState extends ItemStateBase {

    public int iconRes;

    public Drawable icon;

    public String tileLabel;

    public int tileState;

    public String widgetText;

    public boolean isDimmed;

    public final void set(Context context, int iconRes, int label, int tileState, boolean isDimmed) {
        this.iconRes = iconRes;
        this.icon = context.getDrawable(iconRes);
        this.tileLabel = context.getString(label);
        this.tileState = tileState;
        // The widget text is the label formatted into widget_text, so it has to be set after
        // tileLabel.
        this.widgetText = context.getString(R.string.widget_text, tileLabel);
        this.isDimmed = isDimmed;
        // Id 0 tells data binding that every property changed, so observers read all the fields
        // again.
        notifyPropertyChanged(0);
    }
}
