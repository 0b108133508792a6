package app.fragment;

import com.google.android.material.button.MaterialButton;

import app.databinding.ViewIds;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

public final class StatusSaverPermissions {
    /**
     * Also used for the rationale check in StatusSaverFragment2.onRequestPermissionsResult.
     */
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void bindUiWithPermission(StatusSaverFragment2 statusSaverFragment2) {
        // Already granted: the button is hidden and no request is made.
        if (PermissionUtils.hasSelfPermissions(statusSaverFragment2.requireActivity(), (String[]) Arrays.copyOf(STORAGE_PERMISSIONS, STORAGE_PERMISSIONS.length))) {
            MaterialButton materialButton = (MaterialButton) statusSaverFragment2._$_findCachedViewById(ViewIds.btnGrantPermission);
            materialButton.setVisibility(8);
            return;
        }
        // The result comes back with request code 3, which onRequestPermissionsResult must match.
        statusSaverFragment2.requestPermissions(STORAGE_PERMISSIONS, 3);
    }
}
