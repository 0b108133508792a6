package app.util

import android.widget.EditText
import androidx.annotation.DrawableRes
import app.common.ClearButtonTouchListener
import app.common.ClearButtonWatcher

/**
 * Shows [icon] at the end of the field while it holds text; releasing a touch on it clears the
 * field.
 */
fun EditText.addClearButton(@DrawableRes icon: Int) {
    addTextChangedListener(ClearButtonWatcher(this, icon))
    setOnTouchListener(ClearButtonTouchListener(this))
}
