package app.monitor.dialogs;

import android.content.Context;

import com.iquitos.droid.auto.recover.R;

public final class RateUsCallback
    implements g.g.a.i.a.b {
  public final w.q.c.u_2 ratingRef;
    public final Context context;


  public RateUsCallback(w.q.c.u_2 ratingRef, Context context) {
    this.ratingRef = ratingRef;
    this.context = context;
  }

  /**
   * A FeedbackCallback given the same ratingRef later appends this rating. The rateUs string is
   * used only when confirmed.
   */
  @Override
  public final void a(float rating, boolean confirmed) {
    ratingRef.f = rating;
    if (confirmed) {
      String string = context.getString(R.string.rateUs);
      g.k.a.c.h0.h.a(string);
    }
  }
}
