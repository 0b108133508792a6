/*
 * Handles a tap by opening the settings screen from AutoStartHelper's app-details intent and
 * showing a toast asking for storage permission. It then rewires the same view so that a later tap
 * goes back through StoragePermissionHelper.
 */
package app.ui.recovered;

import android.view.View;

import com.iquitos.droid.auto.recover.R;

import app.util.AutoStartHelper;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRetryClickListener implements View.OnClickListener {
    public final RecoveredMediaFragment fragment;

    public PermissionRetryClickListener(RecoveredMediaFragment recoveredMediaFragment) {
        this.fragment = recoveredMediaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.startActivity(AutoStartHelper.INSTANCE.getAppDetailsIntent());
        String message = this.fragment.getString(R.string.please_grant_storage_permissions);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.pleas…rant_storage_permissions)");
        AnalyticsLogger.showToast(message);
        // The next click checks the permission again
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                StoragePermissionHelper.startBindUIWithPermissionCheck(PermissionRetryClickListener.this.fragment);
            }
        });
    }
}
