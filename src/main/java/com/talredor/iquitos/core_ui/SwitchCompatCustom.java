package com.talredor.iquitos.core_ui;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchCompatCustom extends SwitchCompat {
    /**
     * Copy of the listener last set, used to reattach it after silent changes.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public SwitchCompatCustom(Context context) {
        super(context);
    }

    public SwitchCompatCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCompatCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Restoring state can change the checked value; without detaching, the listener would fire as
     * if the user had toggled it.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Temporarily switch off the listener and perform restore
        super.setOnCheckedChangeListener(null);
        super.onRestoreInstanceState(state);
        super.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Changes the checked state without notifying the listener, then reattaches the stored one,
     * even if that is null.
     */
    public void setCheckedSilent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        super.setChecked(checked);
        super.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Store the listener first, or the next silent change would reattach a stale one.
     */
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
