/*
 * Replacement for AppKillerManager (served only on JitPack): whether an intent reaches an
 * installed activity.
 */
package com.thelittlefireman.appkillermanager.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class ActionsUtils {
    private ActionsUtils() {
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
