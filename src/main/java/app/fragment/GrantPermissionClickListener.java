/*
 * Click handler that re-runs the storage permission check for the tabs fragment it was built with.
 */
package app.fragment;

import android.view.View;

public final class GrantPermissionClickListener implements View.OnClickListener {
    public final StatusSaverTabsFragment fragment;

    public GrantPermissionClickListener(StatusSaverTabsFragment tabsFragment) {
        this.fragment = tabsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Hides the grant button if the permission is already held, or else asks for it.
        StatusSaverPermissions.bindUiWithPermission(this.fragment);
    }
}
