/*
 * Stand-in for Facebook Audience Network, which is not rebuilt here: an interstitial that never
 * loads. loadAd() tells the listener AdError.NO_FILL and show() answers false.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        // The error reaches the listener before loadAd returns, whereas the real SDK reports load
        // results later.
        adLoaded = false;
        if (adListener != null) {
            adListener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /** Shows the loaded ad; false when there is none to show. */
    public boolean show() {
        return adLoaded;
    }

    @Override
    public void destroy() {
        adLoaded = false;
        adListener = null;
    }
}
