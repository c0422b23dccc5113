// Stand-in for data binding's CompoundButton checked adapter: reports check changes to an inverse listener.
package adapters;

import android.widget.CompoundButton;
import androidx.databinding.f_2;

public class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final f_2 listener;

    public CheckedListener(f_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.a();
    }
}
