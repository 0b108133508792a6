/*
 * Subclasses supply a title and a message, and the static builder turns them into an
 * AlertDialog.Builder with one positive button that opens the notification listener settings
 * through NotificationAccessClickListener.
 */
package app.monitor.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.iquitos.droid.auto.recover.R;

public abstract class SettingsDialogBuilder {
  public abstract String getTitle(Context context);

  public abstract String getMessage(Context context);

  // Bit 2 of the mask means the cancelable flag was left to its default (false)
  public static AlertDialog.Builder builder(SettingsDialogBuilder dialogBuilder, Context context, boolean mCancelable,
                                  int mask, Object unused) {
    // A non-null value marks a super call made through default arguments, which is rejected.
    if (unused != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: builder");
    }
    // Example: mask 2 with mCancelable true still builds a non-cancelable dialog; mask 0 keeps the
    // flag that was passed.
    if ((mask & 2) != 0) {
      mCancelable = false;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(dialogBuilder.getTitle(context));
    builder.setMessage(dialogBuilder.getMessage(context));
    builder.setCancelable(mCancelable);
    builder.setPositiveButton(context.getString(R.string.goto_settings),
        new NotificationAccessClickListener(context));
    return builder;
  }

}
