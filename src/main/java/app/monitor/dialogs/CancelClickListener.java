/*
 * Button handler that closes its dialog; callers share the one instance built in the static block.
 */
package app.monitor.dialogs;

import android.content.DialogInterface;

public final class CancelClickListener
    implements DialogInterface.OnClickListener {

  public static final CancelClickListener INSTANCE;

  public CancelClickListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }

  static {
    INSTANCE = new CancelClickListener();
  }
}
