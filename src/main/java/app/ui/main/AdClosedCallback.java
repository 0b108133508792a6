/*
 * A one-argument function object: when invoked with the closed ad, it makes the held activity
 * reload its interstitial and returns Unit. The activity reference is kept for the callback's
 * whole lifetime.
 */
package app.ui.main;

import com.facebook.ads.Ad;
import com.talredor.iquitos.mainapp.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Called after the user closed the ad. The Ad is cast but unused; a new interstitial is loaded.
 */
public final class AdClosedCallback extends Lambda implements Function1 {
    public AdClosedCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Ad ad = (Ad) obj;
        MainActivity.reloadInterstitialAd(this.activity);
        return Unit.INSTANCE;
    }

    public final MainActivity activity;
}
