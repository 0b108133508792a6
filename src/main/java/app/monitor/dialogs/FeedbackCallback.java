/*
 * Handles the rating dialog's feedback form: it shows a toast, then sends the text with the
 * current rating appended through FeedbackHelper.
 */
package app.monitor.dialogs;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.util.FeedbackHelper;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.iquitos.droid.auto.recover.R;

public final class FeedbackCallback implements RatingDialog.Builder.RatingDialogFormListener {

    public final Context context;
    public final kotlin.jvm.internal.Ref.FloatRef ratingRef;


    public FeedbackCallback(Context context, kotlin.jvm.internal.Ref.FloatRef ratingRef) {
        this.context = context;
        this.ratingRef = ratingRef;
    }

    @Override
    public final void onFormSubmitted(String feedback) {
        AnalyticsLogger.showToast(context.getString(R.string.send_feedback));
        // ratingRef holds the last rating written into it, for example by RateUsCallback when both
        // share the same Ref. Feedback "slow" with rating 2.0 is sent as "slow", a blank line,
        // then "Rating: 2.0".
        FeedbackHelper.INSTANCE.sendFeedback(context, feedback + "\n" + "\n" + "Rating: " + ratingRef.element);
    }
}
