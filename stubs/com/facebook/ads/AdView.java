/*
 * Stand-in for Facebook Audience Network, which is not rebuilt here: a banner view that stays
 * empty. loadAd() fetches nothing and tells the listener AdError.NO_FILL.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        if (adListener != null) {
            // The listener hears NO_FILL before loadAd returns, whereas the SDK answers later,
            // from the network.
            adListener.onError(this, AdError.NO_FILL);
        }
    }

    @Override
    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
