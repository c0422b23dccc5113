// Stand-in for data binding's TextViewBindingAdapter: sets text only when it actually changes.
package androidx.databinding.adapters;

import android.widget.TextView;

public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        String current = view.getText() == null ? "" : view.getText().toString();
        String next = text == null ? "" : text.toString();
        // Span-only changes are skipped; androidx compares Spanned text fully.
        if (!current.equals(next)) {
            view.setText(text);
        }
    }
}
