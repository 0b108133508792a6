/*
 * Handles the buttons of a developer unlock dialog. For kind 0, target is the EditText holding the
 * typed code. For kind 1, target is the Context used to start the debug screen. A correct code
 * flips both the full version flag and the developer mode flag in AppPreferences and shows their
 * new values. A wrong code only shows a toast.
 */
package com.talredor.iquitos.mainapp.ui.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.talredor.iquitos.mainapp.DebugActivity;

import app.analytics.AnalyticsLogger;
import app.util.AppPreferences;

// kind: 0 = checks the entered unlock code, 1 = dismisses and opens the debug screen in developer mode.
public final class DeveloperUnlockDialogListener implements DialogInterface.OnClickListener {
    public final Object target;

    public DeveloperUnlockDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // The entered text must match the fixed string exactly, with no trimming or case
                // folding.
                if (((EditText) this.target).getText().toString().equals("YOUR_DEVELOPER_CODE")) {
                    // Each correct entry toggles the flag rather than setting it, so entering the
                    // code twice turns the full version off again.
                    AppPreferences.INSTANCE.setFullVersionEnabled(!AppPreferences.INSTANCE.isFullVersionEnabled());
                    boolean developerMode = !AppPreferences.INSTANCE.isDeveloperModeEnabled();
                    // Developer mode is written through the delegated property at index 6 of
                    // AppPreferences.properties, toggled in the same way.
                    AppPreferences.developerMode.setValue(AppPreferences.properties[6], developerMode);
                    AnalyticsLogger.showMessage("Full Version Unlocked: " + AppPreferences.INSTANCE.isFullVersionEnabled() + "\nDeveloper Mode Unlocked: " + AppPreferences.INSTANCE.isDeveloperModeEnabled() + " ");
                    return;
                }
                AnalyticsLogger.showToast("Dont worry. Its for developers");
                return;
            case 1:
                // The toast is shown on every dismissal, whether or not developer mode is on.
                dialog.dismiss();
                AnalyticsLogger.showToast("Dont worry. Its for developers");
                // The debug screen only opens once developer mode has been enabled by a correct
                // code.
                if (AppPreferences.INSTANCE.isDeveloperModeEnabled()) {
                    ((Context) this.target).startActivity(new Intent((Context) this.target, DebugActivity.class));
                    return;
                }
                return;
            default:
                // Any other kind throws a NullPointerException from throwing null.
                throw null;
        }
    }
}
