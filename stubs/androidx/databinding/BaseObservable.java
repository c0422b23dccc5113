// Stand-in for androidx data binding's BaseObservable: notifyPropertyChanged(id) tells every
// registered callback that property id changed (0 means all of them).
package androidx.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable {

    public interface Callback {
        void onPropertyChanged(BaseObservable sender, int propertyId);
    }

    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * A repeated callback is added twice and then notified twice; data binding's registry skips
     * duplicates.
     */
    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int propertyId) {
        for (Callback callback : callbacks) {
            callback.onPropertyChanged(this, propertyId);
        }
    }
}
