/*
 * Observable visibility flag for one screen item.
 */
package viewmodel;

import androidx.databinding.BaseObservable;

/**
 * An item of the screens that bindings watch. Property 2 is visible.
 */
public abstract class ItemStateBase extends BaseObservable {

    public boolean visible;

    public final void setVisible(boolean visible) {
        // Notifies only on a real change: setting false on a new item, which is already false,
        // fires nothing.
        if (this.visible != visible) {
            this.visible = visible;
            notifyPropertyChanged(2);
        }
    }
}
