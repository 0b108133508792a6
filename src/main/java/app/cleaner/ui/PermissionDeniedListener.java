/*
 * Click handler for the grant button after a denial with no rationale. The first click opens the
 * app details screen from AutoStartHelper and shows a toast asking for storage permission. It then
 * replaces the button's listener, so later clicks rerun PermissionHelper's check.
 */
package app.cleaner.ui;

import android.view.View;

import com.iquitos.droid.auto.recover.R;

import app.util.AutoStartHelper;

public final class PermissionDeniedListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.startActivity(AutoStartHelper.INSTANCE.getAppDetailsIntent());
        String text = fragment.getString(R.string.please_grant_storage_permissions);
        app.analytics.AnalyticsLogger.showToast(text);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionHelper.startBindUIWithPermissionCheck(PermissionDeniedListener.this.fragment);
            }
        });
    }

    public PermissionDeniedListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }
}
