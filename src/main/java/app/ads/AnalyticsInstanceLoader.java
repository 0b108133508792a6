/*
 * Supplies the application's FirebaseAnalytics instance as a no-argument function, which AdLoader
 * wraps in a lazy value so that it is fetched only when first needed.
 */
package app.ads;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talredor.iquitos.mainapp.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsInstanceLoader extends Lambda implements Function0 {
    public static final AnalyticsInstanceLoader instance = new AnalyticsInstanceLoader();

    public AnalyticsInstanceLoader() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return FirebaseAnalytics.getInstance(App.getInstance());
    }
}
