/*
 * Handles a dialog button: it opens the system notification listener settings, then
 * OverlayActivity with the NOTIFICATION_ACCESS code under AutoStartType.COMPANION's key, started
 * second so it appears above the settings screen.
 */
package app.monitor.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import app.util.FeedbackHelper.AutoStartType;

import com.talredor.iquitos.mainapp.ui.warm.activities.OverlayActivity;

public final class NotificationAccessClickListener
    implements DialogInterface.OnClickListener {

  public final Context context;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // Nothing is caught here: if no activity handles the settings action, startActivity throws
    // ActivityNotFoundException and the overlay never starts.
    context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    Intent intent = new Intent(this.context, OverlayActivity.class);
    String extraKey = AutoStartType.COMPANION.toString();
    AutoStartType code = AutoStartType.NOTIFICATION_ACCESS;
    intent.putExtra(extraKey, code.code);
    context.startActivity(intent);
  }

  public NotificationAccessClickListener(Context context) {
    this.context = context;
  }
}
