package app.ui.main;

import com.facebook.ads.Ad;
import com.talredor.iquitos.mainapp.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ad-loaded callback. The Ad is cast but unused, and every load calls initInterstitialAd.
 */
public final class AdLoadedCallback extends Lambda implements Function1 {
    public AdLoadedCallback(MainActivity mainActivity) {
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
