/*
 * Forwards each View click to one handler together with a fixed integer id, so one handler can
 * serve several views; the bindings here pass id 1.
 */
package listener;

import android.view.View;

/**
 * Passes a click on to its handler with the id that tells the handler's views apart.
 */
public final class ClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onClick(View view, int id);
    }

    public final ClickHandler handler;

    public final int id;

    public ClickListener(ClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        handler.onClick(view, id);
    }
}
