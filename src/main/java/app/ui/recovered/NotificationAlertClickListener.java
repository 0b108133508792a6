/*
 * On click, checks whether the notification listener is already running. If it is, the fragment's
 * background alert is removed and a short message is logged and shown. Otherwise the fragment's
 * battery help dialog opens in the fragment's child fragment manager under the dialog's tag.
 */
package app.ui.recovered;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsLogger;
import app.help.BatteryHelpFragment;
import app.util.AutoStartHelper;

public final class NotificationAlertClickListener implements View.OnClickListener {
    public final RecoveredFragment fragment;

    public NotificationAlertClickListener(RecoveredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A fragment with no context is detached, so the click does nothing in that case.
        Context context = fragment.getContext();
        if (context != null) {
            if (AutoStartHelper.INSTANCE.isNotificationListenerRunning(context)) {
                fragment.removeBackgroundAlert();
                AnalyticsLogger.showMessage("Already Running...");
            } else {
                BatteryHelpFragment dialog = fragment.getBatteryHelpDialog();
                FragmentManager manager = fragment.getChildFragmentManager();
                AnalyticsLogger.showDialog(dialog, manager, BatteryHelpFragment.TAG);
            }
        }
    }
}
