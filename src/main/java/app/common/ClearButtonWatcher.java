package app.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/* Shows the clear icon at the end of the field only while it holds text. */
public final class ClearButtonWatcher implements TextWatcher {
    public final EditText editText;
    public final int icon;

    public ClearButtonWatcher(EditText editText2, int i) {
        this.editText = editText2;
        this.icon = i;
    }

    public void afterTextChanged(Editable editable) {
        int i = 0;
        // A null editable counts as empty and hides the icon.
        if (editable != null && (editable.length() > 0)) {
            i = this.icon;
        }
        // Zero means no drawable. The start, top and bottom drawables are always cleared here as
        // well.
        this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, i, 0);
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
