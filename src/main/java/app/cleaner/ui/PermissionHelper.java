/*
 * Checks the storage permission for CleanerFragment. startBindUIWithPermissionCheck calls loadData
 * when WRITE_EXTERNAL_STORAGE is already held. Otherwise it requests the permission with code 0,
 * which the fragment's onRequestPermissionsResult handles.
 */
package app.cleaner.ui;

import java.util.Arrays;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

public final class PermissionHelper {

    public static final String[] PERMISSIONS = new String[] {
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

        public static final void startBindUIWithPermissionCheck(CleanerFragment fragment)
        {
            FragmentActivity activity = fragment.requireActivity();
            String[] permissions = PERMISSIONS;
            if(PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                fragment.loadData();
            } else {
                fragment.requestPermissions(PERMISSIONS, 0);
            }

        }
}
