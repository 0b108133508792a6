/*
 * Stand-in for Facebook Audience Network (no ad is ever served): the callbacks of a banner or
 * interstitial load.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
