/*
 * Binds one message to a row with a title and a subtitle: the message text becomes the title, the
 * row tint marks deleted messages, and the subtitle shows the message time, with day and month
 * added when it is not today. setMessageItem marks bit 1 and invalidateAll marks bit 2, each under
 * the object lock followed by a rebind request. executeBindings reads and clears the bits and, if
 * either is set, refreshes the tint and both texts.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.iquitos.droid.auto.recover.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.watcher.model.WAChatMessage;

public class TimestampBinding extends AbstractTimestampBinding {
    /**
     * Pending bits: 1 means messageItem changed, 2 means a full rebind.
     */
    public long mDirtyFlags;

    @Override
    public void setMessageItem(WAChatMessage messageItem) {
        this.messageItem = messageItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with bit 2, which alone refreshes the tint and both
            // texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public TimestampBinding(DataBindingComponent bindingComponent, View view) {
        // No id table is passed, so slots 0 to 2 are the root layout, the title and the subtitle,
        // in that order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TimestampBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String text;
        boolean isDeleted;
        int backgroundColor;
        int textIsNull;
        long date;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are reset inside the lock, so a message set during this pass keeps its bit
            // for the next one.
            this.mDirtyFlags = 0;
        }
        WAChatMessage messageItem = this.messageItem;
        if ((dirtyFlags & 3) != 0) {
            // A null message binds as not deleted, with an empty title and date 0.
            if (messageItem != null) {
                date = messageItem.date;
                isDeleted = messageItem.isDeleted;
                text = messageItem.text;
            } else {
                date = 0;
                isDeleted = false;
                text = null;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isDeleted) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (text == null) {
                textIsNull = 1;
            } else {
                textIsNull = 0;
            }
            ConstraintLayout rootLayout = this.rootLayout;
            // The colour resource is resolved against the root layout: the deleted-message colour
            // for deleted messages, the chat background colour otherwise.
            backgroundColor = isDeleted ? ViewDataBinding.getColorFromResource(rootLayout, R.color.deleted_message_bg) : ViewDataBinding.getColorFromResource(rootLayout, R.color.chat_bg);
            if ((3 & dirtyFlags) != 0) {
                dirtyFlags = textIsNull != 0 ? dirtyFlags | 32 : dirtyFlags | 16;
            }
        } else {
            text = null;
            backgroundColor = 0;
            textIsNull = 0;
            date = 0;
        }
        // This starts as empty, so a null text shows as an empty title whenever a pass runs.
        String shownText = "";
        if ((dirtyFlags & 3) != 0) {
            if (textIsNull == 0) {
                shownText = text;
            }
        } else {
            shownText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // setBackgroundTintList is available only from API 21, so older devices keep the
            // untinted background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            TextViewBindingAdapter.setText(this.titleText, shownText);
            // Only the time for today's messages, otherwise the day and month as well
            TextView subtitleView = this.subtitleText;
            // Both DateUtils.isToday and Date take the value as epoch milliseconds. A time from
            // today shows only the 12-hour hour, minutes and AM/PM marker; any other day adds a
            // two-digit day and short month name in the default locale. Date 0, for a null
            // message, formats the epoch start in the device time zone.
            subtitleView.setText(DateUtils.isToday(date) ? new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(date))
                    : new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(new Date(date)));
        }
    }

    /**
     * Sets a layout variable by its id: 2 messageItem.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setMessageItem((WAChatMessage) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
