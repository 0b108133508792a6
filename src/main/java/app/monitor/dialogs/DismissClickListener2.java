/*
 * Dialog click listener that only dismisses the dialog it was attached to, whichever button fired;
 * INSTANCE is one shared, stateless object.
 */
package app.monitor.dialogs;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public static final DismissClickListener2 INSTANCE = new DismissClickListener2();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
