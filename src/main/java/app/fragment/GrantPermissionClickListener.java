package app.fragment;

import android.view.View;

/**
 * Used while a rationale can be shown; each tap re-runs the check and requests the permission if
 * still missing.
 */
public final class GrantPermissionClickListener implements View.OnClickListener {
    public final StatusSaverFragment2 fragment;

    public GrantPermissionClickListener(StatusSaverFragment2 statusSaverFragment2) {
        this.fragment = statusSaverFragment2;
    }

    @Override
    public final void onClick(View view) {
        StatusSaverPermissions.bindUiWithPermission(this.fragment);
    }
}
