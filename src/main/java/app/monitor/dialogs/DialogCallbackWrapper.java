/*
 * Wraps a two-argument Kotlin function as a dialog click listener; each click calls it with the
 * dialog and the boxed button index, and the result is ignored.
 */
package app.monitor.dialogs;

import android.content.DialogInterface;

public final class DialogCallbackWrapper implements DialogInterface.OnClickListener {
  public final kotlin.jvm.functions.Function2 callback;

  public DialogCallbackWrapper(kotlin.jvm.functions.Function2 callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    callback.invoke(dialogInterface, Integer.valueOf(which));
  }
}
