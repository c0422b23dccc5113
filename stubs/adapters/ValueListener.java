// Stand-in for data binding's NumberPicker value adapter: reports value changes to an inverse listener.
package adapters;

import android.widget.NumberPicker;
import androidx.databinding.InverseBindingListener;

public class ValueListener implements NumberPicker.OnValueChangeListener {

    private final InverseBindingListener listener;

    public ValueListener(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        listener.onChange();
    }
}
