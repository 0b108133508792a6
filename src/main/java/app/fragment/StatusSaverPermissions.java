/*
 * Checks whether the storage write permission is held. If it is, the fragment's grant button is
 * hidden; if not, the fragment is asked to request it with request code 3.
 */
package app.fragment;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.databinding.ViewIds;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

public final class StatusSaverPermissions {
    /**
     * Also used for the rationale check in StatusSaverTabsFragment.onRequestPermissionsResult.
     */
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void bindUiWithPermission(StatusSaverTabsFragment tabsFragment) {
        // Passes a copy of the array, so the shared public array is not handed to the utility.
        if (PermissionUtils.hasSelfPermissions(tabsFragment.requireActivity(), Arrays.copyOf(STORAGE_PERMISSIONS, STORAGE_PERMISSIONS.length))) {
            MaterialButton grantButton = (MaterialButton) tabsFragment.findCachedViewById(ViewIds.btnGrantPermission);
            grantButton.setVisibility(View.GONE);
            // Returns early, so no request is made when the permission is already held.
            return;
        }
        // The fragment gets the result in its permission callback, matched by this request code.
        tabsFragment.requestPermissions(STORAGE_PERMISSIONS, 3);
    }
}
