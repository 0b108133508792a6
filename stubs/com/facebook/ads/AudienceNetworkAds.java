/*
 * Stand-in for Facebook Audience Network, which is not rebuilt here: its entry point. The
 * stand-in starts no ads process of its own, so no process is one.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }

    /**
     * Only logs once; the real SDK sets up its ad services here.
     */
    public static synchronized void initialize(Context context) {
        if (!initialized) {
            initialized = true;
            Log.d("AudienceNetworkAds", "stand-in initialized: no ads will load");
        }
    }
}
