/*
 * Click handler placed on the storage button after the permission was denied with no rationale to
 * show. Each tap starts the intent returned by AutoStartHelper.getAppDetailsIntent() and shows a
 * toast asking the user to grant storage access.
 */
package app.intro;

import android.view.View;

import app.util.AutoStartHelper;

import com.iquitos.droid.auto.recover.R;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class StorageGrantClickListener implements View.OnClickListener {
    public final PermissionsTutorialFragment permissionsFragment;

    public StorageGrantClickListener(PermissionsTutorialFragment permissionsTutorialFragment) {
        this.permissionsFragment = permissionsTutorialFragment;
    }

    @Override
    public final void onClick(View view) {
        this.permissionsFragment.startActivity(AutoStartHelper.INSTANCE.getAppDetailsIntent());
        String message = this.permissionsFragment.getString(R.string.please_grant_storage_permissions);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.pleas…rant_storage_permissions)");
        AnalyticsLogger.showToast(message);
    }
}
