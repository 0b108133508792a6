/*
 * Shows the chat messages for one watched keyword, named by the starting intent, with a switch
 * that turns monitoring of that keyword on or off. onCreate loads banner and interstitial ads and
 * reads the keyword name and monitoring status extras. It then gets a WatcherKeywordViewModel
 * through a factory that Kodein supplies, binds the adapter and the switch, and starts a coroutine
 * for the list. Views are found through a per-activity id cache. The shimmer placeholder follows
 * the pause, resume and stop callbacks, and both ads are destroyed with the activity.
 */
package com.talredor.iquitos.mainapp.ui.warm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iquitos.droid.auto.recover.R;
import app.common.AdManager;
import app.common.BannerAd;
import app.common.BaseActivity;
import app.watcher.model.WAChatMessage;
import app.watcher.model.WatcherKeyword;
import app.databinding.ViewIds;
import app.ads.AdLoader;
import app.ads.BannerRequest;
import app.ads.InterstitialRequest;
import app.chat.adapter.KeywordMessageAdapter;
import app.chat.view.KeywordChatBindUi;
import app.ui.warm.viewmodels.SetIsMonitoringCoroutine;
import app.ui.warm.viewmodels.WatcherKeywordViewModel;
import app.ui.warm.viewmodels.KeywordViewModelFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Dispatchers;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.TypesKt;
import org.kodein.di.android.ClosestKt;

public final class KeywordChatActivity extends BaseActivity implements KodeinAware {

    public String keywordName;
    /**
     * Null when the activity has no intent; then the notification text and switch keep their
     * layout state.
     */
    public Boolean monitoringStatus;
    public AdManager interstitialAd;
    public BannerAd bannerAd;
    public List<WAChatMessage> keywordChats;

    public KeywordMessageAdapter keywordChatAdapter;
    public WatcherKeywordViewModel watcherViewModel;
    /**
     * Backs getKodein with the nearest Kodein container found through closestKodein.
     */
    public final Lazy kodeinLazy;
    /**
     * Backs the KeywordViewModelFactory that onCreate passes to ViewModelProviders.
     */
    public final Lazy viewModelLazy;

    public static final KProperty[] properties;

    @Override
    public KodeinContext<?> getKodeinContext() {
        return KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public Kodein getKodein() {
        Lazy lazy = this.kodeinLazy;
        return (Kodein) lazy.getValue();
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        return null;
    }

    @Override
    public void onBackPressed() {
        AdManager interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // The interstitial is shown before the back press is dispatched, so both the toolbar
            // Up button and the system Back key go through it.
            interstitialAd.showAd();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyword_chat);
        this.interstitialAd = AdLoader.buildInterstitialAd(this, InterstitialRequest.ACTIVITY_KEYWORD_CHAT);
        this.bannerAd = AdLoader.buildBannerAd(this, BannerRequest.ACTIVITY_KEYWORD_CHAT);
        BannerAd adView = this.bannerAd;
        // A null banner leaves the container empty; otherwise the view is added to the container
        // and then asked to load.
        if (adView != null) {
            ((FrameLayout) findCachedViewById(ViewIds.bannerContainer)).addView(adView);
            adView.loadAd();
        }
        String keywordExtra = getIntent().getStringExtra("Keyword Name");
        // A missing extra becomes the empty string, so keywordName is non-null from here and the
        // title branch below is taken; the trailing throwUninitializedPropertyAccessException
        // calls only run if that field were null.
        if (keywordExtra == null) {
            keywordExtra = "";
        }
        this.keywordName = keywordExtra;
        Intent intent = getIntent();
        // The flag defaults to false, so an intent without "Monitoring Status" shows monitoring as
        // off.
        this.monitoringStatus = intent != null ? Boolean.valueOf(intent.getBooleanExtra("Monitoring Status", false)) : null;
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        String title = this.keywordName;
        if (title != null) {
            toolbar.setTitle(title);
            // The title is set before the toolbar becomes the support action bar, and Up is
            // enabled so the home item reaches onOptionsItemSelected.
            setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolbar));
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            ((ShimmerFrameLayout) findCachedViewById(ViewIds.shimmer_view_container)).startShimmer();
            Lazy lazy = this.viewModelLazy;
            // Reading viewModelLazy here triggers the Kodein lookup of the factory;
            // ViewModelProviders keeps the model across configuration changes, so a rotation
            // reuses the same WatcherKeywordViewModel.
            ViewModel viewModel = ViewModelProviders.of(this, (KeywordViewModelFactory) lazy.getValue()).get(WatcherKeywordViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ordViewModel::class.java)");
            this.watcherViewModel = (WatcherKeywordViewModel) viewModel;
            String chatKeyword = this.keywordName;
            if (chatKeyword != null) {
                this.keywordChatAdapter = new KeywordMessageAdapter(this, chatKeyword);
                RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rvKeywordChats);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvKeywordChats");
                KeywordMessageAdapter keywordMessageAdapter = this.keywordChatAdapter;
                if (keywordMessageAdapter != null) {
                    recyclerView.setAdapter(keywordMessageAdapter);
                    Boolean status = this.monitoringStatus;
                    if (status != null) {
                        boolean monitoring = status.booleanValue();
                        TextView textView = (TextView) findCachedViewById(ViewIds.tvNotifText);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tvNotifText");
                        textView.setText(monitoring ? getString(R.string.watcher_notif_text_on) : getString(R.string.watcher_notif_text_off));
                    }
                    Boolean switchStatus = this.monitoringStatus;
                    if (switchStatus != null) {
                        boolean checked = switchStatus.booleanValue();
                        SwitchMaterial switchMaterial = (SwitchMaterial) findCachedViewById(ViewIds.switchNotif);
                        Intrinsics.checkExpressionValueIsNotNull(switchMaterial, "switchNotif");
                        // The switch is checked before the listener is attached in the next step,
                        // so setting the initial state fires no onCheckedChanged and launches no
                        // update.
                        switchMaterial.setChecked(checked);
                    }
                    ((SwitchMaterial) findCachedViewById(ViewIds.switchNotif)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                            if (isChecked) {
                                TextView textView = (TextView) KeywordChatActivity.this.findCachedViewById(ViewIds.tvNotifText);
                                Intrinsics.checkExpressionValueIsNotNull(textView, "tvNotifText");
                                textView.setText(KeywordChatActivity.this.getString(R.string.watcher_notif_text_on));
                            } else {
                                TextView textView = (TextView) KeywordChatActivity.this.findCachedViewById(ViewIds.tvNotifText);
                                Intrinsics.checkExpressionValueIsNotNull(textView, "tvNotifText");
                                textView.setText(KeywordChatActivity.this.getString(R.string.watcher_notif_text_off));
                            }
                            KeywordChatActivity activity = KeywordChatActivity.this;
                            WatcherKeywordViewModel model = activity.watcherViewModel;
                            if (model == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("watcherViewModel");
                                throw null;
                            }
                            String name = activity.keywordName;
                            if (name == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("keywordName");
                                throw null;
                            }
                            // The keyword gets a null first argument and the negation of isChecked
                            // as its third, while isChecked itself goes to
                            // SetIsMonitoringCoroutine; turning the switch on, for example, gives
                            // a WatcherKeyword with false and a coroutine with true.
                            WatcherKeyword keyword = new WatcherKeyword(null, name, !isChecked);
                            // Runs on the IO dispatcher in the view model's scope, so the work is
                            // not tied to this callback and is cancelled when the view model is
                            // cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetIsMonitoringCoroutine(model, keyword, isChecked, null));
                        }
                    });
                    // Launched in the activity's own coroutine scope with an empty context, so it
                    // uses that scope's dispatcher and job.
                    BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeywordChatBindUi(this, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("keywordChatAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("keywordName");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keywordName");
        throw null;
    }

    @Override
    public void onDestroy() {
        // Both ads are released before super.onDestroy; either one is skipped when it is null.
        AdView adView = this.bannerAd;
        if (adView != null) {
            adView.destroy();
        }
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            // A null item throws through Kotlin's parameter check. Otherwise only the home item
            // acts, yet true is returned for every item, so each menu event is reported as
            // handled.
            Intrinsics.checkParameterIsNotNull(menuItem, "item");
            throw null;
        } else if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * The shimmer stops on pause and again on stop and restarts on resume, so it runs only while
     * the screen is in the foreground.
     */
    @Override
    public void onPause() {
        ((ShimmerFrameLayout) findCachedViewById(ViewIds.shimmer_view_container)).stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ShimmerFrameLayout) findCachedViewById(ViewIds.shimmer_view_container)).startShimmer();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ShimmerFrameLayout) findCachedViewById(ViewIds.shimmer_view_container)).stopShimmer();
    }

    public KeywordChatActivity() {
        // properties is filled by the static block before any instance exists, so both indexes are
        // valid here.
        // Both Lazy values are built only on their first getValue, not during construction.
        kodeinLazy = ClosestKt.closestKodein().provideDelegate(this, properties[0]);
        viewModelLazy = KodeinAwareKt.Instance(this, TypesKt.TT(new WatcherViewModelType()), null).provideDelegate(this, properties[1]);
        // The list starts as Kotlin's shared empty list.
        keywordChats = (List) EmptyList.INSTANCE;
    }

    /**
     * Each id is looked up once and kept in viewCache, which is created on first use. For example,
     * the first request for the toolbar id calls findViewById and stores the result, and later
     * requests return the stored view. A null result is stored too but reads back as a miss, so
     * findViewById runs again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Maps a boxed view id to its View and is filled only by findCachedViewById.
     */
    public HashMap viewCache;

    // Property references for the delegated "kodein" and "viewModelFactory" properties
    static {
        KProperty[] kProperties = new KProperty[2];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KeywordChatActivity.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        Reflection.property1(kodeinProperty);
        // Index 0 is read by getKodein() and the constructor, and index 1 by onCreate and the
        // viewModelLazy delegate. Reordering these entries breaks those lookups.
        kProperties[0] = kodeinProperty;
        PropertyReference1Impl factoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KeywordChatActivity.class), "viewModelFactory",
                "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/WatcherKeywordViewModelFactory;");
        Reflection.property1(factoryProperty);
        kProperties[1] = factoryProperty;
        properties = kProperties;
    }
}
