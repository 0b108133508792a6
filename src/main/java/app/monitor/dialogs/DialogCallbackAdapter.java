package app.monitor.dialogs;

import android.content.DialogInterface;

public final class DialogCallbackAdapter implements DialogInterface.OnClickListener {
  public final w.q.b.p_2 callback;

  
  public DialogCallbackAdapter(w.q.b.p_2 callback) {
    this.callback = callback;
  }

  /**
   * Hands the dialog and the clicked index, boxed as Integer, to callback without dismissing.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    w.q.b.p_2 callback = this.callback;
    callback.b(dialogInterface, Integer.valueOf(i));
  }
}
