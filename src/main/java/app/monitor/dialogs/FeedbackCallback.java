package app.monitor.dialogs;

import android.content.Context;

import app.util.FeedbackHelper;

import com.iquitos.droid.auto.recover.R;

public final class FeedbackCallback implements g.g.a.i.a.a_2 {

    public final Context context;
    public final w.q.c.u_2 ratingRef;


    public FeedbackCallback(Context context, w.q.c.u_2 ratingRef) {
        this.context = context;
        this.ratingRef = ratingRef;
    }

    /**
     * The rating is appended after a blank line, for example "Slow\n\nRating: 4.0".
     */
    @Override
    public final void a(String feedback) {
        String string = context.getString(R.string.send_feedback);
        g.k.a.c.h0.h.a(string);
        FeedbackHelper.sendFeedback(context, feedback + "\n" + "\n" + "Rating: " + ratingRef.f);
    }
}
