/*
 * Click handler that sends the fragment through the storage-permission check, which either loads
 * the media or requests the permission.
 */
package app.ui.recovered;

import android.view.View;

public final class BindUiClickListener implements View.OnClickListener {
    public final RecoveredMediaFragment fragment;

    public BindUiClickListener(RecoveredMediaFragment recoveredMediaFragment) {
        this.fragment = recoveredMediaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoragePermissionHelper.startBindUIWithPermissionCheck(this.fragment);
    }
}
