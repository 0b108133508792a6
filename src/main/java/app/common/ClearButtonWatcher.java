/*
 * Text watcher tied to one EditText and one drawable resource id; after each edit it sets or
 * removes the end drawable, and the other two callbacks do nothing.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/* Shows the clear icon at the end of the field only while it holds text. */
public final class ClearButtonWatcher implements TextWatcher {
    public final EditText editText;
    public final int icon;

    public ClearButtonWatcher(EditText editText, int icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void afterTextChanged(Editable editable) {
        // Zero means no drawable, and it is kept when the text is null or empty.
        int endIcon = 0;
        if (editable != null && (editable.length() > 0)) {
            endIcon = this.icon;
        }
        // All four sides are set at once, so any start, top or bottom drawable on the field is
        // removed on every change.
        this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIcon, 0);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
