/*
 * Handles a dialog button that sends the user to turn off battery optimisation for this app. A
 * toast naming the app appears first. KillerManager is then asked for a power-saving intent, and
 * that screen opens when an intent exists and ActionsUtils reports it available. Otherwise the
 * system battery optimisation settings open, followed by OverlayActivity with the common battery
 * saver code.
 */
package app.monitor.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import app.analytics.AnalyticsLogger;
import app.util.FeedbackHelper.AutoStartType;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.warm.activities.OverlayActivity;
import com.thelittlefireman.appkillermanager.managers.KillerManager;
import com.thelittlefireman.appkillermanager.utils.ActionsUtils;

public final class BatteryOptimisationClickListener
    implements DialogInterface.OnClickListener {
    public final Context context;


    public BatteryOptimisationClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StringBuilder builder =new StringBuilder("Please disable Battery Optimisation for ");
    String string;
      string=context.getString(R.string.app_name);
      AnalyticsLogger.showToast(builder.append(string).toString());
      Context powerContext = this.context;
      KillerManager.Actions action = KillerManager.Actions.ACTION_POWERSAVING;
      // Set only after the power-saving screen has started. It stays false when the intent is null
      // or unavailable, or when an exception is caught, and that selects the fallback below.
      boolean opened = false;
      try {
          Intent intent = KillerManager.getIntentFromAction(powerContext, action);
          if (intent != null && ActionsUtils.isIntentAvailable(powerContext, intent)) {
              powerContext.startActivity(intent);
              opened = true;
          }
      } catch (Exception e) {
          // String.valueOf turns a null message into the text "null", so the log call always gets
          // a string.
          Log.e(KillerManager.class.getName(), String.valueOf(e.getMessage()));
      }
    // Fall back to the system battery optimisation settings
    if(!opened){
      try {
          // If no activity handles this action, ActivityNotFoundException skips the overlay too,
          // and nothing further is shown.
          this.context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
          Intent intent=new Intent(this.context, OverlayActivity.class);
          String extraKey=AutoStartType.COMPANION.toString();
          AutoStartType code=AutoStartType.COMMON_DEVICE_BATTERY_SAVER;
          intent.putExtra(extraKey,code.code);
          this.context.startActivity(intent);

      } catch (ActivityNotFoundException e) {}
    }
    }
}
