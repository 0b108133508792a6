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
     * Bit 1 marks messageItem and bit 2 a full rebind; every view update tests mask 3, so either
     * one refreshes all views.
     */
    public long mDirtyFlags;

    @Override
    public void setMessageItem(WAChatMessage wAChatMessage) {
        this.messageItem = wAChatMessage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public TimestampBinding(DataBindingComponent dataBindingComponent, View view) {
        // No id map is passed; slot 0 is the root, slot 1 the title and slot 2 the subtitle.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private TimestampBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        boolean z;
        int i;
        int i2;
        long j;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WAChatMessage wAChatMessage = this.messageItem;
        if ((j2 & 3) != 0) {
            if (wAChatMessage != null) {
                // Date, deleted flag and text are read once; a null message means time 0, not
                // deleted and no text.
                long j3 = wAChatMessage.date;
                z = wAChatMessage.isDeleted;
                str = wAChatMessage.text;
                j = j3;
            } else {
                j = 0;
                z = false;
                str = null;
            }
            if ((j2 & 3) != 0) {
                if (z) {
                    j2 |= 8;
                } else {
                    j2 |= 4;
                }
            }
            if (str == null) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            ConstraintLayout constraintLayout = this.rootLayout;
            // Deleted messages get the deleted_message_bg colour and all others get chat_bg.
            i = z ? ViewDataBinding.getColorFromResource(constraintLayout, (int) R.color.deleted_message_bg) : ViewDataBinding.getColorFromResource(constraintLayout, (int) R.color.chat_bg);
            if ((3 & j2) != 0) {
                j2 = i2 != 0 ? j2 | 32 : j2 | 16;
            }
        } else {
            str = null;
            i = 0;
            i2 = 0;
            j = 0;
        }
        String str2 = "";
        if ((j2 & 3) != 0) {
            // A null text is shown as an empty string.
            if (i2 == 0) {
                str2 = str;
            }
        } else {
            str2 = null;
        }
        if ((j2 & 3) != 0) {
            // Background tint lists need API 21; on older devices the colour is computed but not
            // applied.
            if (Build.VERSION.SDK_INT >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(i));
            }
            TextViewBindingAdapter.setText(this.titleText, str2);
            // Only the time for today's messages, otherwise the day and month as well
            TextView textView = this.subtitleText;
            // hh is a 12-hour clock and a is the AM/PM marker, so the short form reads like 03:05
            // PM; time 0 is not today, so it takes the long form.
            textView.setText(DateUtils.isToday(j) ? new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(j))
                    : new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(new Date(j)));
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
