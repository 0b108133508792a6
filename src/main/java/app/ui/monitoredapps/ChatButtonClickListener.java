/*
 * Handles clicks on the two buttons of the monitored-app chat screen, choosing what to do by the
 * action code fixed at construction. Action 0 opens a cancelable "how it works" dialog. Action 1
 * hides the clicked button when the notification listener is already running, and otherwise shows
 * the auto-start prompt through AutoStartHelper.
 */
package app.ui.monitoredapps;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.iquitos.droid.auto.recover.R;

import app.monitor.dialogs.AutoStartAlertClickListener;
import app.util.AutoStartHelper;

public final class ChatButtonClickListener implements View.OnClickListener {
    // 0 = "how it works" button, 1 = "grant permission" button
    public final int action;
    /**
     * This field is typed Object but is cast to Context on every use, so passing anything else
     * fails with ClassCastException only when the button is clicked.
     */
    public final Object context;

    public ChatButtonClickListener(int action, Object context) {
        this.action = action;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (action != 0) {
            if (action != 1) {
                throw null;
            } else if (AutoStartHelper.INSTANCE.isNotificationListenerRunning((Context) this.context)) {
                view.setVisibility(View.GONE);
            } else {
                AutoStartHelper.showAutoStartDialog(AutoStartHelper.INSTANCE, (Context) this.context, true, false, 4);
            }
        } else {
            AlertDialog.Builder allowCancel = new AlertDialog.Builder((Context) this.context).setTitle(((Context) this.context).getString(R.string.how_it_works)).setMessage(((Context) this.context).getString(R.string.how_it_works_description)).setCancelable(true);
            // The allow-autostart button is added only where AutoStartHelper reports support;
            // otherwise the dialog has no buttons and closes only through cancelling, such as the
            // back key.
            if (AutoStartHelper.INSTANCE.isAutoStartSupported()) {
                allowCancel.setPositiveButton(((Context) this.context).getString(R.string.allow_autostart), new AutoStartAlertClickListener((Context) this.context));
            }
            allowCancel.show();
        }
    }
}
