/*
 * Checks the storage write permission for a permissions slide. If the permission is already held
 * it calls onExternalStorageGranted() at once; otherwise it asks with request code 1, which
 * PermissionsTutorialFragment.onRequestPermissionsResult() handles.
 */
package app.intro;

import java.util.Arrays;
import permissions.dispatcher.PermissionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequester {
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void requestExternalStoragePermission(PermissionsTutorialFragment fragment) {
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            String[] permissions = storagePermissions;
            // A copy of the array is passed as the varargs list of permissions to test.
            if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                fragment.onExternalStorageGranted();
            } else {
                fragment.requestPermissions(storagePermissions, 1);
            }
        } else {
            Intrinsics.checkParameterIsNotNull(fragment, "$this$postGrantExternalStoragePermissionWithPermissionCheck");
            throw null;
        }
    }
}
