/*
 * Asks the system to bind FreeQuickSetting and let it start listening, so the tile is redrawn from
 * the current state.
 */
package app.handler;

import android.content.ComponentName;
import android.content.Context;
import android.service.quicksettings.TileService;

import in.dorvizo.screen_alive.view.FreeQuickSetting;

/**
 * The Quick Settings tile's side of the view model: asks the system to redraw the tile.
 */
public final class QuickSettingStore {

    public final Context context;

    public QuickSettingStore(Context context) {
        this.context = context;
    }

    public final void refresh() {
        TileService.requestListeningState(context, new ComponentName(context, FreeQuickSetting.class));
    }
}
