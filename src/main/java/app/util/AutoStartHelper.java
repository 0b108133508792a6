/*
 * Checks and prompts for the device settings that the notification listener depends on: auto-start
 * on some manufacturers' devices, and notification access. isAutoStartSupported matches
 * Build.MANUFACTURER against knownManufacturers and checks that getAutoStartIntent resolves to an
 * installed activity; showAutoStartAlert relies on that check before offering the settings screen.
 * isNotificationListenerRunning looks for the listener's process, and showAutoStartDialog and
 * restartService use it to decide whether to ask for notification access. The static dialog
 * methods take the helper as their first argument and a mask that resets optional flags.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.App;
import com.talredor.iquitos.warm.services.WarmNotificationListenerService;

import app.monitor.dialogs.AutoStartClickListener;
import app.monitor.dialogs.NotificationAccessText;
import app.monitor.dialogs.NotificationAccessTextAlt;
import app.monitor.dialogs.SettingsDialogBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AutoStartHelper {
    public static final AutoStartHelper INSTANCE = new AutoStartHelper();
    /**
     * Compared case-insensitively with Build.MANUFACTURER; each name needs a matching branch in
     * getAutoStartIntent, or the device is reported as unsupported.
     */
    public static final ArrayList<String> knownManufacturers = new ArrayList<>(java.util.Arrays.asList(new String[]{"xiaomi", "oppo", "vivo", "Letv", "Honor"}));


    /**
     * True only when the listener service reports itself enabled and a running process named
     * packageName + ":notiflistener" is found. A missing activity service, or a null or empty
     * process list, gives false; a null context throws.
     */
    public final boolean isNotificationListenerRunning(Context context) {
        if (context != null) {
            boolean running = false;
            if (WarmNotificationListenerService.Companion.isEnabled(context)) {
                // A service of another type is treated as absent.
                Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
                if (!(systemService instanceof ActivityManager)) {
                    systemService = null;
                }
                ActivityManager activityManager = (ActivityManager) systemService;
                String listenerProcessName = context.getPackageName() + ":notiflistener";
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                        while (it.hasNext()) {
                            // Only the exact process name counts; the main app process has no
                            // suffix and never matches.
                            if (Intrinsics.areEqual(it.next().processName, listenerProcessName)) {
                                running = true;
                                break;
                            }
                        }
                    }
                }
            }
            return running;
        }
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
    }

    public final void showAutoStartAlert(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        // Does nothing on devices where isAutoStartSupported is false, so the button cannot lead
        // to a missing screen.
        if (isAutoStartSupported()) {
            String manufacturer = Build.MANUFACTURER;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String title = context.getString(R.string.auto_start_alert_dialog_title, manufacturer);
            builder.setTitle(title);
            String message = context.getString(R.string.auto_start_alert_dialog_subtitle, manufacturer);
            builder.setMessage(message);
            // Back presses and outside taps do not close the dialog. The settings button, handled
            // by AutoStartClickListener with the manufacturer name, is its only button.
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.goto_settings), new AutoStartClickListener(context, manufacturer));
            Intrinsics.checkExpressionValueIsNotNull(builder, "AlertDialog.Builder(cont\u2026          }\n            }");
            builder.show();
        }
    }

    /**
     * Works in two steps: a case-insensitive name match against knownManufacturers, then a check
     * that the package manager resolves getAutoStartIntent. Example: a manufacturer string that
     * differs from a listed name only in letter case passes the first step.
     */
    public final boolean isAutoStartSupported() {
        String manufacturer = Build.MANUFACTURER;
        ArrayList<String> manufacturers = knownManufacturers;
        boolean known = false;
        if (!(manufacturers instanceof Collection) || !manufacturers.isEmpty()) {
            Iterator<String> it = manufacturers.iterator();
            while (it.hasNext()) {
                if (StringsKt.equals(it.next(), manufacturer, true)) {
                    known = true;
                    break;
                }
            }
        }
        boolean supported = false;
        if (known) {
            Intent intent = getAutoStartIntent();
            // Only activities that accept an implicit launch count. A listed manufacturer without
            // this screen installed is reported as unsupported.
            if (intent != null && App.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                supported = true;
            }
        }
        return supported;
    }

    /**
     * Opens the system app-details screen for this app, using a package: URI built from its
     * package name.
     */
    public final Intent getAppDetailsIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", App.getInstance().getPackageName(), null));
        return intent;
    }

    /**
     * Follows the Kotlin default-argument pattern: bit 2 of defaultsMask resets forceShow to false
     * and bit 4 resets useAltText to false, whatever was passed. Example: mask 6 resets both and
     * mask 0 keeps both. The access dialog appears when forceShow is true or the listener process
     * is not running, with the alternative text when useAltText is true.
     */
    public static void showAutoStartDialog(AutoStartHelper autoStartHelper, Context context, boolean forceShow, boolean useAltText, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            forceShow = false;
        }
        if ((defaultsMask & 4) != 0) {
            useAltText = false;
        }
        if (autoStartHelper == null) {
            throw null;
        }
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        if (forceShow || !autoStartHelper.isNotificationListenerRunning(context)) {
            if (useAltText) {
                SettingsDialogBuilder.builder(NotificationAccessTextAlt.INSTANCE, context, false, 2, null).show();
            } else {
                SettingsDialogBuilder.builder(NotificationAccessText.INSTANCE, context, false, 2, null).show();
            }
        }
    }

    /**
     * Restarts the notification listener: turning its component off and on again makes the
     * system unbind it and bind it anew. The notification access dialog then follows the rules of
     * showAutoStartDialog, with the same arguments.
     */
    public static void restartService(AutoStartHelper autoStartHelper, Context context, boolean forceShow, boolean useAltText, int defaultsMask) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName listener = new ComponentName(context, WarmNotificationListenerService.class);
        // DONT_KILL_APP keeps the app's process alive while the component is toggled.
        packageManager.setComponentEnabledSetting(listener, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(listener, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        showAutoStartDialog(autoStartHelper, context, forceShow, useAltText, defaultsMask);
    }

    /**
     * Returns an explicit component for the auto-start or protected-apps settings activity of each
     * listed manufacturer, matched case-insensitively, and null for any other device. The
     * component may not exist on a given device, so isAutoStartSupported checks it with
     * queryIntentActivities.
     */
    public final Intent getAutoStartIntent() {
        Intent intent;
        String manufacturer = Build.MANUFACTURER;
        Intent autoStartIntent = new Intent();
        if (StringsKt.equals("xiaomi", manufacturer, true)) {
            intent = autoStartIntent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        } else if (StringsKt.equals("oppo", manufacturer, true)) {
            intent = autoStartIntent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
        } else if (StringsKt.equals("vivo", manufacturer, true)) {
            intent = autoStartIntent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
        } else if (StringsKt.equals("Letv", manufacturer, true)) {
            intent = autoStartIntent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
        } else if (StringsKt.equals("Honor", manufacturer, true)) {
            intent = autoStartIntent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
        } else {
            intent = null;
        }
        return intent;
    }


}
