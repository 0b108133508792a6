/*
 * Stand-in for Facebook Audience Network, which is not rebuilt here: no ad is ever fetched or
 * shown; every load ends in AdError.NO_FILL for the listener. Ad is what the callbacks are given.
 */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void loadAd();

    void destroy();
}
