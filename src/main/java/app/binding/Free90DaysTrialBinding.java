/*
 * Binds a free-trial layout whose only work is attaching three click listeners, one each to a
 * button, a description text and a row, each carrying its own id for onClick().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.dorvizo.screen_alive.R;
import listener.ClickListener;

/**
 * Only wires click listeners. Nothing is observed, so onFieldChange() always returns false and bit
 * 2, set by invalidateAll(), is the only dirty bit.
 */
public final class Free90DaysTrialBinding extends ButtonBaseBinding implements ClickListener.ClickHandler {
    public long dirtyFlags;
    public final Button freeTrialButton;
    public final ClickListener rowClickListener;
    public final ClickListener buttonClickListener;
    public final ClickListener descriptionClickListener;
    public final LinearLayout trialRow;
    public final TextView trialDescriptionText;

    /**
     * Maps the free90DaysTrial view id to slot 4, so mapBindings() finds that button by its id and
     * the constructor hands it to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.free90DaysTrial, 4);
    }

    public Free90DaysTrialBinding(androidx.databinding.DataBindingComponent component_binding, View root_view) {
        // Five slots: 0 root row, 1 trial button, 2 description, 3 row, 4 the id-mapped button.
        this(component_binding, root_view, ViewDataBinding.mapBindings(component_binding, root_view, 5, null, sViewsWithIds));
    }

    private Free90DaysTrialBinding(androidx.databinding.DataBindingComponent component_binding, View root_view, Object[] components) {
        super(component_binding, root_view, (Button) components[4]);
        // Overwritten by invalidateAll() to bit 2, the only bit executeBindings() checks.
        this.dirtyFlags = -1;
        ((LinearLayout) components[0]).setTag(null);
        this.freeTrialButton = (Button) components[1];
        this.freeTrialButton.setTag(null);
        this.trialDescriptionText = (TextView) components[2];
        this.trialDescriptionText.setTag(null);
        this.trialRow = (LinearLayout) components[3];
        this.trialRow.setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        // Ids 3, 1 and 2 identify row, button and description clicks respectively.
        this.rowClickListener = new ClickListener(this, 3);
        this.buttonClickListener = new ClickListener(this, 1);
        this.descriptionClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The same three ClickListener objects are attached again on every full pass.
        if ((2 & dirtyFlags) != 0) {
            this.freeTrialButton.setOnClickListener(this.buttonClickListener);
            this.trialDescriptionText.setOnClickListener(this.descriptionClickListener);
            this.trialRow.setOnClickListener(this.rowClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because no other bit is ever in use.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View _view, int _viewId) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
