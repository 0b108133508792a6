/*
 * Handles a tap on the rate button of the rating prompt in RecoveredFragment, reading the star
 * value through the fragment's cached view lookup each time. A zero rating only passes a message
 * to AnalyticsLogger.showMessage and returns. Four or more stars opens the store listing and hides
 * appRatingLayout. Anything in between shows a toast, starts feedback carrying the rating, and
 * detaches appRatingView from topAlertView. The context and fragment come from showAppRating when
 * it wires the button.
 */
package app.ui.recovered;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ViewIds;
import app.util.FeedbackHelper;

import com.iquitos.droid.auto.recover.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateClickListener
  implements View.OnClickListener
{
  public final Context context;
  public final RecoveredFragment fragment;
  
  public RateClickListener(Context hostContext, RecoveredFragment hostFragment)
  {
    context = hostContext;
    fragment = hostFragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    MaterialRatingBar ratingBar = (MaterialRatingBar)fragment.findCachedViewById(ViewIds.library_normal_ratingbar);
    // Exactly 0 means no star was picked, so the click ends here and the prompt stays on screen.
    if (ratingBar.getRating() == 0.0F)
    {
      app.analytics.AnalyticsLogger.showMessage("You haven't rated the app yet.");
      return;
    }
    ratingBar = (MaterialRatingBar)fragment.findCachedViewById(ViewIds.library_normal_ratingbar);
    // Example: 4.0 and 4.5 take the store path, while 3.5 takes the feedback path.
    if (ratingBar.getRating() >= 4.0F)
    {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
      // NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task, and NO_HISTORY keeps it
      // off the back stack once the user leaves it.
      intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
      try
      {
        context.startActivity(intent);
      }
      catch (ActivityNotFoundException e)
      {
        // No store app installed, fall back to the web page
        StringBuilder url = new StringBuilder();
        url.append("http://play.google.com/store/apps/details?id=");
        url.append(context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
      }
      // Only the inner layout is hidden here, so appRatingView stays attached to topAlertView,
      // unlike the feedback branch, which removes it.
      ConstraintLayout ratingLayout = (ConstraintLayout)fragment.findCachedViewById(ViewIds.appRatingLayout);
      ratingLayout.setVisibility(View.GONE);
    }
    else
    {
      String feedbackMessage = context.getString(R.string.send_feedback);
      app.analytics.AnalyticsLogger.showToast(feedbackMessage);
      MaterialRatingBar currentRating = (MaterialRatingBar)fragment.findCachedViewById(ViewIds.library_normal_ratingbar);
      // Float concatenation gives a body such as "Rating: 3.0" followed by two line breaks.
      FeedbackHelper.INSTANCE.sendFeedback(context, "Rating: " + currentRating.getRating() + "\n\n");
      ((LinearLayout)fragment.findCachedViewById(ViewIds.topAlertView)).removeView(fragment.appRatingView);
    }
  }
}
