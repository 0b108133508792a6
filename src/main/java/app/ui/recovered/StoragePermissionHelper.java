/*
 * Gates media loading on WRITE_EXTERNAL_STORAGE: if the fragment's activity already holds it, the
 * fragment loads media at once, otherwise the system permission prompt is raised with request code
 * 2.
 */
package app.ui.recovered;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionHelper {
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void startBindUIWithPermissionCheck(RecoveredMediaFragment recoveredMediaFragment) {
        if (recoveredMediaFragment == null) {
            Intrinsics.checkParameterIsNotNull(recoveredMediaFragment, "$this$startBindUIWithPermissionCheck");
            throw null;
        } else if (PermissionUtils.hasSelfPermissions(recoveredMediaFragment.requireActivity(), Arrays.copyOf(storagePermissions, storagePermissions.length))) {
            recoveredMediaFragment.loadMediaWithPermission();
        } else {
            // The fragment receives the user's answer under request code 2.
            recoveredMediaFragment.requestPermissions(storagePermissions, 2);
        }
    }
}
