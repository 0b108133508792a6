package com.talredor.iquitos.mainapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.widget.TextView;

import app.ads.AdLoader;
import app.ads.InterstitialRequest;
import app.databinding.ViewIds;
import app.util.AppPreferences;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.InitProviders;
import com.talredor.iquitos.mainapp.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Premium (issue 16). Waits here, outside the test sources, until App.kt and MainActivity build; then it moves
 * to src/test/java (with InitProviders).
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasePremiumActivityTest {
    private PurchasePremiumActivity activity;

    @Before
    public void open() throws Exception {
        InitProviders.create();
        activity = Robolectric.buildActivity(PurchasePremiumActivity.class).setup().get();
        settle(() -> activity.getBillingReady());
    }

    private interface Condition {
        boolean holds();
    }

    /** Waits for the billing library's background work and the screen's IO coroutines. */
    private static void settle(Condition condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.holds() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(condition.holds());
    }

    @Test
    public void withoutPlayBillingNoProductIsOfferedAndRestoreFindsNoPurchase() throws Exception {
        assertEquals(activity.getString(R.string.premium_not_available),
                ((TextView) activity.findViewById(ViewIds.btnPurchase)).getText().toString());

        activity.findViewById(ViewIds.btnRestorePurchase).performClick();
        assertTrue(activity.getLoadingDialog().isShowing());
        settle(() -> !activity.getLoadingDialog().isShowing());
        assertEquals(activity.getString(R.string.no_purchases_found), ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.INSTANCE.isFullVersionEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPurchaseUnlocksTheFullVersionWithoutAdsAndReturnsToTheMainScreen() {
        assertNotNull(AdLoader.buildInterstitialAd(activity, InterstitialRequest.ACTIVITY_MAIN));
        // what the billing library reports after Play has sold the product (only a test does this here)
        activity.onProductPurchased("com.iquitos.droid.auto.recover.premium_1", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPreferences.INSTANCE.isFullVersionEnabled());
        assertNull(AdLoader.buildInterstitialAd(activity, InterstitialRequest.ACTIVITY_MAIN));
        assertEquals(activity.getString(R.string.premium_unlocked), ShadowToast.getTextOfLatestToast());
        assertEquals(new ComponentName(activity, MainActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }
}
