/*
 * Adds a listener to the audience-network banner view that reports load results to analytics as
 * name followed by _Loaded or _Error. Clicks and impressions are received but not logged.
 */
package app.common;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsLogger;

/**
 * A banner view for a screen or list row; it loads when loadAd() is called. Events are logged
 * under name.
 */
public final class BannerAd extends AdView {
    public final FirebaseAnalytics analytics;
    public final String name;

    public BannerAd(Context context, String placementId, AdSize adSize, FirebaseAnalytics analytics, String name) {
        super(context, placementId, adSize);
        this.analytics = analytics;
        this.name = name;
        // The listener is set in the constructor, so it is in place before any caller runs loadAd.
        setAdListener(new EventListener());
    }

    public final class EventListener implements AdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            // The SDK's message is sent as the value parameter. For example, the name Home logs
            // the event Home_Error.
            AnalyticsLogger.logEvent(analytics, name + "_Error", null, adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            AnalyticsLogger.logEvent(analytics, name + "_Loaded");
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
