/*
 * Holds the MainPresenter that the permission page binds to; the subclass stores it and schedules
 * a rebind in setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.MainPresenter;

/**
 * The page that leads the user to grant access; SettingsPageBinding hands it the view model.
 */
public abstract class PermissionRequiredPageBinding extends ViewDataBinding {
    public MainPresenter viewModel;

    public abstract void setViewModel(MainPresenter viewModel);

    public PermissionRequiredPageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
