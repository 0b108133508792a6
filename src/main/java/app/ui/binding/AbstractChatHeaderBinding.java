/*
 * Base binding for a chat header row: it holds the header text view and the notification item
 * shown in the row, and subclasses decide how setting that item updates the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.watcher.model.MonitoredAppNotificationItem;

public abstract class AbstractChatHeaderBinding extends ViewDataBinding {
    public MonitoredAppNotificationItem headerItem;
    public final TextView headerText;

    public abstract void setHeaderItem(MonitoredAppNotificationItem headerItem);

    public AbstractChatHeaderBinding(Object bindingComponent, View view, int localFieldCount, TextView headerText) {
        super(bindingComponent, view, localFieldCount);
        this.headerText = headerText;
    }
}
