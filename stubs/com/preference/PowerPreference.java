/*
 * Replacement for PowerPreference (com.github.AliAsadi:PowerPreference, served only on JitPack):
 * the default preference file is the app's default SharedPreferences file
 * (<package>_preferences), the one androidx.preference and the app's own listeners use.
 */
package com.preference;

import android.content.Context;
import android.content.Intent;

import com.preference.ui.debug.DebugActivity;

public final class PowerPreference {
    private static Context context;
    private static Preference defaultFile;

    private PowerPreference() {
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("PowerPreference.init(context) was not called");
        }
        return context;
    }

    public static synchronized Preference getDefaultFile() {
        if (defaultFile == null) {
            defaultFile = new Preference(getContext().getPackageName() + "_preferences");
        }
        return defaultFile;
    }

    /** Opens the screen that lists the stored preferences. */
    public static void showDebugScreen(boolean enable) {
        if (enable) {
            Intent intent = new Intent(getContext(), DebugActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
