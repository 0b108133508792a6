/*
 * Stand-in for the text setter of androidx.databinding:databinding-adapters, which is not served
 * here. The bindings call it with a row's text on every rebind.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text unless the view already shows the same characters: an adapter that coloured
     * part of the text after binding keeps its colours when the binding runs again. Null shows as
     * empty.
     */
    public static void setText(TextView view, CharSequence text) {
        // New spans on equal characters are dropped here, unlike the library.
        if (TextUtils.equals(text == null ? "" : text, view.getText())) {
            return;
        }
        view.setText(text);
    }
}
