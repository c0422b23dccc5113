/*
 * Declares the view model and handler setters. SettingsPageBinding extends this class and handles
 * slots 0 to 3 in onFieldChange(), matching the 4 observed slots passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.handler.AboutHandler;
import viewmodel.MainPresenter;

public abstract class PermissionRequiredBindingBase extends ViewDataBinding {
    public MainPresenter viewModel;
    public AboutHandler handler;

    public abstract void setViewModel(MainPresenter settingsViewModel);

    public abstract void setHandler(AboutHandler aboutHandler);

    public PermissionRequiredBindingBase(Object localFieldCount, View root) {
        super(localFieldCount, root, 4);
    }
}
