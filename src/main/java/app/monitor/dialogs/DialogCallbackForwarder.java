/*
 * Adapts a two-argument Kotlin function to DialogInterface.OnClickListener, passing the dialog and
 * the button index as an Integer and discarding the result.
 */
package app.monitor.dialogs;

import android.content.DialogInterface;

public final class DialogCallbackForwarder implements DialogInterface.OnClickListener {
  public final kotlin.jvm.functions.Function2 callback;

  public DialogCallbackForwarder(kotlin.jvm.functions.Function2 callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    callback.invoke(dialogInterface, Integer.valueOf(which));
  }
}
