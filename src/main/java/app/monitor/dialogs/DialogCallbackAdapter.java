/*
 * Lets a two-argument Kotlin function serve as a dialog click listener: onClick hands it the
 * dialog and the boxed button index and ignores what it returns.
 */
package app.monitor.dialogs;

import android.content.DialogInterface;

public final class DialogCallbackAdapter implements DialogInterface.OnClickListener {
  public final kotlin.jvm.functions.Function2 callback;

  
  public DialogCallbackAdapter(kotlin.jvm.functions.Function2 callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    callback.invoke(dialogInterface, Integer.valueOf(which));
  }
}
