/*
 * Handles taps on three permission buttons of PermissionsTutorialFragment, with the step chosen by
 * buttonId. The auto-start and battery saver steps set their fragment flag and hide their button
 * at tap time, before any dialog is answered; canGoForward() later reads those flags. The
 * notification access step is refused with a toast until externalStorageGranted is true, so
 * storage must be granted first.
 */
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
 * One listener for three buttons, chosen by buttonId: 1 auto-start, 0 notification access, 2 battery
 * saver. context must be a Context and fragment a PermissionsTutorialFragment. Any other id
 * throws a NullPointerException.
 */
public final class PermissionButtonClickListener implements View.OnClickListener {
    /**
     * Kept as Object and cast to Context on each click.
     */
    public final Object context;
    public final int buttonId;
    public final Object fragment;

    public PermissionButtonClickListener(int buttonId, Object context, Object fragment) {
        this.buttonId = buttonId;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.buttonId;
        // The flag is set and the button hidden before the alert appears, so the step counts as
        // done whatever the user picks in it.
        if (id == 1) {
            PermissionsTutorialFragment permissionsTutorialFragment = (PermissionsTutorialFragment) this.fragment;
            permissionsTutorialFragment.autoStartGranted = true;
            MaterialButton autoStartButton = (MaterialButton) permissionsTutorialFragment.findCachedViewById(app.databinding.ViewIds.btnAutoStart);
            Intrinsics.checkExpressionValueIsNotNull(autoStartButton, "btnAutoStart");
            autoStartButton.setVisibility(View.GONE);
            AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
            Object contextValue = this.context;
            Intrinsics.checkExpressionValueIsNotNull(contextValue, "context");
            autoStartHelper.showAutoStartAlert((Context) contextValue);
        } else if (id == 0) {
            // Storage must already be granted; otherwise only a toast is shown and no dialog
            // opens.
            if (!((PermissionsTutorialFragment) this.fragment).externalStorageGranted) {
                AnalyticsLogger.showToast("First grant Multimedia Storage Permission");
                return;
            }
            AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
            Object contextValue = this.context;
            Intrinsics.checkExpressionValueIsNotNull(contextValue, "context");
            AutoStartHelper.showAutoStartDialog(autoStartHelper, (Context) contextValue, true, false, 4);
        } else if (id == 2) {
            PermissionsTutorialFragment permissionsTutorialFragment = (PermissionsTutorialFragment) this.fragment;
            // The flag is set and the button hidden before the API level check, so below API 23
            // the step is done after just a toast and no dialog.
            permissionsTutorialFragment.batterySaverGranted = true;
            MaterialButton batterySaverButton = (MaterialButton) permissionsTutorialFragment.findCachedViewById(app.databinding.ViewIds.btnBatterySaver);
            Intrinsics.checkExpressionValueIsNotNull(batterySaverButton, "btnBatterySaver");
            batterySaverButton.setVisibility(View.GONE);
            AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
            Object contextValue = this.context;
            Intrinsics.checkExpressionValueIsNotNull(contextValue, "context");
            Context context = (Context) contextValue;
            if (Build.VERSION.SDK_INT < 23) {
                AnalyticsLogger.showToast("Not required on your device");
                return;
            }
            String manufacturer = Build.MANUFACTURER;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.title_run_in_bg));
            Object[] formatArgs = new Object[1];
            String appName = context.getString(R.string.app_name);
            Intrinsics.checkExpressionValueIsNotNull(appName, "context.getString(R.string.app_name)");
            formatArgs[0] = appName;
            String message = context.getString(R.string.message_run_in_bg, formatArgs);
            builder.setMessage(message);
            // Not cancelable, so the dialog closes only through Allow or Deny.
            builder.setCancelable(false);
            String allowText = context.getString(R.string.allow);
            // Allow hands the context to BatteryOptimisationClickListener; Deny uses the shared
            // DismissClickListener instance.
            builder.setPositiveButton(allowText, new BatteryOptimisationClickListener(context));
            String denyText = context.getString(R.string.deny);
            builder.setNegativeButton(denyText, DismissClickListener.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(builder, "AlertDialog.Builder(cont\u2026ativeButton\n            }");
            builder.show();
        } else {
            throw null;
        }
    }
}
