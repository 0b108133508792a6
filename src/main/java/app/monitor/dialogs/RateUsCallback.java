/*
 * Rating dialog callback that records each chosen rating into a float holder and shows the rateUs
 * string as a toast only for a confirmed rating.
 */
package app.monitor.dialogs;

import android.content.Context;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.iquitos.droid.auto.recover.R;

import app.analytics.AnalyticsLogger;

public final class RateUsCallback
    implements RatingDialog.Builder.RatingDialogListener {
  public final kotlin.jvm.internal.Ref.FloatRef ratingRef;
    public final Context context;


  public RateUsCallback(kotlin.jvm.internal.Ref.FloatRef ratingRef, Context context) {
    this.ratingRef = ratingRef;
    this.context = context;
  }

  @Override
  public final void onRatingSelected(float rating, boolean confirmed) {
    // Stored before the confirmed check, so an unconfirmed rating is kept as well for anyone
    // sharing the same Ref.
    ratingRef.element = rating;
    if (confirmed) {
      AnalyticsLogger.showToast(context.getString(R.string.rateUs));
    }
  }
}
