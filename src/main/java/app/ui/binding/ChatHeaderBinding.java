package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iquitos.droid.auto.recover.R;

import app.util.DateTextFormatter;
import app.watcher.model.MonitoredAppNotificationItem;

public class ChatHeaderBinding extends AbstractChatHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks headerItem and bit 2 a full rebind; together they form mask 3, which every text
     * update tests.
     */
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only slot 5 has an id; slots 0 to 4 are the root and the four text views set in a().
        sparseIntArray.put(R.id.tvChatDpText, 5);
    }

    @Override
    public void setHeaderItem(MonitoredAppNotificationItem monitoredAppNotificationItem) {
        this.headerItem = monitoredAppNotificationItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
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

    public ChatHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ChatHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // headerText comes from slot 5; slots 1 to 4 receive subtext, title, date and content in
        // a().
        super(dataBindingComponent, view, 0, (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.mboundView3 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[4];
        this.mboundView4 = textView4;
        textView4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        String str;
        String str2;
        String str3;
        boolean isEmpty;
        int i;
        int i2;
        long j3;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // marks a fresh rebind.
            j3 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MonitoredAppNotificationItem monitoredAppNotificationItem = this.headerItem;
        // A null item gives no strings and date 0; null subtext and content are later shown as
        // empty strings.
        if ((j3 & 3) != 0) {
            if (monitoredAppNotificationItem != null) {
                str = monitoredAppNotificationItem.title;
                str3 = monitoredAppNotificationItem.content;
                str2 = monitoredAppNotificationItem.subtext;
                j2 = monitoredAppNotificationItem.date;
            } else {
                j2 = 0;
                str = null;
                str3 = null;
                str2 = null;
            }
            if (str3 == null) {
                i = 1;
            } else {
                i = 0;
            }
            if (str2 == null) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            if ((j3 & 3) != 0) {
                j3 |= i != 0 ? 32 : 16;
            }
            if ((j3 & 3) != 0) {
                j3 |= i2 != 0 ? 8 : 4;
            }
            // isEmpty is taken before null is replaced, so a null subtext stays visible with empty
            // text while an empty one is hidden.
            if (str2 != null) {
                isEmpty = str2.isEmpty();
            } else {
                isEmpty = false;
            }
        } else {
            j2 = 0;
            str = null;
            str3 = null;
            str2 = null;
            i2 = 0;
            isEmpty = false;
            i = 0;
        }
        if ((j3 & 3) != 0) {
            if (i2 != 0) {
                str2 = "";
            }
            if (i != 0) {
                str3 = "";
            }
        } else {
            str3 = null;
            str2 = null;
        }
        if ((3 & j3) != 0) {
            // An empty subtext hides its view
            this.mboundView1.setVisibility(isEmpty ? 8 : 0);
            this.mboundView1.setText(str2);
            this.mboundView2.setText(str);
            DateTextFormatter.setDateLabel(this.mboundView3, j2);
            this.mboundView4.setText(str3);
        }
        if ((j3 & 2) != 0) {
            // Runs only on the full rebind (bit 2), so the unlimited line count is set once and
            // not on every item change.
            this.mboundView2.setMaxLines(Integer.MAX_VALUE);
            this.mboundView4.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setHeaderItem((MonitoredAppNotificationItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
