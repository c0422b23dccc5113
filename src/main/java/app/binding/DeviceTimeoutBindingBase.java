/*
 * Declares the handler and view model fields and setters for the device-timeout page, so
 * SettingsPageBinding can hold the page by this type and pass its MainPresenter down.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.handler.AboutHandler;
import viewmodel.MainPresenter;

public abstract class DeviceTimeoutBindingBase extends ViewDataBinding {
    public AboutHandler handler;
    public MainPresenter viewModel;

    public abstract void setHandler(AboutHandler aboutHandler);

    public abstract void setViewModel(MainPresenter mainPresenter);

    /**
     * The 1 matches the single slot, 0, that DeviceTimeoutBinding uses in onFieldChange().
     */
    public DeviceTimeoutBindingBase(Object localFieldCount, View root) {
        super(localFieldCount, root, 1);
    }
}
