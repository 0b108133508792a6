/*
 * Handles a dialog button that opens the device's auto-start settings and then an overlay
 * activity. The intent comes from AutoStartHelper. If it is null the dialog is dismissed, and if
 * no activity resolves it nothing is opened. When it resolves, the settings screen starts first
 * and OverlayActivity follows with an AutoStartType code chosen from the manufacturer name. Any
 * exception is caught and logged instead of being thrown.
 */
package app.monitor.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.util.AutoStartHelper;
import app.util.FeedbackHelper.AutoStartType;
import app.analytics.AnalyticsLogger;

import com.talredor.iquitos.mainapp.ui.warm.activities.OverlayActivity;

public final class AutoStartClickListener
    implements DialogInterface.OnClickListener {
    public final Context context;
    /**
     * Used only to choose the overlay's code.
     */
    public final String manufacturer;


    public AutoStartClickListener(Context context, String manufacturer) {
        this.context = context;
        this.manufacturer = manufacturer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            Intent autoStartIntent = AutoStartHelper.INSTANCE.getAutoStartIntent();
            if (autoStartIntent == null) {
                dialogInterface.dismiss();
                return;
            }
            // MATCH_DEFAULT_ONLY counts only activities that accept implicit intents in the
            // default category; with zero matches the click does nothing.
            if (context.getPackageManager().queryIntentActivities(autoStartIntent, PackageManager.MATCH_DEFAULT_ONLY)
                    .size() > 0) {
                // The overlay is started after settings so it lands on top. Its code is chosen
                // from manufacturer: oppo, then Honor, otherwise the common code.
                context.startActivity(autoStartIntent);
                Intent intent = new Intent(this.context, OverlayActivity.class);
                String extraKey = AutoStartType.COMPANION.toString();
                AutoStartType code;
                // The third argument makes the comparison ignore case, so letter case in
                // manufacturer does not matter; a name matching neither string gets the common
                // code.
                if (kotlin.text.StringsKt.equals("oppo", manufacturer, true)) {
                    code = AutoStartType.OPPO_AUTOSTART;
                } else if (kotlin.text.StringsKt.equals("Honor", manufacturer, true)) {
                    code = AutoStartType.HUAWEI_PROTECTED_APP;
                } else {
                    code = AutoStartType.COMMON_DEVICE_ATUTO_START;
                }
                // The code is stored under a key made from AutoStartType.COMPANION's string form.
                intent.putExtra(extraKey, code.code);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            AnalyticsLogger.log((Object) ("Error opening AutoStart " + e));
        }

    }
}
