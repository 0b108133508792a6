package app.intro;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.ViewIds;
import app.monitor.dialogs.BatteryOptimisationClickListener;
import app.monitor.dialogs.DismissClickListener;
import app.util.AutoStartHelper;

import com.google.android.material.button.MaterialButton;
import com.iquitos.droid.auto.recover.R;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for three buttons, chosen by $id: 1 auto-start, 0 notification access, 2 battery
 * saver. $context must be a Context and $this_apply a PermissionsTutorialFragment. Any other id
 * throws a NullPointerException.
 */
public final class PermissionButtonClickListener implements View.OnClickListener {
    public final Object $context;
    public final int $id;
    public final Object $this_apply;

    public PermissionButtonClickListener(int i, Object obj, Object obj2) {
        this.$id = i;
        this.$context = obj;
        this.$this_apply = obj2;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        if (id == 1) {
            PermissionsTutorialFragment permissionsTutorialFragment = (PermissionsTutorialFragment) this.$this_apply;
            // The flag is set and the button hidden before the dialog opens. Tapping alone counts
            // the step as done, whatever the user picks.
            permissionsTutorialFragment.autoStartGranted = true;
            MaterialButton materialButton = (MaterialButton) permissionsTutorialFragment.findCachedView(app.databinding.ViewIds.btnAutoStart);
            Intrinsics.checkExpressionValueIsNotNull(materialButton, "btnAutoStart");
            materialButton.setVisibility(View.GONE);
            AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
            Object obj = this.$context;
            Intrinsics.checkExpressionValueIsNotNull(obj, "context");
            autoStartHelper.showAutoStartAlert((Context) obj);
        } else if (id == 0) {
            // Notification access cannot be asked for until storage is granted. The toast tells
            // the user the required order.
            if (!((PermissionsTutorialFragment) this.$this_apply).externalStorageGranted) {
                AnalyticsLogger.showToast("First grant Multimedia Storage Permission");
                return;
            }
            AutoStartHelper autoStartHelper2 = AutoStartHelper.INSTANCE;
            Object obj2 = this.$context;
            Intrinsics.checkExpressionValueIsNotNull(obj2, "context");
            AutoStartHelper.showAutoStartDialog(autoStartHelper2, (Context) obj2, true, false, 4);
        } else if (id == 2) {
            PermissionsTutorialFragment permissionsTutorialFragment2 = (PermissionsTutorialFragment) this.$this_apply;
            // As with auto-start, the step is marked done on tap, even when API level 23 or lower
            // skips the dialog.
            permissionsTutorialFragment2.batterySaverGranted = true;
            MaterialButton materialButton2 = (MaterialButton) permissionsTutorialFragment2.findCachedView(app.databinding.ViewIds.btnBatterySaver);
            Intrinsics.checkExpressionValueIsNotNull(materialButton2, "btnBatterySaver");
            materialButton2.setVisibility(View.GONE);
            AutoStartHelper autoStartHelper3 = AutoStartHelper.INSTANCE;
            Object obj3 = this.$context;
            Intrinsics.checkExpressionValueIsNotNull(obj3, "context");
            Context context = (Context) obj3;
            // Battery optimisation settings exist only from API 23, so older devices get a toast
            // and no dialog.
            if (Build.VERSION.SDK_INT < 23) {
                AnalyticsLogger.showToast("Not required on your device");
                return;
            }
            String manufacturer = Build.MANUFACTURER;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.title_run_in_bg));
            Object[] objArr = new Object[1];
            String appName = context.getString(R.string.app_name);
            Intrinsics.checkExpressionValueIsNotNull(appName, "context.getString(R.string.app_name)");
            objArr[0] = appName;
            String message = context.getString(R.string.message_run_in_bg, objArr);
            builder.setMessage(message);
            builder.setCancelable(false);
            String string = context.getString(R.string.allow);
            builder.setPositiveButton(string, new BatteryOptimisationClickListener(context));
            String string2 = context.getString(R.string.deny);
            builder.setNegativeButton(string2, DismissClickListener.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(builder, "AlertDialog.Builder(cont\u2026ativeButton\n            }");
            builder.show();
        } else {
            throw null;
        }
    }
}
