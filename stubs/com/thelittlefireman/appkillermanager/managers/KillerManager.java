/*
 * Replacement for AppKillerManager (com.github.thelittlefireman:AppKillerManager, served only on
 * JitPack): finds the screen where this device's maker lets the user exempt an app from its own
 * power saving. Only the power-saving action is used by the app.
 */
package com.thelittlefireman.appkillermanager.managers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

public final class KillerManager {
    /**
     * The library's enum also has autostart and notification actions.
     */
    public enum Actions {
        ACTION_POWERSAVING
    }

    private KillerManager() {
    }

    /** The maker's settings screen for the action, or null when this maker has none known. */
    public static Intent getIntentFromAction(Context context, Actions action) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        ComponentName component;
        switch (manufacturer) {
            case "xiaomi":
                component = new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");
                break;
            case "huawei":
            case "honor":
                component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                break;
            case "samsung":
                component = new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity");
                break;
            default:
                // Makers the library also handles, such as Oppo or Vivo, get null here.
                return null;
        }
        return new Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
