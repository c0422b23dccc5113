// Stand-in for data binding's NumberPicker value adapter: reports value changes to an inverse listener.
package adapters;

import android.widget.NumberPicker;
import androidx.databinding.f_2;

public class ValueListener implements NumberPicker.OnValueChangeListener {

    private final f_2 listener;

    public ValueListener(f_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        listener.a();
    }
}
