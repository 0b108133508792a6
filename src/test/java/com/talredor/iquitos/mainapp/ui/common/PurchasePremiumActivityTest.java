/*
 * Tests the premium screen and the main screen's premium entries. open() creates providers, runs
 * the purchase screen to resumed and calls settle until billing reports ready. settle idles the
 * main looper and sleeps between checks, because billing and IO work run on other threads. The
 * first test covers the no-product state and a restore that finds nothing. The second drives the
 * entries on MainActivity, then feeds a purchase callback to the open purchase screen. It expects
 * the full-version flag to switch on, and MainActivity to drop its premium entries and
 * interstitial after a pause and resume.
 */
package com.talredor.iquitos.mainapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import app.ads.AdLoader;
import app.ads.InterstitialRequest;
import app.databinding.ViewIds;
import app.util.AppPreferences;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.StartApp;
import com.talredor.iquitos.mainapp.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Premium: the purchase screen over the anjlab billing library, with no Play billing here. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePremiumActivityTest {
    /**
     * Rebuilt in open() before every test; the second test uses it only to deliver the purchase
     * callback.
     */
    private PurchasePremiumActivity activity;

    @Before
    public void open() throws Exception {
        StartApp.createProviders();
        activity = Robolectric.buildActivity(PurchasePremiumActivity.class).setup().get();
        settle(() -> activity.getBillingReady());
    }

    private interface Condition {
        boolean holds();
    }

    /** Waits for the billing library's background work and the screen's IO coroutines. */
    private static void settle(Condition condition) throws InterruptedException {
        // Each round idles the main looper so posted callbacks run, then sleeps 5 ms so background
        // threads can progress. The final assert turns a miss at the 5000 ms deadline into a test
        // failure instead of a silent return.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.holds() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(condition.holds());
    }

    @Test
    public void withoutPlayBillingNoProductIsOfferedAndRestoreFindsNoPurchase() throws Exception {
        // With no product loaded, the purchase button shows the premium_not_available string.
        assertEquals(activity.getString(R.string.premium_not_available),
                ((TextView) activity.findViewById(ViewIds.btnPurchase)).getText().toString());

        activity.findViewById(ViewIds.btnRestorePurchase).performClick();
        // The loading dialog is up as soon as the click returns, so it can be checked before
        // settle waits for it to close.
        assertTrue(activity.getLoadingDialog().isShowing());
        settle(() -> !activity.getLoadingDialog().isShowing());
        assertEquals(activity.getString(R.string.no_purchases_found), ShadowToast.getTextOfLatestToast());
        // A restore with no purchase leaves the full-version flag off and the screen open.
        assertFalse(AppPreferences.INSTANCE.isFullVersionEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theMainScreensPremiumEntriesOpenThisScreenAndAreGoneWithTheAdsOnceBought() {
        AppPreferences.firstStart.setValue(AppPreferences.properties[0], false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        NavigationView drawer = main.findViewById(ViewIds.navigationView);
        View headerButton = drawer.getHeaderView(0).findViewById(R.id.btnPremium);
        ComponentName premium = new ComponentName(main, PurchasePremiumActivity.class);
        Toolbar toolbar = main.findViewById(ViewIds.toolbar);
        // Pending main-thread work is run before the visibility of the menu items and the header
        // button is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.getMenu().findItem(R.id.main_menu_premium).isVisible());
        assertTrue(drawer.getMenu().findItem(R.id.nav_premium).isVisible());
        assertEquals(View.VISIBLE, headerButton.getVisibility());
        drawer.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        // The drawer item, the toolbar item and the header button all start the purchase screen by
        // explicit component.
        assertEquals(premium, shadowOf(main).getNextStartedActivity().getComponent());
        shadowOf(main).clickMenuItem(R.id.main_menu_premium);
        assertEquals(premium, shadowOf(main).getNextStartedActivity().getComponent());
        headerButton.performClick();
        assertEquals(premium, shadowOf(main).getNextStartedActivity().getComponent());
        // While the full version is off, building the main screen's interstitial returns an
        // object; after the purchase it returns null.
        assertNotNull(AdLoader.buildInterstitialAd(main, InterstitialRequest.ACTIVITY_MAIN));

        // what the billing library reports after Play has sold the product (only a test does this here)
        activity.onProductPurchased("com.iquitos.droid.auto.recover.premium_1", null);
        // Idling lets work posted by the callback run before the flag, the premium_unlocked toast,
        // the redirect to MainActivity and finishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPreferences.INSTANCE.isFullVersionEnabled());
        assertEquals(activity.getString(R.string.premium_unlocked), ShadowToast.getTextOfLatestToast());
        assertEquals(new ComponentName(activity, MainActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());

        // The main screen's entries are checked only after a pause and resume, which is when it
        // shows the new premium state.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.getMenu().findItem(R.id.nav_premium).isVisible());
        assertEquals(View.GONE, headerButton.getVisibility());
        assertFalse(toolbar.getMenu().findItem(R.id.main_menu_premium).isVisible());
        assertNull(AdLoader.buildInterstitialAd(main, InterstitialRequest.ACTIVITY_MAIN));
    }
}
