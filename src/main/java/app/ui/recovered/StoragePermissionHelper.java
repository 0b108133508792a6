package app.ui.recovered;

import java.util.Arrays;

import w.q.c.i;

public final class StoragePermissionHelper {
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Loads media at once when the permission is already held, and otherwise asks for it. A null
     * fragment ends in a throw.
     */
    public static final void startBindUIWithPermissionCheck(RecoveredMediaFragment recoveredMediaFragment) {
        if (recoveredMediaFragment == null) {
            i.a("$this$startBindUIWithPermissionCheck");
            throw null;
        } else if (z.a.a.a(recoveredMediaFragment.T(), (String[]) Arrays.copyOf(storagePermissions, storagePermissions.length))) {
            recoveredMediaFragment.loadMediaWithPermission();
        } else {
            recoveredMediaFragment.a(storagePermissions, 2);
        }
    }
}
