package app.monitor.dialogs;

import android.content.DialogInterface;

import w.q.b.p_2;

/**
 * Forwards every dialog click, with the dialog and the button index, to the wrapped callback
 * unchanged.
 */
public final class DelegatingClickListener implements DialogInterface.OnClickListener {
    public final p_2 callback;

    public DelegatingClickListener(p_2 callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        p_2 callback = this.callback;
        callback.b(dialog, i);
    }
}
