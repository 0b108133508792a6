package app.intro;

import java.util.Arrays;

import w.q.c.i;

/**
 * Storage permission list, requested with code 1. PermissionsTutorialFragment checks for that code
 * in its result callback.
 */
public final class PermissionRequester {
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void requestExternalStoragePermission(PermissionsTutorialFragment postGrantExternalStoragePermissionWithPermissionCheck) {
        if (postGrantExternalStoragePermissionWithPermissionCheck != null) {
            t.l.d.e activity = postGrantExternalStoragePermissionWithPermissionCheck.T();
            String[] strArr = storagePermissions;
            // If the check passes, onExternalStorageGranted runs with no request. Otherwise
            // storagePermissions go to the fragment with code 1.
            if (z.a.a.a(activity, Arrays.copyOf(strArr, strArr.length))) {
                postGrantExternalStoragePermissionWithPermissionCheck.onExternalStorageGranted();
            } else {
                postGrantExternalStoragePermissionWithPermissionCheck.a(storagePermissions, 1);
            }
        } else {
            i.a("$this$postGrantExternalStoragePermissionWithPermissionCheck");
            throw null;
        }
    }
}
