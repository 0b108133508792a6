/*
 * Builds the interstitial and banner ad objects a screen asks for, or returns null when that
 * screen gets no ad. Each request constant is matched by its ordinal to a fixed placement id and
 * an analytics name, and for interstitials also to a frequency value passed to AdManager. Both
 * builders read the shared lazy FirebaseAnalytics instance before checking AppPreferences. As a
 * result, a full-version user always gets null, yet the first call still creates the analytics
 * instance.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.AdSize;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AdManager;
import app.common.BannerAd;
import app.ui.ads.AdDismissListener;
import app.util.AppPreferences;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoader {
    public static final AdLoader companion = null;
    /**
     * Filled by AnalyticsInstanceLoader on the first getValue call, so the application instance it
     * reads must exist before any ad is built; later calls reuse the same FirebaseAnalytics.
     */
    public static final Lazy analytics = LazyKt.lazy(AnalyticsInstanceLoader.instance);

    /**
     * Returns null for the cleaner, keyword-chat and files-fragment requests (ordinals 0, 4 and 6)
     * and whenever the full version is enabled; a null request ends in an exception instead.
     */
    public static final AdManager buildInterstitialAd(Context context, InterstitialRequest interstitialRequest) {
        AdManager adManager;
        String placementId;
        String adName;
        int frequency;
        // The main-screen, direct-message and fallback cases clear this flag, so only the
        // status-preview, chat and recovered-media exits get an AdDismissListener.
        boolean addDismissListener = true;
        if (interstitialRequest != null) {
            // Branches follow the InterstitialRequest declaration order, so reordering or
            // inserting constants there changes which screen gets which ad.
            int ordinal = interstitialRequest.ordinal();
            if (ordinal == 0) {
                return null;
            }
            if (ordinal == 1) {
                adName = "AdStartFragment";
                addDismissListener = false;
                // ACTIVITY_MAIN is the only case with frequency 15; the other ad-bearing screens
                // use 5.
                frequency = 15;
                placementId = "YOUR_FB_PLACEMENT_ID_1";
            } else if (ordinal == 2) {
                adName = "ExitAdStatusPrevActiv";
                frequency = 5;
                placementId = "YOUR_FB_PLACEMENT_ID_2";
            } else if (ordinal == 3) {
                adName = "ExitAdChatActivity";
                frequency = 5;
                placementId = "YOUR_FB_PLACEMENT_ID_3";
            } else if (ordinal == 4) {
                return null;
            } else {
                if (ordinal == 5) {
                    adName = "ExitRecovMedPrevActivity";
                    frequency = 5;
                    placementId = "YOUR_FB_PLACEMENT_ID_4";
                } else if (ordinal == 6) {
                    return null;
                } else {
                    if (ordinal == 7) {
                        adName = "SendBtnAdDMFrag";
                        addDismissListener = false;
                        frequency = 5;
                        placementId = "YOUR_FB_PLACEMENT_ID_5";
                    } else {
                        addDismissListener = false;
                        frequency = 1;
                        placementId = "";
                        adName = "";
                    }
                }
            }
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analytics.getValue();
            if (AppPreferences.INSTANCE.isFullVersionEnabled()) {
                adManager = null;
            } else {
                // Each call builds a new AdManager and nothing here caches it, so the caller owns
                // the instance it receives.
                adManager = new AdManager(context, placementId, firebaseAnalytics, adName, false, frequency);
                if (addDismissListener) {
                    AdDismissListener adDismissListener = new AdDismissListener(adManager);
                    // The listener is built around the same manager it is registered on.
                    adManager.dismissListeners.add(adDismissListener);
                }
            }
            return adManager;
        }
        // Reached only for a null request, which the Intrinsics check rejects with an exception.
        Intrinsics.checkParameterIsNotNull(interstitialRequest, "request");
        throw null;
    }

    public static final BannerAd buildBannerAd(Context context, BannerRequest bannerRequest) {
        BannerAd bannerAd = null;
        if (bannerRequest == null) {
            Intrinsics.checkParameterIsNotNull(bannerRequest, "request");
            throw null;
        }
        // Ordinals 0 to 2, the three activity screens, fall through with bannerAd still null, and
        // ordinal 4 returns null; only ordinal 3, FRAGMENT_RECOVERED_CHAT, can yield a banner.
        int ordinal = bannerRequest.ordinal();
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                return null;
            }
            AdSize adSize = AdSize.BANNER_HEIGHT_50;
            Intrinsics.checkExpressionValueIsNotNull(adSize, "AdSize.BANNER_HEIGHT_50");
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analytics.getValue();
            if (!AppPreferences.INSTANCE.isFullVersionEnabled()) {
                // Built only for free users, with the single banner placement and the analytics
                // name used for the recovered-chat list.
                bannerAd = new BannerAd(context, "YOUR_FB_PLACEMENT_ID_6", adSize, firebaseAnalytics, "BannerRecyChat");
            }
        }
        return bannerAd;
    }
}
