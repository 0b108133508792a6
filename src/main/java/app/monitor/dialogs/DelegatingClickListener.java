/*
 * Adapts a Kotlin two-argument function into a dialog click listener, passing the clicked dialog
 * and the button index straight through to it on each click.
 */
package app.monitor.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class DelegatingClickListener implements DialogInterface.OnClickListener {
    public final Function2 callback;

    public DelegatingClickListener(Function2 callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        callback.invoke(dialog, which);
    }
}
