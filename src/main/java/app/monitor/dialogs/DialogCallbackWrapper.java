package app.monitor.dialogs;

import android.content.DialogInterface;

public final class DialogCallbackWrapper implements DialogInterface.OnClickListener {
  public final w.q.b.p_2 callback;

  public DialogCallbackWrapper(w.q.b.p_2 callback) {
    this.callback = callback;
  }

  /**
   * Forwards the dialog and the boxed button index to callback, which decides whether to dismiss.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    w.q.b.p_2 callback = this.callback;
    callback.b(dialogInterface, Integer.valueOf(i));
  }
}
