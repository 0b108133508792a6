/*
 * Hosts the main screen: a toolbar, a navigation drawer and one fragment placeholder that shows
 * either MainFragment or MonitoredAppsFragment, chosen by the last selected app. onCreate sends
 * first-start users to the intro. Otherwise it wires the drawer, counts the session, builds an
 * interstitial ad, picks the starting fragment and starts an in-app update check. onResume repeats
 * the update check and refreshes the premium entries. Apps chosen in the selection dialog are
 * saved as the last session app, which onCreate reads on a fresh launch, and showFragment shows
 * the interstitial whenever one fragment replaces another. Kodein dependencies come through lazy
 * delegates built in the constructor, and views are looked up through a per-instance cache.
 */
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.TaskExecutors;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.common.PurchasePremiumActivity;
import com.talredor.iquitos.mainapp.ui.help.HelpActivity;
import com.talredor.iquitos.mainapp.ui.intro.AppIntroActivity;
import com.talredor.iquitos.mainapp.ui.settings.SettingsActivity;

import app.common.AdManager;
import app.common.BaseActivity;
import app.common.PreferenceDelegates;
import app.watcher.model.MonitoredApp;
import app.databinding.ViewIds;
import app.ui.main.AdClosedCallback;
import app.ui.main.BindUiCoroutine;
import app.ui.main.ConfirmDialogAction;
import app.ui.main.DrawerNavigationListener;
import app.ui.main.MainFragment;
import app.ui.main.PremiumClickListener;
import app.ui.main.CompleteUpdateClickListener;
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
import com.preference.Preference;

import app.analytics.AnalyticsLogger;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.TypesKt;
import org.kodein.di.android.ClosestKt;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * Acts as its own listener for install-state updates from the update manager and for app selection
 * and app toggling from the selector dialog and adapter.
 */
public final class MainActivity extends BaseActivity implements KodeinAware, InstallStateUpdatedListener, AppSelectionDialog.AppSelectionListener,
        AppSelectorAdapter.OnAppSelectedListener {
    /**
     * Index 0 is the kodein property and index 1 the viewModelFactory property. The constructor
     * and getKodein() read them by these positions.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Must be assigned before onAppToggled runs; that method throws an uninitialized-property
     * exception while it is still null.
     */
    public MonitoredAppNotificationViewModel monitoredAppNotificationViewModel;
    /**
     * Set in onCreate only after the first-start check. The accessors that read it throw an
     * uninitialized-property exception while it is unset, except onDestroy, which checks it
     * directly.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Null when AdLoader builds no ad; showFragment and onDestroy both skip a null value. Replaced
     * by reloadInterstitialAd.
     */
    public AdManager interstitialAd;
    /**
     * Created on the first findCachedViewById call and kept for the activity's lifetime.
     */
    public HashMap viewCache;
    /**
     * Resolved on the first getKodein call, not at construction.
     */
    public final Lazy kodeinDelegate;
    public final Lazy viewModelFactoryDelegate;
    // Request code compared against in onActivityResult for the update flow.
    public final int updateRequestCode;

    // Property metadata for the delegated kodein and viewModelFactory fields.
    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        Reflection.property1(kodeinProperty);
        properties[0] = kodeinProperty;
        PropertyReference1Impl factoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "viewModelFactory",
                "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/MonitoredAppNotificationViewModelFactory;");
        Reflection.property1(factoryProperty);
        properties[1] = factoryProperty;
        delegatedProperties = properties;
    }

    /**
     * Delegate creation reads delegatedProperties by position, so the static block must fill both
     * slots in that order before any instance is built.
     */
    public MainActivity() {
        KProperty property = delegatedProperties[0];
        this.kodeinDelegate = ClosestKt.closestKodein().provideDelegate(this, property);
        // The type token carries the factory's generic type, which Kodein needs to pick the
        // matching binding at runtime.
        this.viewModelFactoryDelegate = KodeinAwareKt.Instance(this, TypesKt.TT(new MonitoredAppNotificationTypeToken()), null)
                .provideDelegate(this, delegatedProperties[1]);
        this.updateRequestCode = 11213;
    }

    /**
     * Static accessor that takes the activity as an argument. It throws an uninitialized-property
     * exception if onCreate has not yet created the manager.
     */
    public static final AppUpdateManager getAppUpdateManager(MainActivity mainActivity) {
        AppUpdateManager manager = mainActivity.appUpdateManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        return manager;
    }

    /**
     * Builds a fresh interstitial in the same way onCreate does and attaches a new
     * AdClosedCallback. If the builder returns null, the field becomes null and later fragment
     * switches show no ad.
     */
    public static final void reloadInterstitialAd(MainActivity mainActivity) {
        if (mainActivity == null) {
            throw null;
        }
        AdManager ad = AdLoader.buildInterstitialAd(mainActivity, InterstitialRequest.ACTIVITY_MAIN);
        if (ad != null) {
            ad.callback = new AdClosedCallback(mainActivity);
        }
        mainActivity.interstitialAd = ad;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the result of the update flow with RESULT_OK shows the toast. Any other request
        // code or result is left to super alone.
        if (requestCode == this.updateRequestCode && resultCode == RESULT_OK) {
            AnalyticsLogger.showToast("Downloading update");
        }
    }

    @Override
    public void onBackPressed() {
        // When the drawer is open, back closes it and stops there. The activity handles back
        // normally only when the drawer is already closed.
        if (((DrawerLayout) findCachedViewById(ViewIds.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            ((DrawerLayout) findCachedViewById(ViewIds.drawer_layout)).closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Everything in onCreate runs inside one try, so any throwable, including the checked
        // exception from getPackageInfo, passes through rethrow unchanged.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_main);
            if (AppPreferences.INSTANCE == null) {
                throw null;
            }
            PreferenceDelegates.BooleanPreference firstStart = AppPreferences.firstStart;
            KProperty[] properties = AppPreferences.properties;
            // The intro replaces this screen on the first start; nothing else is set up for this
            // instance.
            if (firstStart.getValue(properties[0])) {
                startActivity(new Intent(this, AppIntroActivity.class));
                finish();
                return;
            }
            // The toolbar becomes the action bar with its title hidden. The drawer toggle created
            // below draws its indicator into this same toolbar.
            setSupportActionBar((MaterialToolbar) findCachedViewById(ViewIds.toolbar));
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
            // Launches BindUiCoroutine in the activity's coroutine scope with the default start
            // mode, so it is scheduled right away and does not wait to be started.
            BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BindUiCoroutine(this, null));
            // Header index 0 is the only header read here. The version label and the premium
            // button both come from it, and each lookup is skipped when the view is missing.
            View headerView = ((NavigationView) findCachedViewById(ViewIds.navigationView)).getHeaderView(0);
            if (headerView != null) {
                TextView versionView = (TextView) headerView.findViewById(R.id.tvVersion);
                if (versionView != null) {
                    String versionName = getPackageManager().getPackageInfo(getPackageName(), 1).versionName;
                    Intrinsics.checkExpressionValueIsNotNull(versionName, "info.versionName");
                    versionView.setText(versionName);
                }
            }
            if (headerView != null) {
                Button premiumButton = (MaterialButton) headerView.findViewById(R.id.btnPremium);
                if (premiumButton != null) {
                    premiumButton.setOnClickListener(new PremiumClickListener(this));
                }
            }
            NavigationView navigationView = (NavigationView) findCachedViewById(ViewIds.navigationView);
            Intrinsics.checkExpressionValueIsNotNull(navigationView, "navigationView");
            MenuItem premiumItem = navigationView.getMenu().findItem(R.id.nav_premium);
            Intrinsics.checkExpressionValueIsNotNull(premiumItem, "navigationView.menu.findItem(R.id.nav_premium)");
            // The premium menu entry and header button are hidden once the full version is
            // enabled. onResume and onCreateOptionsMenu repeat this check so a purchase made
            // elsewhere shows up on return.
            premiumItem.setVisible(!AppPreferences.INSTANCE.isFullVersionEnabled());
            if (headerView != null) {
                Button premiumButton = (MaterialButton) headerView.findViewById(R.id.btnPremium);
                if (premiumButton != null) {
                    premiumButton.setVisibility(AppPreferences.INSTANCE.isFullVersionEnabled() ? View.GONE : View.VISIBLE);
                }
            }
            ((NavigationView) findCachedViewById(ViewIds.navigationView))
                    .setNavigationItemSelectedListener(new DrawerNavigationListener(this));
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, (DrawerLayout) findCachedViewById(ViewIds.drawer_layout),
                    (MaterialToolbar) findCachedViewById(ViewIds.toolbar), R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close);
            DrawerLayout drawerLayout = (DrawerLayout) findCachedViewById(ViewIds.drawer_layout);
            if (drawerLayout == null) {
                throw null;
            }
            drawerLayout.addDrawerListener(toggle);
            // Sync the toggle indicator with the current drawer state.
            toggle.syncState();
            // Reads the stored session count, adds one and writes it back under the preference's
            // own key name. For example, 4 stored becomes 5, and this happens once for each
            // onCreate that gets past the intro check.
            int sessionCount = AppPreferences.INSTANCE.getUserSessionCount() + 1;
            PreferenceDelegates.NamedValue userSessionCount = AppPreferences.userSessionCount;
            if (AppPreferences.properties[8] == null) {
                Intrinsics.checkParameterIsNotNull(AppPreferences.properties[8], "property");
                throw null;
            }
            Preference preferences = AppPreferences.preferenceStore;
            String sessionKey = userSessionCount.name;
            preferences.putInt(sessionKey, sessionCount);
            // Built before the first fragment is placed. On that first placement showFragment
            // finds an empty placeholder and does not show the ad.
            AdManager ad = AdLoader.buildInterstitialAd(this, InterstitialRequest.ACTIVITY_MAIN);
            if (ad != null) {
                ad.callback = new AdClosedCallback(this);
            }
            this.interstitialAd = ad;
            // Only on a fresh launch. After recreation the fragment manager restores the previous
            // fragment, and replacing it here would throw away that restored state.
            if (bundle == null) {
                int startFragment = getIntent().getIntExtra("EXTRA_START_FRAGMENT", 64);
                // Any of the six listed values opens MainFragment directly. Any other value,
                // including the default 64 used when the extra is missing, falls back to the last
                // app saved by onAppSelected: "com.whatsapp" opens MainFragment, and any other id
                // opens MonitoredAppsFragment.
                if (startFragment != 1 && startFragment != 2 && startFragment != 4 && startFragment != 8
                        && startFragment != 16 && startFragment != 32) {
                    if (AppPreferences.INSTANCE == null) {
                        throw null;
                    }
                    String lastSelectedApp = AppPreferences.lastSessionAppId.getValue(AppPreferences.properties[7]);
                    if (!lastSelectedApp.equals("com.whatsapp")) {
                        MonitoredAppsFragment monitoredAppsFragment = new MonitoredAppsFragment();
                        String tag = MonitoredAppsFragment.TAG;
                        Intrinsics.checkExpressionValueIsNotNull(tag, "MonitoredAppsFragment.TAG");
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
            // The activity is registered for install-state updates before the first query, so a
            // download that finishes during this session reaches onStateUpdate. onDestroy
            // unregisters it.
            AppUpdateManager updateManager = AppUpdateManagerFactory.create(this);
            Intrinsics.checkExpressionValueIsNotNull(updateManager, "AppUpdateManagerFactory.create(this)");
            this.appUpdateManager = updateManager;
            updateManager.registerListener(this);
            AppUpdateManager manager = this.appUpdateManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
            Task<AppUpdateInfo> updateInfoTask = manager.getAppUpdateInfo();
            UpdateResultHandler updateResultHandler = new UpdateResultHandler<>(this);
            if (updateInfoTask == null) {
                throw null;
            }
            // UpdateResultHandler gets the update info on the main thread, so it can touch views
            // and start the update flow directly.
            updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateResultHandler);
            // Rebuilds the options menu so onCreateOptionsMenu applies the current premium state.
            invalidateOptionsMenu();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The premium toolbar item uses the same full-version check as the drawer entry. The
        // method returns true so the menu is shown.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        if (menu != null) {
            MenuItem premiumItem = menu.findItem(R.id.main_menu_premium);
            if (premiumItem != null) {
                premiumItem.setVisible(!AppPreferences.INSTANCE.isFullVersionEnabled());
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed when the activity ends, so a loaded interstitial does not outlive
        // it.
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        if (this.appUpdateManager != null) {
            this.appUpdateManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A null item yields a null id that matches no branch, so nothing is started. Every path
        // returns true, so unmatched ids are consumed without effect.
        Integer itemId = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        if (itemId != null && itemId.intValue() == R.id.main_menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            if (itemId != null && itemId.intValue() == R.id.main_menu_premium) {
                startActivity(new Intent(this, PurchasePremiumActivity.class));
            } else if (itemId == null || itemId.intValue() != R.id.main_menu_help) {
                if (itemId == null || itemId.intValue() != R.id.main_menu_share) {
                    if (itemId != null && itemId.intValue() == R.id.main_menu_feedback) {
                        // Logs the click first, then hands off to FeedbackHelper.
                        AnalyticsLogger.logEvent(getAnalytics(), "main_menu_feedback_click", null, null, null);
                        FeedbackHelper.INSTANCE.sendFeedback(this, "");
                    }
                    return true;
                }
                AnalyticsLogger.logEvent(getAnalytics(), "main_menu_share_click", null, null, null);
                // Shares the plain-text share_content string through a SEND intent started
                // directly, without a chooser.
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
        super.onResume();
        // onResume runs after onCreate, so a first-start launch, which finishes before the manager
        // is created, would reach this check with it unset.
        AppUpdateManager manager = this.appUpdateManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        Task<AppUpdateInfo> updateInfoTask = manager.getAppUpdateInfo();
        // Checked on every resume, so an update downloaded while the activity was in the
        // background still gets its install prompt.
        OnSuccessListener<AppUpdateInfo> updateInfoListener = new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo result) {
                // Status 11: an update has been downloaded and awaits installation.
                if (result.installStatus() == InstallStatus.DOWNLOADED && !MainActivity.this.isFinishing()) {
                    Context context = MainActivity.this;
                    // The positive button reaches ConfirmDialogAction through
                    // DialogCallbackForwarder. Cancelling the dialog leaves the downloaded update
                    // waiting, and the next resume asks again.
                    ConfirmDialogAction confirmDialogAction = new ConfirmDialogAction(MainActivity.this);
                    if (context == null) {
                        Intrinsics.checkParameterIsNotNull(context, "context");
                        throw null;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    String title = context.getString(R.string.app_update_alert_dialog_title);
                    builder.setTitle(title);
                    String subtitle = context.getString(R.string.app_update_alert_dialog_subtitle);
                    builder.setMessage(subtitle);
                    builder.setCancelable(true);
                    builder.setPositiveButton(context.getString(R.string.ok), new DialogCallbackForwarder(confirmDialogAction));
                    Intrinsics.checkExpressionValueIsNotNull(builder, "AlertDialog.Builder(cont\u2026log, which)\n            }");
                    builder.show();
                }
            }
        };
        if (updateInfoTask == null) {
            throw null;
        }
        updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateInfoListener);
        // Refreshes the toolbar menu and the drawer's premium entries, since the full-version
        // state may have changed while another screen was in front.
        invalidateOptionsMenu();
        NavigationView navigationView = (NavigationView) findCachedViewById(ViewIds.navigationView);
        if (navigationView != null) {
            Menu menu = navigationView.getMenu();
            if (menu != null) {
                MenuItem premiumItem = menu.findItem(R.id.nav_premium);
                if (premiumItem != null) {
                    premiumItem.setVisible(!AppPreferences.INSTANCE.isFullVersionEnabled());
                }
            }
        }
        NavigationView headerContainer = (NavigationView) findCachedViewById(ViewIds.navigationView);
        View headerView = headerContainer.getHeaderView(0);
        if (headerView != null) {
            Button premiumButton = (MaterialButton) headerView.findViewById(R.id.btnPremium);
            if (premiumButton != null) {
                premiumButton.setVisibility(AppPreferences.INSTANCE.isFullVersionEnabled() ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        return KodeinAware.DefaultImpls.getKodeinContext(this);
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Status 11: the update has finished downloading.
        if (state != null && state.installStatus() == InstallStatus.DOWNLOADED) {
            // The snackbar stays until it is acted on or dismissed. Its RESTART action runs
            // CompleteUpdateClickListener.
            AnalyticsLogger.logEvent(getAnalytics(), "app_update_downloaded", null, "popupSnackbarForCompleteUpdate", null);
            Snackbar snackbar = Snackbar.make((ConstraintLayout) findCachedViewById(ViewIds.parentLayout),
                    "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            CompleteUpdateClickListener completeUpdateClickListener = new CompleteUpdateClickListener(this);
            snackbar.setAction("RESTART", completeUpdateClickListener).show();
        }
    }

    /**
     * Replaces the placeholder's contents and tags the new fragment so it can be found later by
     * tag. The ad is shown only when the placeholder already held a fragment, so a switch from
     * MonitoredAppsFragment to MainFragment shows it but the first placement does not.
     */
    public final void showFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "manager.beginTransaction()");
        transaction.replace(R.id.fragment_placeholder, fragment, tag);
        // A screen already in the placeholder means a switch; the first placement shows no ad.
        Fragment current = fragmentManager.findFragmentById(R.id.fragment_placeholder);
        transaction.commit();
        AdManager ad = this.interstitialAd;
        if (ad != null && current != null) {
            ad.showAd();
        }
    }

    @Override
    public void onAppToggled(AppSelectorItem appSelectorItem, int position, boolean checked) {
        if (appSelectorItem == null) {
            Intrinsics.checkParameterIsNotNull(appSelectorItem, "appSelectorItem");
            throw null;
        }
        // Only the item's id and name are copied. A checked item is inserted as a monitored app,
        // and an unchecked one is deleted by its app id alone.
        MonitoredApp monitoredApp = new MonitoredApp(appSelectorItem.appId, appSelectorItem.appName);
        if (checked) {
            MonitoredAppNotificationViewModel viewModel = this.monitoredAppNotificationViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monitoredAppNotificationViewModel");
                throw null;
            }
            viewModel.insertAppItem(monitoredApp);
        } else {
            MonitoredAppNotificationViewModel viewModel = this.monitoredAppNotificationViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monitoredAppNotificationViewModel");
                throw null;
            }
            viewModel.deleteMonitoredApp(monitoredApp.appId);
        }
    }

    @Override
    public boolean onAppSelected(MonitoredApp monitoredApp) {
        if (monitoredApp == null) {
            Intrinsics.checkParameterIsNotNull(monitoredApp, "app");
            throw null;
        }
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        String packageName = monitoredApp.appId;
        if (appPreferences == null) {
            throw null;
        }
        if (packageName == null) {
            Intrinsics.checkParameterIsNotNull(packageName, "<set-?>");
            throw null;
        }
        PreferenceDelegates.StringPreference lastSelectedApp = AppPreferences.lastSessionAppId;
        if (AppPreferences.properties[7] == null) {
            Intrinsics.checkParameterIsNotNull(AppPreferences.properties[7], "property");
            throw null;
        }
        Preference preferences = AppPreferences.preferenceStore;
        String appKey = lastSelectedApp.name;
        preferences.putString(appKey, packageName);
        if (Intrinsics.areEqual(monitoredApp.appId, "com.whatsapp")) {
            MainFragment mainFragment = new MainFragment();
            if (MainFragment.Companion == null) {
                throw null;
            }
            showFragment(mainFragment, MainFragment.TAG);
        } else {
            MonitoredAppsFragment monitoredAppsFragment = new MonitoredAppsFragment();
            String tag = MonitoredAppsFragment.TAG;
            Intrinsics.checkExpressionValueIsNotNull(tag, "MonitoredAppsFragment.TAG");
            showFragment(monitoredAppsFragment, tag);
        }
        return true;
    }

    /**
     * A null lookup result is stored too, but it reads back as null, so that id is looked up again
     * on the next call. A found view is returned from the map on every later call.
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
    public Kodein getKodein() {
        return (Kodein) this.kodeinDelegate.getValue();
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        // Returns no trigger to Kodein.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave the method unchanged. The
        // declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
