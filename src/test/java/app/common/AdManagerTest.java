/*
 * Asks an AdManager interstitial and a BannerAd to show ads where none loads, and checks that
 * nothing is shown. Each one must log an analytics event named after its own event name plus
 * "_Error". No "_Shown" or "_Loaded" event may appear in the Robolectric log under the
 * FirebaseAnalytics tag.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdManagerTest {

    @Test
    public void interstitialAndBannerAnswerNoAdAndLogTheFailure() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

        AdManager interstitial = new AdManager(context, "YOUR_FB_PLACEMENT_ID_3", analytics, "ExitAdChatActivity", true, 1);
        interstitial.showAd();
        // showAd has already run, and show() still reports false because no ad is ready.
        assertFalse(interstitial.show());

        FrameLayout container = new FrameLayout(context);
        BannerAd banner = new BannerAd(context, "YOUR_FB_PLACEMENT_ID_6", AdSize.BANNER_HEIGHT_50, analytics, "BannerRecyChat");
        container.addView(banner);
        banner.loadAd();
        // A failed banner load adds no child view to the banner.
        assertEquals(0, banner.getChildCount());

        // Collects everything logged under the FirebaseAnalytics tag and searches it as one
        // string.
        String logged = ShadowLog.getLogsForTag("FirebaseAnalytics").toString();
        assertTrue(logged, logged.contains("ExitAdChatActivity_Error"));
        assertTrue(logged, logged.contains("BannerRecyChat_Error"));
        assertFalse(logged, logged.contains("_Shown") || logged.contains("_Loaded"));
    }
}
