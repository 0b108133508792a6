package com.talredor.iquitos.mainapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.facebook.ads.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.common.PurchasePremiumActivity;
import com.talredor.iquitos.mainapp.ui.help.HelpActivity;
import com.talredor.iquitos.mainapp.ui.intro.AppIntroActivity;
import com.talredor.iquitos.mainapp.ui.settings.SettingsActivity;

import app.core.module.base.AppInterstitialAd;
import app.common.BaseActivity;
import app.common.PreferenceDelegates;
import app.watcher.model.MonitoredApp;
import app.databinding.ViewIds;
import app.ui.main.AdLoadedCallback;
import app.ui.main.BindUiCoroutine;
import app.ui.main.ConfirmDialogAction;
import app.ui.main.DrawerNavigationListener;
import app.ui.main.MainFragment;
import app.ui.main.PremiumClickListener;
import app.ui.main.ScanClickListener;
import app.ui.main.UpdateResultHandler;
import app.ads.AdLoader;
import app.ads.InterstitialRequest;
import app.monitor.dialogs.AppSelectionDialog;
import app.monitor.dialogs.DialogCallbackForwarder;
import app.ui.monitoredapps.AppSelectorItem;
import app.ui.monitoredapps.MonitoredAppsFragment;
import app.chat.adapter.AppSelectorAdapter;
import app.ui.warm.viewmodels.MonitoredAppNotificationViewModel;
import app.util.AppPreferences;
import app.util.FeedbackHelper;
import app.storage.PreferenceStore;
import app.storage.SharedPreferenceStore;

import g.k.a.c.h0.h;
import g.k.a.d.a.h.o;

import java.util.ArrayList;
import java.util.HashMap;

import r.a.a.p_2;
import r.a.a.t_2;
import r.a.a.y_2;

import t.b.k.k;
import t.l.d.b0_2;

import w.q.c.i;
import w.q.c.r_2;
import w.q.c.x_2;

/**
 * Hosts the drawer, toolbar menu, fragment placeholder, interstitial ad and update checks. It also
 * receives app selection and toggle events from the selector.
 */
public final class MainActivity extends BaseActivity implements p_2, g.k.a.d.a.d.c, AppSelectionDialog.Callback,
        AppSelectorAdapter.OnAppSelectedListener {
    /**
     * Index 0 is the kodein property and index 1 the viewModelFactory property. The constructor
     * and i() read them by these positions.
     */
    public static final w.u.g_2[] delegatedProperties;
    public MonitoredAppNotificationViewModel monitoredAppNotificationViewModel;
    public g.k.a.d.a.a.b appUpdateManager;
    public AppInterstitialAd interstitialAd;
    public HashMap viewCache;
    public final w.d kodeinDelegate;
    public final w.d viewModelFactoryDelegate;
    // Request code compared against in onActivityResult for the update flow.
    public final int updateRequestCode;

    // Property metadata for the delegated kodein and viewModelFactory fields.
    static {
        w.u.g_2[] properties = new w.u.g_2[2];
        r_2 kodeinProperty = new r_2(x_2.a(MainActivity.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        x_2.a(kodeinProperty);
        properties[0] = kodeinProperty;
        r_2 factoryProperty = new r_2(x_2.a(MainActivity.class), "viewModelFactory",
                "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/MonitoredAppNotificationViewModelFactory;");
        x_2.a(factoryProperty);
        properties[1] = factoryProperty;
        delegatedProperties = properties;
    }

    public MainActivity() {
        w.u.g_2 property = delegatedProperties[0];
        this.kodeinDelegate = h.a(new r.a.a.n0.a(this));
        this.viewModelFactoryDelegate = h.a(this, r.a.a.a.a(new MonitoredAppNotificationTypeToken()), null)
                .a(this, delegatedProperties[1]);
        this.updateRequestCode = 11213;
    }

    /**
     * appUpdateManager is set only in onCreate, so calling this earlier ends in a thrown
     * exception.
     */
    public static final g.k.a.d.a.a.b getAppUpdateManager(MainActivity mainActivity) {
        g.k.a.d.a.a.b manager = mainActivity.appUpdateManager;
        if (manager == null) {
            i.b("appUpdateManager");
            throw null;
        }
        return manager;
    }

    /**
     * Replaces the interstitial with a new one for the same request. createInterstitial can return
     * null. The field then becomes null, and showFragment and onDestroy skip it.
     */
    public static final void reloadInterstitialAd(MainActivity mainActivity) {
        if (mainActivity == null) {
            throw null;
        }
        AdLoader adLoader = AdLoader.INSTANCE;
        AppInterstitialAd ad = AdLoader.createInterstitial(mainActivity, InterstitialRequest.ACTIVITY_MAIN);
        if (ad != null) {
            ad.adListener = new AdLoadedCallback(mainActivity);
        }
        mainActivity.interstitialAd = ad;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the update request code together with RESULT_OK (-1) is acted on. Any other result,
        // cancellation included, is ignored here.
        if (requestCode == this.updateRequestCode && resultCode == -1) {
            h.a("Downloading update");
        }
    }

    @Override
    public void onBackPressed() {
        if (((DrawerLayout) findCachedViewById(ViewIds.drawer_layout)).d(8388611)) {
            ((DrawerLayout) findCachedViewById(ViewIds.drawer_layout)).a(8388611);
        } else {
            k_2.a();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Checked exceptions, such as the one getPackageInfo declares, pass through rethrow
        // unchanged, so onCreate needs no throws clause.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_main);
            if (AppPreferences.INSTANCE == null) {
                throw null;
            }
            PreferenceDelegates.BooleanPref firstStart = AppPreferences.firstStart;
            w.u.g_2[] properties = AppPreferences.delegatedProperties;
            int visible = 0;
            // finish() does not return from onCreate, so the rest of the setup still runs for this
            // instance.
            if (firstStart.getValue(properties[0])) {
                startActivity(new Intent(this, AppIntroActivity.class));
                finish();
            }
            a((MaterialToolbar) findCachedViewById(ViewIds.toolbar));
            t.b.k.a supportActionBar = s();
            if (supportActionBar != null) {
                supportActionBar.e(false);
            }
            h.b(this, null, null, new BindUiCoroutine(this, null), 3, null);
            // The header view may be absent. Each header lookup below is skipped when child 0 is
            // null.
            View childAt = ((NavigationView) findCachedViewById(ViewIds.navigationView)).l_2.g_4.getChildAt(0);
            if (childAt != null) {
                TextView textView = (TextView) childAt.findViewById(R.id.tvVersion);
                if (textView != null) {
                    String versionName = getPackageManager().getPackageInfo(getPackageName(), 1).versionName;
                    i.a(versionName, "info.versionName");
                    textView.setText(versionName);
                }
            }
            if (childAt != null) {
                Button button = (MaterialButton) childAt.findViewById(R.id.btnPremium);
                if (button != null) {
                    button.setOnClickListener(new PremiumClickListener(this));
                }
            }
            NavigationView navigationView = (NavigationView) findCachedViewById(ViewIds.navigationView);
            i.a(navigationView, "navigationView");
            MenuItem findItem = navigationView.getMenu().findItem(R.id.nav_premium);
            i.a(findItem, "navigationView.menu.findItem(R.id.nav_premium)");
            // Premium entries are hidden once the full version is enabled. onResume repeats this,
            // so a purchase made in another screen shows on return.
            findItem.setVisible(!AppPreferences.INSTANCE.isFullVersionEnabled());
            if (childAt != null) {
                Button button2 = (MaterialButton) childAt.findViewById(R.id.btnPremium);
                if (button2 != null) {
                    button2.setVisibility(AppPreferences.INSTANCE.isFullVersionEnabled() ? 8 : visible);
                }
            }
            ((NavigationView) findCachedViewById(ViewIds.navigationView))
                    .setNavigationItemSelectedListener(new DrawerNavigationListener(this));
            t.b.k.c toggle = new t.b.k.c(this, (DrawerLayout) findCachedViewById(ViewIds.drawer_layout),
                    (MaterialToolbar) findCachedViewById(ViewIds.toolbar), R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close);
            DrawerLayout drawerLayout = (DrawerLayout) findCachedViewById(ViewIds.drawer_layout);
            if (drawerLayout == null) {
                throw null;
            }
            if (drawerLayout.y == null) {
                drawerLayout.y = new ArrayList<>();
            }
            drawerLayout.y.add(toggle);
            // Sync the toggle indicator with the current drawer state.
            if (toggle.b.d(8388611)) {
                toggle.a(1.0f);
            } else {
                toggle.a(0.0f);
            }
            if (toggle.e) {
                t.b.m.a.d arrowDrawable = toggle.c;
                int descriptionRes = toggle.b.d(8388611) ? toggle.g : toggle.f;
                if (!toggle.i && !toggle.a.a()) {
                    Log.w("ActionBarDrawerToggle",
                            "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                    toggle.i = true;
                }
                toggle.a.a(arrowDrawable, descriptionRes);
            }
            // Counts every onCreate, including recreation after a configuration change. For
            // example, a stored 4 becomes 5. commit() writes synchronously before the ads are set
            // up.
            int sessionCount = AppPreferences.INSTANCE.getUserSessionCount() + 1;
            PreferenceDelegates.IntPref userSessionCount = AppPreferences.userSessionCount;
            if (AppPreferences.delegatedProperties[8] == null) {
                i.a("property");
                throw null;
            }
            if ((AppPreferences) userSessionCount.this$0 == null) {
                throw null;
            }
            PreferenceStore preferences = AppPreferences.preferences;
            String sessionKey = userSessionCount.key;
            ((SharedPreferenceStore) preferences).sharedPreferences.edit().putInt(sessionKey, sessionCount).commit();
            AdLoader adLoader = AdLoader.INSTANCE;
            AppInterstitialAd ad = AdLoader.createInterstitial(this, InterstitialRequest.ACTIVITY_MAIN);
            if (ad != null) {
                ad.adListener = new AdLoadedCallback(this);
            }
            this.interstitialAd = ad;
            // Runs only on a fresh start. On restore, the fragment manager brings back the
            // existing fragment, and placing another would stack a second one.
            if (bundle == null) {
                // Values 1, 2, 4, 8, 16 and 32 open MainFragment directly. Anything else,
                // including the default 64, falls back to the last selected app.
                int startFragment = getIntent().getIntExtra("EXTRA_START_FRAGMENT", 64);
                if (startFragment != 1 && startFragment != 2 && startFragment != 4 && startFragment != 8
                        && startFragment != 16 && startFragment != 32) {
                    if (AppPreferences.INSTANCE == null) {
                        throw null;
                    }
                    String lastSelectedApp = AppPreferences.lastSelectedApp.getValue(AppPreferences.delegatedProperties[7]);
                    // MainFragment is shown only when the saved app equals "com.whatsapp". Any
                    // other value opens MonitoredAppsFragment.
                    if (lastSelectedApp.hashCode() != -1547699361 || !lastSelectedApp.equals("com.whatsapp")) {
                        MonitoredAppsFragment monitoredAppsFragment = new MonitoredAppsFragment();
                        MonitoredAppsFragment companion = MonitoredAppsFragment.Companion;
                        String tag = MonitoredAppsFragment.TAG;
                        i.a(tag, "MonitoredAppsFragment.TAG");
                        showFragment(monitoredAppsFragment, tag);
                    } else {
                        MainFragment mainFragment = new MainFragment();
                        if (MainFragment.Companion == null) {
                            throw null;
                        }
                        showFragment(mainFragment, MainFragment.TAG);
                    }
                } else {
                    MainFragment mainFragment = new MainFragment();
                    if (MainFragment.Companion == null) {
                        throw null;
                    }
                    showFragment(mainFragment, MainFragment.TAG);
                }
            }
            // The manager must be stored in appUpdateManager before onResume, which reads it and
            // throws while it is still null.
            g.k.a.d.a.a.e updateManager = new g.k.a.d.a.a.e(new g.k.a.d.a.a.l(this), this);
            i.a(updateManager, "AppUpdateManagerFactory.create(this)");
            this.appUpdateManager = updateManager;
            updateManager.a(this);
            g.k.a.d.a.a.b manager = this.appUpdateManager;
            if (manager == null) {
                i.b("appUpdateManager");
                throw null;
            }
            o<g.k.a.d.a.a.a> updateInfoTask = ((g.k.a.d.a.a.e) manager).b();
            UpdateResultHandler updateResultHandler = new UpdateResultHandler<>(this);
            if (updateInfoTask == null) {
                throw null;
            }
            updateInfoTask.a(g.k.a.d.a.h.d.a, updateResultHandler);
            // Re-runs onCreateOptionsMenu so the premium item matches the current full-version
            // state.
            invalidateOptionsMenu();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The premium action is hidden when the full version is enabled. The invalidateOptionsMenu
        // call in onResume keeps this current.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        if (menu != null) {
            MenuItem findItem = menu.findItem(R.id.main_menu_premium);
            if (findItem != null) {
                findItem.setVisible(!AppPreferences.INSTANCE.isFullVersionEnabled());
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The interstitial is released before the activity goes. It may be null when none was
        // created.
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A null item or an unmatched id does nothing. Every path reports the event as handled by
        // returning true.
        Integer valueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.main_menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            if (valueOf != null && valueOf.intValue() == R.id.main_menu_premium) {
                startActivity(new Intent(this, PurchasePremiumActivity.class));
            } else if (valueOf == null || valueOf.intValue() != R.id.main_menu_help) {
                if (valueOf == null || valueOf.intValue() != R.id.main_menu_share) {
                    if (valueOf != null && valueOf.intValue() == R.id.main_menu_feedback) {
                        h.a(getAnalytics(), "main_menu_feedback_click", null, null, null, 14);
                        FeedbackHelper.INSTANCE.sendFeedback(this, "");
                    }
                    return true;
                }
                h.a(getAnalytics(), "main_menu_share_click", null, null, null, 14);
                // Shares the share_content string as plain text through the platform send intent.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", getString(R.string.share_content));
                intent.setType("text/plain");
                startActivity(intent);
                return true;
            } else {
                startActivity(new Intent(this, HelpActivity.class));
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        // The update status is checked on every resume, so a download that finished while the
        // activity was in the background still prompts.
        super.onResume();
        g.k.a.d.a.a.b manager = this.appUpdateManager;
        if (manager == null) {
            i.b("appUpdateManager");
            throw null;
        }
        o<g.k.a.d.a.a.a> updateInfoTask = ((g.k.a.d.a.a.e) manager).b();
        g.k.a.d.a.h.b updateInfoListener = new g.k.a.d.a.h.b() {
            @Override
            public void a(Object result) {
                // Status 11: an update has been downloaded and awaits installation.
                if (((g.k.a.d.a.a.m) (g.k.a.d.a.a.a) result).d == 11 && !MainActivity.this.isFinishing()) {
                    // The dialog is built only while the activity is not finishing. context is
                    // this activity, so the null check below cannot fire.
                    Context context = MainActivity.this;
                    ConfirmDialogAction confirmDialogAction = new ConfirmDialogAction(this);
                    if (context == null) {
                        i.a("context");
                        throw null;
                    }
                    k.a builder = new k.a(context);
                    String title = context.getString(R.string.app_update_alert_dialog_title);
                    builder.a.f = title;
                    String subtitle = context.getString(R.string.app_update_alert_dialog_subtitle);
                    AlertController.b params = builder.a;
                    params.h = subtitle;
                    params.m = true;
                    builder.b(context.getString(R.string.ok), new DialogCallbackForwarder(confirmDialogAction));
                    i.a(builder, "AlertDialog.Builder(cont\u2026log, which)\n            }");
                    builder.b();
                }
            }
        };
        if (updateInfoTask == null) {
            throw null;
        }
        updateInfoTask.a(g.k.a.d.a.h.d.a, updateInfoListener);
        invalidateOptionsMenu();
        NavigationView navigationView = (NavigationView) findCachedViewById(ViewIds.navigationView);
        if (navigationView != null) {
            Menu menu = navigationView.getMenu();
            if (menu != null) {
                MenuItem findItem = menu.findItem(R.id.nav_premium);
                if (findItem != null) {
                    findItem.setVisible(!AppPreferences.INSTANCE.isFullVersionEnabled());
                }
            }
        }
        // The header button is looked up on each resume and hidden once the full version is
        // enabled.
        LinearLayout headerContainer = ((NavigationView) findCachedViewById(ViewIds.navigationView)).l_2.g_4;
        int visible = 0;
        View childAt = headerContainer.getChildAt(0);
        if (childAt != null) {
            Button button = (MaterialButton) childAt.findViewById(R.id.btnPremium);
            if (button != null) {
                button.setVisibility(AppPreferences.INSTANCE.isFullVersionEnabled() ? 8 : visible);
            }
        }
    }

    @Override
    public t_2<?> p() {
        r.a.a.h contexts = r.a.a.h.b;
        return r.a.a.h.a;
    }

    @Override
    public void a(Object installState) {
        g.k.a.d.a.d.b state = (g.k.a.d.a.d.b) installState;
        // Status 11: the update has finished downloading.
        if (state != null && ((g.k.a.d.a.d.d) state).a == 11) {
            h.a(getAnalytics(), "app_update_downloaded", null, "popupSnackbarForCompleteUpdate", null, 10);
            Snackbar snackbar = Snackbar.a((ConstraintLayout) findCachedViewById(ViewIds.parentLayout),
                    "An update has just been downloaded.", -2);
            ScanClickListener scanClickListener = new ScanClickListener(this);
            TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty("RESTART")) {
                snackbar.r = true;
                actionView.setVisibility(0);
                actionView.setText("RESTART");
                actionView.setOnClickListener(new g.k.a.c.i0.o(snackbar, scanClickListener));
            } else {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.r = false;
            }
            g.k.a.c.i0.p_2.b().a(snackbar.a(), snackbar.n_2);
        }
    }

    /**
     * Commits one transaction for fragment in fragment_placeholder under tag. It then calls showAd
     * on the current interstitial if one exists, so any screen switch may show an ad.
     */
    public final void showFragment(Fragment fragment, String tag) {
        t.l.d.r_2 fragmentManager = m();
        i.a(fragmentManager, "supportFragmentManager");
        b0_2 transaction = new t.l.d.a(fragmentManager);
        i.a(transaction, "manager.beginTransaction()");
        transaction.a(R.id.fragment_placeholder, fragment, tag);
        transaction.a();
        AppInterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.showAd();
        }
    }

    @Override
    public void onAppToggled(AppSelectorItem appSelectorItem, int position, boolean z) {
        if (appSelectorItem == null) {
            i.a("appSelectorItem");
            throw null;
        }
        MonitoredApp monitoredApp = new MonitoredApp(appSelectorItem.packageName, appSelectorItem.appName);
        if (z) {
            MonitoredAppNotificationViewModel viewModel = this.monitoredAppNotificationViewModel;
            if (viewModel == null) {
                i.b("monitoredAppNotificationViewModel");
                throw null;
            }
            viewModel.addMonitoredApp(monitoredApp);
        } else {
            MonitoredAppNotificationViewModel viewModel = this.monitoredAppNotificationViewModel;
            if (viewModel == null) {
                i.b("monitoredAppNotificationViewModel");
                throw null;
            }
            viewModel.removeMonitoredApp(monitoredApp.packageName);
        }
    }

    @Override
    public boolean onAppSelected(MonitoredApp monitoredApp) {
        if (monitoredApp == null) {
            i.a("app");
            throw null;
        }
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        String packageName = monitoredApp.packageName;
        if (appPreferences == null) {
            throw null;
        }
        if (packageName == null) {
            i.a("<set-?>");
            throw null;
        }
        PreferenceDelegates.StringPref lastSelectedApp = AppPreferences.lastSelectedApp;
        if (AppPreferences.delegatedProperties[7] == null) {
            i.a("property");
            throw null;
        }
        if ((AppPreferences) lastSelectedApp.this$0 == null) {
            throw null;
        }
        PreferenceStore preferences = AppPreferences.preferences;
        String appKey = lastSelectedApp.key;
        ((SharedPreferenceStore) preferences).sharedPreferences.edit().putString(appKey, packageName).commit();
        if (i.a((Object) monitoredApp.packageName, (Object) "com.whatsapp")) {
            MainFragment mainFragment = new MainFragment();
            if (MainFragment.Companion == null) {
                throw null;
            }
            showFragment(mainFragment, MainFragment.TAG);
        } else {
            MonitoredAppsFragment monitoredAppsFragment = new MonitoredAppsFragment();
            MonitoredAppsFragment companion = MonitoredAppsFragment.Companion;
            String tag = MonitoredAppsFragment.TAG;
            i.a(tag, "MonitoredAppsFragment.TAG");
            showFragment(monitoredAppsFragment, tag);
        }
        return true;
    }

    /**
     * Looks each id up once and caches the view. A null result is stored as null and looked up
     * again on the next call. This class never removes entries.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public r.a.a.m i() {
        w.d delegate = this.kodeinDelegate;
        w.u.g_2 property = delegatedProperties[0];
        return (r.a.a.m) delegate.getValue();
    }

    @Override
    public y_2 o() {
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
