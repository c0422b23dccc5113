/*
 * Quick Settings tile driven by MainPresenter. A tap toggles enabled when either access is
 * granted, or otherwise asks tileHandler to open the app, and the tile is redrawn from the
 * presenter's state after a tap and when listening starts.
 */
package app.screen;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.handler.AboutHandler;
import viewmodel.ItemState;
import viewmodel.MainPresenter;

public abstract class ScreenTileService extends TileService {

    public abstract MainPresenter getComponent();

    public AboutHandler tileHandler;

    @Override
    public final void onClick() {
        super.onClick();
        MainPresenter component = getComponent();
        if (component.primaryAccess.granted || component.secondaryAccess.granted) {
            // Example: enabled true is set to false, then the tile is redrawn from
            // component.state.
            component.setEnabled(!component.enabled);
            updateTile(component.state);
        } else
            tileHandler.openFromTile(this);
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        MainPresenter component = getComponent();
        updateTile(component.state);
    }

    public final void updateTile(ItemState state) {
        int icon = state.iconRes;
        String text = state.tileLabel;
        int status = state.tileState;

        Tile quickSettingButton = getQsTile();

        // If getQsTile returns null, a message is shown and the tile is left unchanged.
        if (quickSettingButton == null) {
            getComponent().messages.show("Error with the Quick Setting button. Please try again.");
            return;
        }
        // The icon is built from a resource id in this service's own package.
        quickSettingButton.setIcon(Icon.createWithResource(this, icon));
        quickSettingButton.setLabel(text);
        quickSettingButton.setState(status);
        quickSettingButton.updateTile();
    }
}
