package app.monitor.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.util.AutoStartHelper;
import app.util.FeedbackHelper.AutoStartType;
import app.analytics.AnalyticsLogger;

import com.talredor.iquitos.mainapp.ui.warm.activities.OverlayActivity;

public final class AutoStartClickListener
    implements DialogInterface.OnClickListener {
    public final Context context;
    public final String packageName;


    public AutoStartClickListener(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    /**
     * When no auto-start intent exists, the dialog is only dismissed. Any exception is logged
     * instead of propagating.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            Intent autoStartIntent = AutoStartHelper.INSTANCE.getAutoStartIntent();
            if (autoStartIntent == null) {
                dialogInterface.dismiss();
                return;
            }
            // Launching only when an activity resolves avoids a failed startActivity. Otherwise
            // nothing happens.
            if (context.getPackageManager().queryIntentActivities(autoStartIntent, 65536)
                    .size() > 0) {
                // The overlay is started after settings so it lands on top. Its code is chosen
                // from packageName: oppo, then Honor, otherwise the common code.
                context.startActivity(autoStartIntent);
                Context context = this.context;
                Intent intent = new Intent(this.context, OverlayActivity.class);
                String extraKey = AutoStartType.COMPANION.toString();
                AutoStartType code;
                if (kotlin.text.StringsKt.equals("oppo", packageName, true)) {
                    code = AutoStartType.OPPO_AUTOSTART;
                } else if (kotlin.text.StringsKt.equals("Honor", packageName, true)) {
                    code = AutoStartType.HUAWEI_PROTECTED_APP;
                } else {
                    code = AutoStartType.COMMON_DEVICE_ATUTO_START;
                }
                intent.putExtra(extraKey, code.code);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            AnalyticsLogger.log((Object) ("Error opening AutoStart " + e));
        }

    }
}
