/*
 * Keeps loading, frequency counting and analytics for one interstitial in one object. The
 * constructor registers EventListener and starts the load, so callers only choose when to request
 * the ad. requestCounts is static: every instance shares it, and it counts requests per adName for
 * the whole process, with access guarded by locking on the map. On dismissal, EventListener
 * notifies dismissListeners, then onInterstitialClosed, then callback.
 */
package app.common;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.AnalyticsLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The interstitial of one screen. It starts loading when built. showAd() shows it on every
 * frequency-th request under the same adName (screens build a new manager each time), show() at
 * once; both leave it unshown while no ad has loaded. Events are logged under adName.
 */
public final class AdManager extends InterstitialAd {
    /**
     * Entries are never reset or removed, so a count lasts as long as the process.
     */
    public static final HashMap<String, Integer> requestCounts = new HashMap<>();

    public final FirebaseAnalytics analytics;
    public final String adName;
    public final boolean showWhenLoaded;
    public final int frequency;
    // Told when the user closes the ad.
    public final List<InterstitialAdListener> dismissListeners = new ArrayList<>();
    // Called with the ad after the user closed it.
    public Function1<? super Ad, Unit> callback;
    public Function0<Unit> onInterstitialClosed;

    public AdManager(Context context, String placementId, FirebaseAnalytics analytics, String adName, boolean showWhenLoaded, int frequency) {
        super(context, placementId);
        this.analytics = analytics;
        this.adName = adName;
        this.showWhenLoaded = showWhenLoaded;
        this.frequency = frequency;
        // The listener is set before loadAd, so it is already in place for the load's result.
        setAdListener(new EventListener());
        loadAd();
    }

    public final void showAd() {
        int count;
        synchronized (requestCounts) {
            Integer previous = requestCounts.get(adName);
            // Example with frequency 3: the first two calls store 1 and 2 and do nothing, and the
            // third call stores 3 and shows the ad.
            count = (previous == null ? 0 : previous) + 1;
            requestCounts.put(adName, count);
        }
        // A frequency of 1 shows the ad on every request, and a frequency of 0 throws
        // ArithmeticException here. show() runs outside the lock.
        if (count % frequency == 0) {
            show();
        }
    }

    @Override
    public void destroy() {
        // The listeners are dropped before the ad itself is destroyed, so no screen is called back
        // afterwards.
        dismissListeners.clear();
        super.destroy();
    }

    public final class EventListener extends NoOpInterstitialAdListener {
        @Override
        public void onAdLoaded(Ad ad) {
            if (showWhenLoaded) {
                // With showWhenLoaded, the ad is shown as soon as it loads, separately from any
                // showAd count.
                show();
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The SDK's error message is sent as the value parameter, with no name.
            AnalyticsLogger.logEvent(analytics, adName + "_Error", null, adError.getErrorMessage());
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            AnalyticsLogger.logEvent(analytics, adName + "_Shown");
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Iterating over a copy lets a listener remove itself from dismissListeners during the
            // callback without a ConcurrentModificationException.
            for (InterstitialAdListener listener : new ArrayList<>(dismissListeners)) {
                listener.onInterstitialDismissed(ad);
            }
            if (onInterstitialClosed != null) {
                onInterstitialClosed.invoke();
            }
            if (callback != null) {
                callback.invoke(ad);
            }
        }
    }
}
