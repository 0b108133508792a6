package app.ads;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talredor.iquitos.mainapp.App;

import w.q.c.j;

/**
 * invoke returns the FirebaseAnalytics instance for the App.getInstance() context. AdLoader uses
 * it when building ads.
 */
public final class AnalyticsInstanceLoader extends j implements w.q.b.a {
    public static final AnalyticsInstanceLoader instance = new AnalyticsInstanceLoader();

    public AnalyticsInstanceLoader() {
        super(0);
    }

    @Override // w.q.b.a
    public Object invoke() {
        return FirebaseAnalytics.getInstance(App.getInstance());
    }
}
