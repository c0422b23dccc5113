/*
 * Binds the settings screen. It shows or hides three included pages from the visible state of each
 * ItemState the view model holds, passes the view model and handler down to those pages, and ties
 * an always-on checkbox to the view model in both directions. The item objects are registered
 * again on every pass that reads them, so replacing an item or changing its field 2 reaches
 * onFieldChange(). Each pass ends by running the included pages' pending bindings, so the parent
 * and its pages update together.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.view.ViewKt;
import androidx.databinding.ViewDataBinding;

import adapters.CheckedListener;
import app.handler.AboutHandler;
import in.dorvizo.screen_alive.R;
import util.AvailabilityCheck;
import viewmodel.ItemState;
import viewmodel.MainPresenter;

/**
 * Binds the settings page and its three included pages. Dirty bits: 1, 2 and 4 replace the
 * permission, custom and device items; 32, 64 and 128 are field 2 of those items; 8 view model
 * replaced; 16 handler; 256 view model field 18; 512 full invalidation. 1024 and 2048 are set only
 * inside executeBindings().
 */
public final class SettingsPageBinding extends PermissionRequiredBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Writes the checkbox state back through setAlwaysOnEnabled(); executeBindings() attaches it
     * on a full pass.
     */
    public SettingsAlwaysListener alwaysListener = new SettingsAlwaysListener();
    /**
     * Overwritten by invalidateAll() to 512, which every mask in executeBindings() includes.
     */
    public long dirtyFlags = -1;
    public final CheckBox alwaysCheckBox;
    public final LinearLayout alwaysRow;
    public final PickerBaseBinding customPage;
    public final DeviceTimeoutBindingBase devicePage;
    public final PermissionRequiredPageBinding permissionRequiredPage;

    static {
        // View 1, the inner LinearLayout, contains the three included pages, which mapBindings()
        // stores at slots 4, 5 and 6 in the order listed.
        String[] layouts = {"permission_required_page", "device_timeout_page", "custom_timeout_page"};
        sIncludes.layouts[1] = layouts;
        sIncludes.indexes[1] = new int[]{4, 5, 6};
        sIncludes.layoutIds[1] = new int[]{R.layout.permission_required_page, R.layout.device_timeout_page, R.layout.custom_timeout_page};
    }

    public SettingsPageBinding(androidx.databinding.DataBindingComponent component_binding, View root_view) {
        // Seven slots: 0 scroll view, 1 inner row, 2 always row, 3 checkbox, 4 to 6 the included
        // page bindings.
        this(component_binding, root_view, ViewDataBinding.mapBindings(component_binding, root_view, 7, sIncludes, null));
    }

    private SettingsPageBinding(androidx.databinding.DataBindingComponent component_binding, View root_view, Object[] components) {
        super(component_binding, root_view);
        ((ScrollView) components[0]).setTag(null);
        ((LinearLayout) components[1]).setTag(null);
        this.permissionRequiredPage = (PermissionRequiredPageBinding) components[4];
        // Marking each page as contained makes its rebind requests go to this binding, which runs
        // the pages' bindings at the end of its own pass.
        if (this.permissionRequiredPage != null) {
            this.permissionRequiredPage.containingBinding = this;
        }
        this.devicePage = (DeviceTimeoutBindingBase) components[5];
        if (this.devicePage != null) {
            this.devicePage.containingBinding = this;
        }
        this.customPage = (PickerBaseBinding) components[6];
        if (this.customPage != null) {
            this.customPage.containingBinding = this;
        }
        this.alwaysRow = (LinearLayout) components[2];
        this.alwaysRow.setTag(null);
        this.alwaysCheckBox = (CheckBox) components[3];
        this.alwaysCheckBox.setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutHandler aboutHandler = this.handler;
        MainPresenter settingsViewModel = this.viewModel;
        boolean alwaysOnItemDeviceTimeoutEnabled;
        boolean permissionPageVisible;
        boolean customPageVisible;
        boolean devicePageVisible;
        // 1007 is every bit up to 512 except 16, so a handler change alone skips all reads.
        if ((flags & 1007) != 0) {
            // 776 is 8+256+512: a new view model, its field 18 or a full pass rereads
            // alwaysOnEnabled. With no view model the checkbox ends up unchecked.
            if ((flags & 776) != 0 && settingsViewModel != null) {
                alwaysOnItemDeviceTimeoutEnabled = settingsViewModel.alwaysOnEnabled;
            } else {
                alwaysOnItemDeviceTimeoutEnabled = false;
            }
            // 553 is 1+8+32+512 for the permission item.
            if ((flags & 553) != 0) {
                ItemState permissionPageItem = null;
                if (settingsViewModel != null) {
                    permissionPageItem = settingsViewModel.permissionPage;
                }
                // Called with whatever item the view model holds now, so field changes of a
                // replaced item still reach onFieldChange() as slot 0; a null item leaves
                // permissionPageVisible false.
                updateRegistration(0, permissionPageItem);
                if (permissionPageItem != null) {
                    permissionPageVisible = permissionPageItem.visible;
                } else {
                    permissionPageVisible = false;
                }
            } else {
                permissionPageVisible = false;
            }
            // 586 is 2+8+64+512 for the custom item. For instance, its field 2 changing sets bit
            // 64, which rereads the item's visible flag here.
            long customFlags = flags & 586;
            if (customFlags != 0) {
                ItemState customPageItem = null;
                if (settingsViewModel != null) {
                    customPageItem = settingsViewModel.customPage;
                }
                updateRegistration(1, customPageItem);
                if (customPageItem != null) {
                    customPageVisible = customPageItem.visible;
                } else {
                    customPageVisible = false;
                }
                // Bit 2048 requests the availability check for the always-on row
                if (customFlags != 0) {
                    if (customPageVisible) {
                        flags |= 2048;
                    } else {
                        flags |= 1024;
                    }
                }
            } else {
                customPageVisible = false;
            }
            // 652 is 4+8+128+512 for the device item.
            if ((flags & 652) != 0) {
                ItemState devicePageItem = null;
                if (settingsViewModel != null) {
                    devicePageItem = settingsViewModel.devicePage;
                }
                updateRegistration(2, devicePageItem);
                if (devicePageItem != null) {
                    devicePageVisible = devicePageItem.visible;
                } else {
                    devicePageVisible = false;
                }
            } else {
                devicePageVisible = false;
            }
        } else {
            alwaysOnItemDeviceTimeoutEnabled = false;
            permissionPageVisible = false;
            customPageVisible = false;
            devicePageVisible = false;
        }
        boolean available;
        // The check uses the context the view model holds and runs only when bit 2048 was set
        // during this pass.
        if ((flags & 2048) != 0 && settingsViewModel != null) {
            Context context = settingsViewModel.contextHolder.context;
            available = new AvailabilityCheck(context).isAvailable();
        } else {
            available = false;
        }
        long customFlags2 = flags & 586;
        boolean alwaysRowVisible = customFlags2 != 0 && customPageVisible ? available : false;
        if ((flags & 553) != 0) {
            ViewKt.setVisible(this.permissionRequiredPage.root, permissionPageVisible);
        }
        // 520 is 8+512: the same view model goes to all three pages when it is replaced or on a
        // full pass. Below, 528 is 16+512 for the handler, which only the device page receives.
        if ((flags & 520) != 0) {
            this.permissionRequiredPage.setViewModel(settingsViewModel);
            this.devicePage.setViewModel(settingsViewModel);
            this.customPage.setPresenter(settingsViewModel);
        }
        if ((flags & 652) != 0) {
            ViewKt.setVisible(this.devicePage.root, devicePageVisible);
        }
        if ((flags & 528) != 0) {
            this.devicePage.setHandler(aboutHandler);
        }
        if (customFlags2 != 0) {
            ViewKt.setVisible(this.customPage.root, customPageVisible);
            ViewKt.setVisible(this.alwaysRow, alwaysRowVisible);
        }
        // The checkbox is written only when it differs from alwaysOnEnabled.
        if ((flags & 776) != 0) {
            if (this.alwaysCheckBox.isChecked() != alwaysOnItemDeviceTimeoutEnabled) {
                this.alwaysCheckBox.setChecked(alwaysOnItemDeviceTimeoutEnabled);
            }
        }
        // The listener is attached only on a full pass, wrapped so that a check change calls
        // SettingsAlwaysListener.
        if ((flags & 512) != 0) {
            androidx.databinding.InverseBindingListener listener = this.alwaysListener;
            if (listener == null) {
                this.alwaysCheckBox.setOnCheckedChangeListener(null);
            } else {
                this.alwaysCheckBox.setOnCheckedChangeListener(new CheckedListener(listener));
            }
        }
        // Runs the pages' bindings right away, so values handed to them above show in this same
        // pass.
        this.permissionRequiredPage.executePendingBindings();
        this.devicePage.executePendingBindings();
        this.customPage.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included page also counts, since this binding runs their bindings at
        // the end of executeBindings().
        if (this.permissionRequiredPage.hasPendingBindings()) {
            return true;
        }
        if (this.devicePage.hasPendingBindings()) {
            return true;
        }
        if (this.customPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 512 matches every mask, and each included page is invalidated too, so the whole
            // screen rebinds.
            this.dirtyFlags = 512;
        }
        this.permissionRequiredPage.invalidateAll();
        this.devicePage.invalidateAll();
        this.customPage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        boolean result = false;
        switch (localFieldId) {
            // Each case maps its slot's whole-object change (field 0) and one other field to a
            // bit. Unmatched ids leave result false, so no rebind is requested.
            case 0:
                if (fieldId != 0) {
                    if (fieldId == 2) {
                        synchronized (this) {
                            this.dirtyFlags |= 32;
                        }
                        result = true;
                        break;
                    }
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    result = true;
                    break;
                }
                break;
            case 1:
                if (fieldId != 0) {
                    if (fieldId == 2) {
                        synchronized (this) {
                            this.dirtyFlags |= 64;
                        }
                        result = true;
                        break;
                    }
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    result = true;
                    break;
                }
                break;
            case 2:
                if (fieldId != 0) {
                    if (fieldId == 2) {
                        synchronized (this) {
                            this.dirtyFlags |= 128;
                        }
                        result = true;
                        break;
                    }
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    result = true;
                    break;
                }
                break;
            case 3:
                if (fieldId != 0) {
                    if (fieldId == 18) {
                        synchronized (this) {
                            this.dirtyFlags |= 256;
                        }
                        result = true;
                        break;
                    }
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    result = true;
                    break;
                }
                break;
        }
        return result;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner is also passed to each included page.
        super.setLifecycleOwner(owner);
        this.permissionRequiredPage.setLifecycleOwner(owner);
        this.devicePage.setLifecycleOwner(owner);
        this.customPage.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(MainPresenter viewModel) {
        // Slot 3 is the one onFieldChange() treats as the view model, so its field 18 reaches bit
        // 256.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setHandler(AboutHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Passes the checkbox's new state to setAlwaysOnEnabled(); when no view model is set, the
     * change is not recorded.
     */
    private class SettingsAlwaysListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            boolean oldAlwaysOnItemDeviceTimeoutEnabled = SettingsPageBinding.this.alwaysCheckBox.isChecked();
            MainPresenter settingsViewModel = SettingsPageBinding.this.viewModel;
            if (settingsViewModel != null) {
                settingsViewModel.setAlwaysOnEnabled(oldAlwaysOnItemDeviceTimeoutEnabled);
            }
        }
    }
}
