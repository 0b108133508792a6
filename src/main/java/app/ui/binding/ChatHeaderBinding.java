/*
 * Binds one notification item to the header row: subtext, title, a formatted date and content go
 * into four text views, and an empty subtext hides its view. setHeaderItem and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later reads and
 * clears those bits in one locked step, then writes the views if bit 1 (new item) or bit 2 (full
 * rebind) is set. Bit 2 also lifts the line limit on the title and content views.
 */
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
     * Pending-update bits: 1 means headerItem changed, 2 means a full rebind. executeBindings
     * reads and clears them together.
     */
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 5 has an id; 0 to 4 are the root and the four texts set in executeBindings.
        sViewsWithIds.put(R.id.tvChatDpText, 5);
    }

    @Override
    public void setHeaderItem(MonitoredAppNotificationItem headerItem) {
        this.headerItem = headerItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 1 is the same id that setVariable maps to headerItem.
        notifyPropertyChanged(1);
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
            // This replaces the bits rather than adding to them, so a pending item bit is dropped.
            // Bit 2 still makes executeBindings refresh every view from the current headerItem.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public ChatHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ChatHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // headerText comes from slot 5; slots 1 to 4 receive subtext, title, date and content in
        // executeBindings.
        super(bindingComponent, view, 0, (TextView) bindings[5]);
        // Every bit is set until invalidateAll, at the end of the constructor, replaces them with
        // 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag registers this binding on the root view so the library can look it up from
        // the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long date;
        String title;
        String subtext;
        String content;
        boolean isEmpty;
        int contentIsNull;
        int subtextIsNull;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and reset in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        MonitoredAppNotificationItem headerItem = this.headerItem;
        if ((dirtyFlags & 3) != 0) {
            // A null item binds as date 0 with all texts null, and they are turned into empty
            // strings further down.
            if (headerItem != null) {
                title = headerItem.title;
                content = headerItem.content;
                subtext = headerItem.subtext;
                date = headerItem.date;
            } else {
                date = 0;
                title = null;
                content = null;
                subtext = null;
            }
            if (content == null) {
                contentIsNull = 1;
            } else {
                contentIsNull = 0;
            }
            if (subtext == null) {
                subtextIsNull = 1;
            } else {
                subtextIsNull = 0;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= contentIsNull != 0 ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= subtextIsNull != 0 ? 8 : 4;
            }
            // A null subtext counts as not empty, so its view stays visible with empty text.
            // Example: subtext "" gives isEmpty true and GONE, while null gives VISIBLE with text
            // "".
            if (subtext != null) {
                isEmpty = subtext.isEmpty();
            } else {
                isEmpty = false;
            }
        } else {
            date = 0;
            title = null;
            content = null;
            subtext = null;
            subtextIsNull = 0;
            isEmpty = false;
            contentIsNull = 0;
        }
        // Null subtext or content is replaced by an empty string before it reaches setText.
        if ((dirtyFlags & 3) != 0) {
            if (subtextIsNull != 0) {
                subtext = "";
            }
            if (contentIsNull != 0) {
                content = "";
            }
        } else {
            content = null;
            subtext = null;
        }
        if ((3 & dirtyFlags) != 0) {
            // An empty subtext hides its view
            this.mboundView1.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            this.mboundView1.setText(subtext);
            this.mboundView2.setText(title);
            // DateTextFormatter writes the date label, and it receives 0 when the item is null.
            DateTextFormatter.setDateLabel(this.mboundView3, date);
            this.mboundView4.setText(content);
        }
        if ((dirtyFlags & 2) != 0) {
            // This runs only on a full rebind (the first bind and after invalidateAll), not when
            // only the item changes.
            this.mboundView2.setMaxLines(Integer.MAX_VALUE);
            this.mboundView4.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable; any other id is refused with false.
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
