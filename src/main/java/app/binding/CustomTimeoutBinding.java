/*
 * Binds a custom-timeout page to a MainPresenter in both directions. executeBindings() pushes
 * customAlways, the hours, minutes and seconds values and the changed flag into two radio buttons,
 * three number pickers, a formatted label and a row's visibility. Inverse listeners copy user
 * edits back and mark the presenter changed. Each presenter notification reaches onFieldChange(),
 * which sets one dirty bit, and the next pass updates only the views whose mask includes a set
 * bit. The save and cancel buttons go through onClick(), which applies and stores the timeout or
 * reverts the presenter.
 */
package app.binding;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.ViewKt;
import androidx.databinding.ViewDataBinding;

import adapters.CheckedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ValueListener;
import in.dorvizo.screen_alive.R;
import listener.ClickListener;
import viewmodel.MainPresenter;

public final class CustomTimeoutBinding extends PickerBaseBinding implements ClickListener.ClickHandler {
    /**
     * Inverse listeners that copy radio and picker state back into the presenter;
     * executeBindings() attaches them to the views on a full pass.
     */
    public CustomAlwaysListener alwaysListener;
    public CustomHoursListener hoursListener;
    public CustomMinutesListener minutesListener;
    public CustomSecondsListener secondsListener;
    /**
     * Pending dirty bits: 1 new presenter or whole-presenter change, 2 customAlways, 4
     * customHours, 8 customMinutes, 16 customSeconds, 32 changed, 64 full invalidation.
     */
    public long dirtyFlags;
    public final Button cancelButton;
    public final ClickListener cancelClickListener;
    public final TextView mainText;
    public final Button saveButton;
    public final ClickListener saveClickListener;
    public final LinearLayout timeoutRow;
    public final TextView titleText;

    public CustomTimeoutBinding(androidx.databinding.DataBindingComponent component_binding, View root_view) {
        // The layout holds 11 bound views at fixed positions: 0 root row, 1 title, 2 main text, 3
        // and 4 the radios, 5 to 7 the hours, minutes and seconds pickers, 8 the timeout row, 9
        // save, 10 cancel.
        this(component_binding, root_view, ViewDataBinding.mapBindings(component_binding, root_view, 11, null, null));
    }

    private CustomTimeoutBinding(androidx.databinding.DataBindingComponent component_binding, View root_view, Object[] components) {
        super(component_binding, root_view, (RadioButton) components[3], (RadioButton) components[4], (NumberPicker) components[5], (NumberPicker) components[6], (NumberPicker) components[7]);
        // Created before invalidateAll() runs, so the full pass that follows attaches non-null
        // listeners.
        this.alwaysListener = new CustomAlwaysListener();
        this.hoursListener = new CustomHoursListener();
        this.minutesListener = new CustomMinutesListener();
        this.secondsListener = new CustomSecondsListener();
        // Overwritten by invalidateAll() below to bit 64 alone; every mask in executeBindings()
        // includes 64, so the first pass still refreshes everything.
        this.dirtyFlags = -1;
        // The layout tags were needed only by mapBindings() to find these views, so they are
        // cleared once the views are mapped.
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.firstPicker.setTag(null);
        ((LinearLayout) components[0]).setTag(null);
        this.titleText = (TextView) components[1];
        this.titleText.setTag(null);
        this.cancelButton = (Button) components[10];
        this.cancelButton.setTag(null);
        this.mainText = (TextView) components[2];
        this.mainText.setTag(null);
        this.timeoutRow = (LinearLayout) components[8];
        this.timeoutRow.setTag(null);
        this.saveButton = (Button) components[9];
        this.saveButton.setTag(null);
        this.secondPicker.setTag(null);
        this.thirdPicker.setTag(null);
        // Lets the binding be looked up later from its root view.
        root_view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are what onClick() receives to tell save from cancel.
        this.saveClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change reported while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainPresenter presenter = this.presenter;
        int customTimeoutHours;
        int customTimeoutSeconds;
        int customTimeoutMinutes;
        String customTimeoutCustomFormat;
        boolean customTimeoutAlways;
        boolean customTimeoutNotAlways;
        boolean rowVisible;
        // 127 covers bits 1 to 64; when no bit is set the presenter is not read and every value
        // keeps its default.
        if ((flags & 127) != 0) {
            // 93 is 1+4+8+16+64: any time field, a new presenter or a full pass reads all three
            // values and rebuilds the label. For example, customMinutes changing to 5 (bit 8) with
            // hours 1 and seconds 0 formats the label from 1, 5, 0, while only the minutes picker
            // is written below under mask 73.
            if ((flags & 93) != 0) {
                if (presenter != null) {
                    customTimeoutHours = presenter.customHours;
                    customTimeoutSeconds = presenter.customSeconds;
                    customTimeoutMinutes = presenter.customMinutes;
                } else {
                    customTimeoutHours = 0;
                    customTimeoutSeconds = 0;
                    customTimeoutMinutes = 0;
                }
                // The label takes hours, minutes and seconds in that order and is shown on the
                // second radio.
                customTimeoutCustomFormat = this.secondRadio.getResources().getString(R.string.custom_timeout_hms, customTimeoutHours, customTimeoutMinutes, customTimeoutSeconds);
            } else {
                customTimeoutHours = 0;
                customTimeoutSeconds = 0;
                customTimeoutCustomFormat = null;
                customTimeoutMinutes = 0;
            }
            // 67 is 1+2+64; the second radio and the pickers follow the negation of customAlways.
            if ((flags & 67) != 0) {
                if (presenter != null) {
                    customTimeoutAlways = presenter.customAlways;
                } else {
                    customTimeoutAlways = false;
                }
                customTimeoutNotAlways = !customTimeoutAlways;
            } else {
                customTimeoutNotAlways = false;
                customTimeoutAlways = false;
            }
            // 97 is 1+32+64; without a presenter the row is hidden.
            if ((flags & 97) != 0 && presenter != null) {
                rowVisible = presenter.changed;
            } else {
                rowVisible = false;
            }
        } else {
            customTimeoutHours = 0;
            customTimeoutSeconds = 0;
            customTimeoutMinutes = 0;
            customTimeoutCustomFormat = null;
            customTimeoutNotAlways = false;
            customTimeoutAlways = false;
            rowVisible = false;
        }
        // Each radio is written only when its state differs from the presenter. The pickers are
        // enabled only when customAlways is false, so a true value disables all three.
        if ((flags & 67) != 0) {
            if (this.firstRadio.isChecked() != customTimeoutAlways) {
                this.firstRadio.setChecked(customTimeoutAlways);
            }
            if (this.secondRadio.isChecked() != customTimeoutNotAlways) {
                this.secondRadio.setChecked(customTimeoutNotAlways);
            }
            this.firstPicker.setEnabled(customTimeoutNotAlways);
            this.secondPicker.setEnabled(customTimeoutNotAlways);
            this.thirdPicker.setEnabled(customTimeoutNotAlways);
        }
        // Bit 64 is only set by a full invalidation: listeners, static texts and picker ranges
        if ((64 & flags) != 0) {
            // Each full pass wraps the stored listeners in fresh adapter objects; a null listener
            // removes the view's listener instead.
            androidx.databinding.InverseBindingListener always = this.alwaysListener;
            if (always == null) {
                this.firstRadio.setOnCheckedChangeListener(null);
            } else {
                this.firstRadio.setOnCheckedChangeListener(new CheckedListener(always));
            }
            androidx.databinding.InverseBindingListener hours = this.hoursListener;
            if (hours == null) {
                this.firstPicker.setOnValueChangedListener(null);
            } else {
                this.firstPicker.setOnValueChangedListener(new ValueListener(hours));
            }
            TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.custom_timeout_title_text));
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            TextViewBindingAdapter.setText(this.mainText, this.mainText.getResources().getString(R.string.custom_timeout_main_text));
            this.saveButton.setOnClickListener(this.saveClickListener);
            androidx.databinding.InverseBindingListener minutes = this.minutesListener;
            if (minutes == null) {
                this.secondPicker.setOnValueChangedListener(null);
            } else {
                this.secondPicker.setOnValueChangedListener(new ValueListener(minutes));
            }
            androidx.databinding.InverseBindingListener seconds = this.secondsListener;
            if (seconds == null) {
                this.thirdPicker.setOnValueChangedListener(null);
            } else {
                this.thirdPicker.setOnValueChangedListener(new ValueListener(seconds));
            }
            // Ranges are 0 to 24 for hours and 0 to 59 for minutes and seconds, with wrapping
            // wheels. They are set on a full pass before the value writes further down.
            // NumberPicker's range methods exist from Honeycomb on, so lower levels skip the
            // block.
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                this.firstPicker.setMinValue(0);
                this.firstPicker.setMaxValue(24);
                this.firstPicker.setWrapSelectorWheel(true);
                this.secondPicker.setMinValue(0);
                this.secondPicker.setMaxValue(59);
                this.secondPicker.setWrapSelectorWheel(true);
                this.thirdPicker.setMinValue(0);
                this.thirdPicker.setMaxValue(59);
                this.thirdPicker.setWrapSelectorWheel(true);
            }
        }
        if ((93 & flags) != 0) {
            TextViewBindingAdapter.setText(this.secondRadio, customTimeoutCustomFormat);
        }
        if ((69 & flags) != 0) {
            // Only a differing value is written, so a value that just came from this picker
            // through CustomHoursListener is not set back onto it; 69 is 1+4+64.
            if (this.firstPicker.getValue() != customTimeoutHours) {
                this.firstPicker.setValue(customTimeoutHours);
            }
        }
        if ((flags & 97) != 0) {
            ViewKt.setVisible(this.timeoutRow, rowVisible);
        }
        if ((73 & flags) != 0) {
            // 73 is 1+8+64 for the minutes picker; the seconds picker below uses 81, which is
            // 1+16+64.
            if (this.secondPicker.getValue() != customTimeoutMinutes) {
                this.secondPicker.setValue(customTimeoutMinutes);
            }
        }
        if ((81 & flags) != 0) {
            if (this.thirdPicker.getValue() != customTimeoutSeconds) {
                this.thirdPicker.setValue(customTimeoutSeconds);
            }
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
            // Assigning rather than OR-ing is enough because bit 64 alone matches every mask in
            // executeBindings().
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    // Maps changed presenter properties to dirty bits
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        boolean result = false;
        // Only slot 0, the presenter, is handled. Field 0 sets bit 1, 6 bit 2, 7 bit 4, 8 bit 8, 9
        // bit 16 and 16 bit 32. Any other field id or slot sets nothing and returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    if (fieldId != 6) {
                        if (fieldId != 7) {
                            if (fieldId != 8) {
                                if (fieldId != 9) {
                                    if (fieldId == 16) {
                                        synchronized (this) {
                                            this.dirtyFlags |= 32;
                                        }
                                        result = true;
                                        break;
                                    }
                                } else {
                                    synchronized (this) {
                                        this.dirtyFlags |= 16;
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
                        } else {
                            synchronized (this) {
                                this.dirtyFlags |= 4;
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
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    result = true;
                    break;
                }
                break;
        }
        return result;
    }

    @Override
    public final void setPresenter(MainPresenter presenter) {
        // Slot 0 is the one onFieldChange() treats as the presenter; bit 1 then refreshes every
        // view that reads it.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void onClick(View _view, int _viewId) {
        MainPresenter presenter;
        // Id 1 is save and id 2 is cancel; cancel calls revert(), and any other id or a null
        // presenter does nothing.
        if (_viewId != 1) {
            if (_viewId == 2 && (presenter = this.presenter) != null) {
                presenter.revert();
                return;
            }
            return;
        }
        MainPresenter presenter2 = this.presenter;
        if (presenter2 != null) {
            try {
                // applyTimeout() runs first, so the four values are stored under their field names
                // only after it returns. An exception anywhere in this sequence calls revert() and
                // passes the exception to onError().
                presenter2.applyTimeout(presenter2.target, presenter2.customAlways, presenter2.customHours, presenter2.customMinutes, presenter2.customSeconds);
                presenter2.preferences.store.putBoolean("customAlways", presenter2.customAlways);
                presenter2.preferences.store.putInt("customHours", presenter2.customHours);
                presenter2.preferences.store.putInt("customMinutes", presenter2.customMinutes);
                presenter2.preferences.store.putInt("customSeconds", presenter2.customSeconds);
                presenter2.setChanged(false);
                presenter2.notifier.show("Settings saved");
                presenter2.refreshState();
                presenter2.refreshPages();
                presenter2.refreshViews();
            } catch (Exception e) {
                presenter2.revert();
                presenter2.onError(e);
            }
        }
    }

    /**
     * Copies the first picker's value into customHours. The comparison keeps an unchanged value
     * from marking the presenter changed; 7 is the field id onFieldChange() maps to bit 4.
     */
    private class CustomHoursListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            int presenterHours = CustomTimeoutBinding.this.firstPicker.getValue();
            MainPresenter presenter = CustomTimeoutBinding.this.presenter;
            if (presenter != null) {
                if (presenter.customHours != presenterHours) {
                    presenter.setChanged(true);
                    presenter.customHours = presenterHours;
                    presenter.notifyPropertyChanged(7);
                }
            }
        }
    }

    /**
     * Same as the hours listener, for the third picker and customSeconds; 9 is the field id
     * onFieldChange() maps to bit 16.
     */
    private class CustomSecondsListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            int presenterSeconds = CustomTimeoutBinding.this.thirdPicker.getValue();
            MainPresenter presenter = CustomTimeoutBinding.this.presenter;
            if (presenter != null) {
                if (presenter.customSeconds != presenterSeconds) {
                    presenter.setChanged(true);
                    presenter.customSeconds = presenterSeconds;
                    presenter.notifyPropertyChanged(9);
                }
            }
        }
    }

    /**
     * Same as the hours listener, for the second picker and customMinutes; 8 is the field id
     * onFieldChange() maps to bit 8.
     */
    private class CustomMinutesListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            int presenterMinutes = CustomTimeoutBinding.this.secondPicker.getValue();
            MainPresenter presenter = CustomTimeoutBinding.this.presenter;
            if (presenter != null) {
                if (presenter.customMinutes != presenterMinutes) {
                    presenter.setChanged(true);
                    presenter.customMinutes = presenterMinutes;
                    presenter.notifyPropertyChanged(8);
                }
            }
        }
    }

    /**
     * Copies the first radio's checked state into customAlways when it differs, marking the
     * presenter changed. 6 is the field id onFieldChange() maps to bit 2, which re-syncs both
     * radios and the pickers' enabled state.
     */
    private class CustomAlwaysListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            boolean presenterAlways = CustomTimeoutBinding.this.firstRadio.isChecked();
            MainPresenter presenter = CustomTimeoutBinding.this.presenter;
            if (presenter != null) {
                if (presenter.customAlways != presenterAlways) {
                    presenter.setChanged(true);
                    presenter.customAlways = presenterAlways;
                    presenter.notifyPropertyChanged(6);
                }
            }
        }
    }
}
