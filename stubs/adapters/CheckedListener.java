// Stand-in for data binding's CompoundButton checked adapter: reports check changes to an inverse listener.
package adapters;

import android.widget.CompoundButton;
import androidx.databinding.InverseBindingListener;

public class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final InverseBindingListener listener;

    public CheckedListener(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onChange();
    }
}
