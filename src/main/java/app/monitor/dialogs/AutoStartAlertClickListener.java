/*
 * Click listener for an alert button. It opens the autostart alert through AutoStartHelper and
 * dismisses the dialog that was clicked, whichever button was pressed.
 */
package app.monitor.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import app.util.AutoStartHelper;

public final class AutoStartAlertClickListener implements DialogInterface.OnClickListener {
    /**
     * Kept from construction, so it has to stay usable until the click arrives.
     */
    public final Context context;

    public AutoStartAlertClickListener(Context context) {
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Opens the autostart dialog before dismissing this one, using the context given at
        // construction rather than the clicked dialog.
        AutoStartHelper.INSTANCE.showAutoStartAlert(this.context);
        dialogInterface.dismiss();
    }
}
