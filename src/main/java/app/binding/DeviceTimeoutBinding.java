/*
 * Binds a device-timeout page. The main text shows the view model's device timeout text inside a
 * format string, the title and hint come from resources, and tapping the title opens a help
 * dialog. View model changes arrive in onFieldChange() as dirty bits, and executeBindings() clears
 * them under the lock and refreshes only the matching views.
 */
package app.binding;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.handler.AboutHandler;
import in.dorvizo.screen_alive.R;
import listener.ClickListener;
import viewmodel.MainPresenter;

public final class DeviceTimeoutBinding extends DeviceTimeoutBindingBase implements ClickListener.ClickHandler {
    /**
     * Dirty bits: 1 view model set or whole-object change, 2 handler set, 4 view model field 10, 8
     * full invalidation.
     */
    public long mDirtyFlags;
    public final TextView mainText;
    public final ClickListener titleClickListener;
    public final TextView titleText;
    public final TextView hintText;

    public DeviceTimeoutBinding(androidx.databinding.DataBindingComponent component_binding, View root_view) {
        // Four bound views: 0 root row, 1 title, 2 main text, 3 hint.
        this(component_binding, root_view, ViewDataBinding.mapBindings(component_binding, root_view, 4, null, null));
    }

    private DeviceTimeoutBinding(androidx.databinding.DataBindingComponent component_binding, View root_view, Object[] components) {
        super(component_binding, root_view);
        // Overwritten by invalidateAll() below to bit 8 alone, which both masks in
        // executeBindings() include.
        this.mDirtyFlags = -1;
        ((LinearLayout) components[0]).setTag(null);
        this.titleText = (TextView) components[1];
        this.titleText.setTag(null);
        this.mainText = (TextView) components[2];
        this.mainText.setTag(null);
        this.hintText = (TextView) components[3];
        this.hintText.setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        // onClick() does not check this id, since the title is the only view given a click
        // listener.
        this.titleClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String deviceTimeoutText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainPresenter mainPresenter = this.viewModel;
        // 13 is 1+4+8: a new view model, its field 10 or a full pass reloads the text. With no
        // view model, null is passed as the format argument.
        if ((13 & dirtyFlags) != 0) {
            if (mainPresenter != null) {
                deviceTimeoutText = mainPresenter.getDeviceTimeoutText();
            } else {
                deviceTimeoutText = null;
            }
            deviceTimeoutText = this.mainText.getResources().getString(R.string.device_timeout_main_text, deviceTimeoutText);
        }
        // The static texts and the click listener are bound only on a full pass.
        if ((8 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.device_timeout_title_text));
            this.titleText.setOnClickListener(this.titleClickListener);
            TextViewBindingAdapter.setText(this.hintText, this.hintText.getResources().getString(R.string.device_timeout_hint_text));
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mainText, deviceTimeoutText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches both masks in executeBindings(), so assigning it covers any
            // other pending bit.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                // Field 0 sets bit 1 and field 10 sets bit 4; other ids set nothing and return
                // false.
                if (fieldId != 0) {
                    if (fieldId == 10) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                        }
                        result = true;
                        break;
                    }
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    result = true;
                    break;
                }
                break;
        }
        return result;
    }

    @Override
    public final void setHandler(AboutHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // No mask in executeBindings() contains bit 2. onClick() reads the handler at tap
            // time, so setting it only schedules a pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setViewModel(MainPresenter viewModel) {
        // Slot 0 is the one onFieldChange() handles, so field 10 of this view model reaches bit 4.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void onClick(View _view, int _viewId) {
        AboutHandler aboutHandler = this.handler;
        // The dialog opens only when a handler is set; otherwise the tap does nothing. It uses the
        // tapped view's context and has a single cancel button with no listener, which just
        // dismisses it.
        if (aboutHandler != null) {
            String string = this.titleText.getResources().getString(R.string.device_timeout_help_title);
            String string2 = this.titleText.getResources().getString(R.string.device_timeout_help_content);
            new AlertDialog.Builder(_view.getContext()).setTitle(string).setMessage(string2).setNegativeButton(R.string.dialog_cancel_text, null).show();
        }
    }
}
