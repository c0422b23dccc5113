/*
 * Binds the permission page, whose one button asks the home tab to open the system access screen.
 * The dirty flags start at -1; invalidateAll sets them to 2 and setViewModel ORs in 1, and
 * executeBindings clears the word, with only bit 2 attaching the listener. The view model and its
 * homeListener are read at click time, so replacing either one takes effect on the next click
 * without any rebind.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.PermissionRequiredPageBinding;
import in.dorvizo.screen_alive.R;
import listener.ClickListener;
import viewmodel.MainPresenter;

/**
 * Binds permission_required_page: its button opens, through the home tab, the system screen that
 * grants access. Dirty bits: 1 view model replaced, 2 full invalidation.
 */
public final class PermissionRequiredBinding extends PermissionRequiredPageBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1;
    public final Button grantButton;
    public final ClickListener grantClickListener;

    public PermissionRequiredBinding(androidx.databinding.DataBindingComponent component_binding, View root_view) {
        // Two entries are mapped, the root layout and the button, and there are no included
        // layouts.
        this(component_binding, root_view, ViewDataBinding.mapBindings(component_binding, root_view, 2, null, null));
    }

    private PermissionRequiredBinding(androidx.databinding.DataBindingComponent component_binding, View root_view, Object[] components) {
        super(component_binding, root_view);
        ((LinearLayout) components[0]).setTag(null);
        this.grantButton = (Button) components[1];
        this.grantButton.setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        this.grantClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taken and cleared together under the lock, so a setViewModel that runs during
            // binding stays pending for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            this.grantButton.setOnClickListener(this.grantClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void setViewModel(MainPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int viewId) {
        MainPresenter presenter = this.viewModel;
        // A click before the view model is set, or before it has a home listener, does nothing.
        if (presenter != null && presenter.homeListener != null) {
            presenter.homeListener.requestAccess();
        }
    }
}
