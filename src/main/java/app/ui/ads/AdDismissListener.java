/*
 * When an interstitial ad is dismissed, calls destroy on the AdManager given at construction;
 * other callbacks are left to the base listener.
 */
package app.ui.ads;

import com.facebook.ads.Ad;

import app.common.AdManager;
import app.common.NoOpInterstitialAdListener;

public final class AdDismissListener extends NoOpInterstitialAdListener {
    public final AdManager adHost;

    public AdDismissListener(AdManager adHost) {
        this.adHost = adHost;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adHost.destroy();
    }
}
