package app.monitor.dialogs;

import android.content.DialogInterface;

public final class DialogCallbackForwarder implements DialogInterface.OnClickListener {
  public final w.q.b.p_2 callback;

  public DialogCallbackForwarder(w.q.b.p_2 callback) {
    this.callback = callback;
  }

  /**
   * Passes the dialog and the boxed button index to callback. Dismissing is left to callback.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    w.q.b.p_2 callback = this.callback;
    callback.b(dialogInterface, Integer.valueOf(i));
  }
}
