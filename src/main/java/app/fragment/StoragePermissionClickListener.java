/*
 * Click handler that starts an activity from the helper's app-details intent and shows a toast
 * asking for storage permission. It then rewires the clicked view so each later click only
 * re-checks the permission.
 */
package app.fragment;

import android.view.View;

import com.iquitos.droid.auto.recover.R;

import app.util.AutoStartHelper;

import app.analytics.AnalyticsLogger;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final StatusSaverTabsFragment fragment;

    public StoragePermissionClickListener(StatusSaverTabsFragment tabsFragment) {
        this.fragment = tabsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(AutoStartHelper.INSTANCE.getAppDetailsIntent());
        String message = this.fragment.getString(R.string.please_grant_storage_permissions);
        AnalyticsLogger.showToast(message);
        // Replaces this listener on the clicked view, so later clicks re-run the permission check
        // and do not open the activity again.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View button) {
                StatusSaverPermissions.bindUiWithPermission(StoragePermissionClickListener.this.fragment);
            }
        });
    }
}
