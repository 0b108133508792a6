/*
 * Click handler for the grant button when a rationale can be shown: it reruns PermissionHelper's
 * check, which either loads the data or asks for permission again.
 */
package app.cleaner.ui;

import android.view.View;

public final class GrantPermissionListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

        PermissionHelper.startBindUIWithPermissionCheck(this.fragment);
    }

    public final CleanerFragment fragment;

    public GrantPermissionListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }
}
