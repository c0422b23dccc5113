// Stand-in for data binding's TextView text adapter: sets text only when it actually changes.
package bindingadapters;

import android.widget.TextView;

public final class TextBindings {

    private TextBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        String current = view.getText() == null ? "" : view.getText().toString();
        String next = text == null ? "" : text.toString();
        if (!current.equals(next)) {
            view.setText(text);
        }
    }
}
