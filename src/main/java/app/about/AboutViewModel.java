/*
 * Shows a message as a short toast over the stored context; MainPresenter.onError sends exception
 * messages here.
 */
package app.about;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the view model's short messages.
 */
public final class AboutViewModel {

    public final Context context;

    public AboutViewModel(Context context) {
        this.context = context;
    }

    public final void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
