/*
 * Click listener that only dismisses the dialog it is attached to; INSTANCE is created eagerly so
 * callers can share one object.
 */
package app.monitor.dialogs;

import android.content.DialogInterface;

public final class DismissClickListener
    implements DialogInterface.OnClickListener {

  public static final DismissClickListener INSTANCE = new DismissClickListener();

  public DismissClickListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
