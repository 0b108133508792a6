/*
 * Click listener that closes the dialog it belongs to and ignores which button was pressed; it
 * keeps no state, so INSTANCE can serve every dialog.
 */
package app.monitor.dialogs;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
