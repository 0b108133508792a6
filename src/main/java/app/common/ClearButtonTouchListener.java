/*
 * Single-field touch listener that consumes only the releasing touch that triggers the clear and
 * passes every other touch on.
 */
package app.common;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/* Clears the field when a touch is released over its trailing drawable. */
public final class ClearButtonTouchListener implements View.OnTouchListener {
    public final EditText editText;

    public ClearButtonTouchListener(EditText editText) {
        this.editText = editText;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP counts, at a rawX at or past right minus the right compound padding; e.g.
        // right 500 and padding 60 clear from 440. Returning false leaves all other touches to the
        // field's normal handling.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP || motionEvent.getRawX() < ((float) (this.editText.getRight() - this.editText.getCompoundPaddingRight()))) {
            return false;
        }
        this.editText.setText("");
        return true;
    }
}
