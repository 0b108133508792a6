/*
 * Starts the App declared in the manifest and checks what it sets up. The checks cover
 * notification channels, the pending intent factory handed to the warm module, night mode from
 * preferences, ads that depend on the full version flag, a preference switch seen through
 * LiveData, and the view model factories in the Kodein container. Every test calls startApp first.
 * The dark mode test reruns onCreate after each change to the stored value.
 */
package com.talredor.iquitos.mainapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.cleaner.CleanerInitProvider;
import com.talredor.iquitos.core_ui.CoreUiInitProvider;
import com.talredor.iquitos.status_saver.StatusSaverInitProvider;
import com.talredor.iquitos.warm.WarmInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.DKodein;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdLoader;
import app.ads.BannerRequest;
import app.ads.InterstitialRequest;
import app.common.AdManager;
import app.databinding.MonitoredAppsViewModelFactoryTypeToken;
import app.databinding.WaChatViewModelFactoryTypeToken;
import app.databinding.MediaViewModelFactoryTypeToken;
import app.databinding.StatusViewModelFactoryTypeToken;
import app.databinding.StatusPreviewViewModelFactoryTypeToken;
import app.databinding.KeywordViewModelFactoryTypeToken;
import app.databinding.MediaCleanerViewModelFactoryTypeToken;
import app.deferred.BooleanPreferenceLiveData;
import app.ui.intents.PendingIntents;
import app.util.AppPreferences;

/**
 * App start: App from the manifest with its providers, its channels, night mode and Kodein.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Creates the five init providers, each under its own authority, in this fixed order, and
     * returns the running application.
     */
    private App startApp() {
        App app = (App) RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(AudienceNetworkAdsInitProvider.class, "com.iquitos.droid.auto.recover.audiencenetworkadsinitprovider");
        Robolectric.setupContentProvider(CoreUiInitProvider.class, "com.iquitos.droid.auto.recover.coreuiinitprovider");
        Robolectric.setupContentProvider(CleanerInitProvider.class, "com.iquitos.droid.auto.recover.cleanerinitprovider");
        Robolectric.setupContentProvider(StatusSaverInitProvider.class, "com.iquitos.droid.auto.recover.statussaverinitprovider");
        Robolectric.setupContentProvider(WarmInitProvider.class, "com.iquitos.droid.auto.recover.warminitprovider");
        return app;
    }

    @Test
    public void appStartsWithItsChannelsAndTheWarmHooks() {
        App app = startApp();
        // The application publishes itself as the shared instance.
        assertSame(app, App.getInstance());
        // The warm module's provider holds the app's PendingIntents object as its factory.
        assertSame(PendingIntents.INSTANCE, WarmInitProvider.pendingIntentFactory);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> names = new ArrayList<>();
        // Each channel id must exist and carry the name from its string resource, in this order.
        for (String id : new String[]{"KEYWORD_WATCHER_CHANNEL", "DELETED_MEDIA_CHANNEL", "DELETED_MESSAGE_CHANNEL"}) {
            NotificationChannel channel = manager.getNotificationChannel(id);
            assertNotNull(id, channel);
            names.add(channel.getName().toString());
        }
        assertEquals(List.of(app.getString(R.string.keyword_notification_channel_name),
                app.getString(R.string.deleted_media_notification_channel_name),
                app.getString(R.string.deleted_messages_notification_channel_name)), names);
    }

    @Test
    public void darkModeFromTheSettingsFileAppliesOnStart() {
        App app = startApp();
        String key = app.getString(R.string.key_preference_dark_mode);
        // commit() writes synchronously, so the following onCreate reads the new value.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, "dark").commit();
        // onCreate is rerun to read the setting again: dark maps to MODE_NIGHT_YES and light to
        // MODE_NIGHT_NO.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, "light").commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void adsAreBuiltUnpaidAndNoneOnceTheFullVersionIsOn() {
        App app = startApp();
        // A fresh start has the full version off.
        assertFalse(AppPreferences.INSTANCE.isFullVersionEnabled());
        AdManager interstitial = AdLoader.buildInterstitialAd(app, InterstitialRequest.ACTIVITY_CHAT);
        assertNotNull(interstitial);
        // show() returns false right after the ad is built.
        assertFalse(interstitial.show());
        assertNotNull(AdLoader.buildBannerAd(app, BannerRequest.FRAGMENT_RECOVERED_CHAT));

        // Once the full version is on, both builders return null instead of an ad.
        AppPreferences.INSTANCE.setFullVersionEnabled(true);
        assertNull(AdLoader.buildInterstitialAd(app, InterstitialRequest.ACTIVITY_CHAT));
        assertNull(AdLoader.buildBannerAd(app, BannerRequest.FRAGMENT_RECOVERED_CHAT));
    }

    @Test
    public void aSwitchWrittenThroughAppPreferencesReachesItsLiveData() {
        App app = startApp();
        String key = app.getString(R.string.key_preference_direct_message_on_startup);
        // Observes the same default preferences and key as the switch, with false as the default.
        BooleanPreferenceLiveData liveData = new BooleanPreferenceLiveData(PreferenceManager.getDefaultSharedPreferences(app), key, false);
        List<Boolean> seen = new ArrayList<>();
        liveData.observeForever(seen::add);
        // Writes through the delegate at index 1 of AppPreferences.properties; the observer must
        // see false and then true, so the write reaches the same key.
        AppPreferences.autostartDirectMessage.setValue(AppPreferences.properties[1], true);
        assertTrue(AppPreferences.autostartDirectMessage.getValue(AppPreferences.properties[1]));
        assertEquals(List.of(false, true), seen);
    }

    @Test
    public void eachViewModelFactoryResolvesFromTheContainer() {
        App app = startApp();
        // Each token names one factory type, and Instance with a null tag must resolve a non-null
        // factory for it.
        DKodein direct = KodeinAwareKt.getDirect(app);
        assertNotNull(direct.Instance(TypesKt.TT(new MonitoredAppsViewModelFactoryTypeToken()), null));
        assertNotNull(direct.Instance(TypesKt.TT(new WaChatViewModelFactoryTypeToken()), null));
        assertNotNull(direct.Instance(TypesKt.TT(new MediaViewModelFactoryTypeToken()), null));
        assertNotNull(direct.Instance(TypesKt.TT(new KeywordViewModelFactoryTypeToken()), null));
        assertNotNull(direct.Instance(TypesKt.TT(new StatusViewModelFactoryTypeToken()), null));
        assertNotNull(direct.Instance(TypesKt.TT(new StatusPreviewViewModelFactoryTypeToken()), null));
        assertNotNull(direct.Instance(TypesKt.TT(new MediaCleanerViewModelFactoryTypeToken()), null));
    }
}
