/*
 * Robolectric tests for how the main activity picks its first screen and where its navigation
 * entries lead. launch() runs the activity through setup and drains the main looper, and shown()
 * reads whichever fragment sits in the placeholder container. Every test except the first-start
 * check clears the first-start flag before launching. Each test then fires an entry and pops the
 * resulting intent from the activity's shadow. Providers are created before each test so the
 * activity can look up what it depends on.
 */
package com.talredor.iquitos.mainapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.StartApp;
import com.talredor.iquitos.mainapp.ui.common.PurchasePremiumActivity;
import com.talredor.iquitos.mainapp.ui.help.HelpActivity;
import com.talredor.iquitos.mainapp.ui.intro.AppIntroActivity;
import com.talredor.iquitos.mainapp.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ViewIds;
import app.monitor.dialogs.MonitoredAppDialog;
import app.ui.main.MainFragment;
import app.ui.monitoredapps.MonitoredAppsFragment;
import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void start() throws Exception {
        StartApp.createProviders();
    }

    private static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs main-thread work the activity posted during setup, such as a fragment
        // transaction; without it shown() could find the placeholder still empty.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
    }

    @Test
    public void firstStartOpensTheIntroThenTheExtraOrTheLastChosenAppPicksTheScreen() {
        // On a fresh preference store the activity finishes during onCreate and queues the intro,
        // so only create() is run here.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(first.isFinishing());
        assertEquals(AppIntroActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // With the first-start flag cleared, the saved last-session package picks the screen. One
        // package leads to the monitored-apps list, a start-fragment extra of 2 overrides that
        // with MainFragment, and the other package leads to MainFragment.
        AppPreferences.firstStart.setValue(AppPreferences.properties[0], false);
        AppPreferences.preferenceStore.putString("last_session_app", "org.telegram.messenger");
        assertTrue(shown(launch(new Intent())) instanceof MonitoredAppsFragment);
        assertTrue(shown(launch(new Intent().putExtra("EXTRA_START_FRAGMENT", 2))) instanceof MainFragment);
        AppPreferences.preferenceStore.putString("last_session_app", "com.whatsapp");
        assertTrue(shown(launch(new Intent())) instanceof MainFragment);
    }

    @Test
    public void drawerAndMenuItemsOpenWhatTheyName() {
        AppPreferences.firstStart.setValue(AppPreferences.properties[0], false);
        MainActivity activity = launch(new Intent());
        Menu drawer = ((NavigationView) activity.findViewById(ViewIds.navigationView)).getMenu();
        // The two arrays are parallel: items[i] must start screens[i]. The first three are drawer
        // entries fired through the NavigationView menu, and the last three are toolbar items
        // clicked through the activity shadow, which is what the i < 3 branch splits on.
        int[] items = {R.id.nav_faq, R.id.nav_settings, R.id.nav_premium, R.id.main_menu_help, R.id.main_menu_settings, R.id.main_menu_premium};
        Class<?>[] screens = {HelpActivity.class, SettingsActivity.class, PurchasePremiumActivity.class, HelpActivity.class, SettingsActivity.class, PurchasePremiumActivity.class};
        for (int i = 0; i < items.length; i++) {
            if (i < 3) {
                drawer.performIdentifierAction(items[i], 0);
            } else {
                shadowOf(activity).clickMenuItem(items[i]);
            }
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent its own item started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Both share entries send ACTION_SEND, and the drawer's carries the share_content string
        // as its text; the other-apps entry opens a market: URI.
        drawer.performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_content), share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.main_menu_share);
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        drawer.performIdentifierAction(R.id.nav_other_apps, 0);
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        // Restart service shows a plain dialog at once. Manage monitored apps adds a dialog
        // fragment tagged "dialog", which only exists after the looper is idled.
        drawer.performIdentifierAction(R.id.nav_restart_service, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        drawer.performIdentifierAction(R.id.manage_monitored_apps, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog") instanceof MonitoredAppDialog);
    }
}
