/*
 * Shows installed apps in a list on an intro slide and saves each check or uncheck as an insert or
 * delete through MonitoredAppNotificationViewModel. The intro may move forward only when some
 * listed app is selected. The view model factory comes from Kodein through a lazy delegate, which
 * is resolved when onActivityCreated() first reads it. onActivityCreated() must run after
 * onCreateView(), because it finds the list and close button through findCachedViewById, which
 * needs getView(). The adapter's listener points back at this fragment, so row checkbox changes
 * arrive in onAppCheckedChanged().
 */
package app.intro;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.AppSelectAdapter;
import app.common.BaseFragment;
import app.databinding.ViewIds;
import app.ui.monitoredapps.AppSelectorItem;
import app.ui.warm.viewmodels.MonitoredAppNotificationViewModel;
import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;
import app.util.AppLoaderTask;
import app.watcher.model.MonitoredApp;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.intro.AppIntroActivity;

import java.util.HashMap;
import java.util.List;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsLogger;
import androidx.lifecycle.ViewModelProviders;
import com.heinrichreimersoftware.materialintro.app.IntroActivity;
import com.heinrichreimersoftware.materialintro.slide.Slide;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.kodein.di.android.x.ClosestKt;

/**
 * Intro slide for picking apps to monitor. Each checkbox change is saved at once through
 * MonitoredAppNotificationViewModel. canGoForward() returns true only when at least one listed app is
 * selected.
 */
public final class AppSelectionFragment extends BaseFragment implements KodeinAware, AppIntroActivity.NavigationBlockedListener, AppSelectAdapter.AppCheckedListener, Slide {
    /**
     * Kotlin property references for the two delegated fields: index 0 for kodein and index 1 for
     * viewModelFactory. The static block fills them before any instance initializer reads them.
     */
    public static final KProperty[] delegatedProperties;
    public AppSelectAdapter appListAdapter;
    /**
     * Cancelled in onDestroy() when not null.
     */
    public AppLoaderTask loadTask;
    /**
     * Assigned in onActivityCreated(); a checkbox change that arrives before then makes
     * onAppCheckedChanged() throw UninitializedPropertyAccessException.
     */
    public MonitoredAppNotificationViewModel monitoredAppViewModel;
    /**
     * Views by id for findCachedViewById. The map is created on first lookup and cleared when the
     * view is destroyed, so views of an old layout are not reused.
     */
    public HashMap viewCache;
    /**
     * Lazy Kodein container taken from the closest enclosing Kodein-aware component; getKodein()
     * reads it.
     */
    public final Lazy kodein = ClosestKt.closestKodein(this).provideDelegate(this, delegatedProperties[0]);
    /**
     * Lazy lookup of a MonitoredAppsViewModelFactory binding, typed by ViewModelTypeToken; nothing
     * is resolved until getValue() is called in onActivityCreated().
     */
    public final Lazy viewModelFactory = KodeinAwareKt.Instance(this, TypesKt.TT(new ViewModelTypeToken()), null).provideDelegate(this, delegatedProperties[1]);

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSelectionFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        Reflection.property1(kodeinProperty);
        properties[0] = kodeinProperty;
        PropertyReference1Impl factoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSelectionFragment.class), "viewModelFactory",
                "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/MonitoredAppNotificationViewModelFactory;");
        Reflection.property1(factoryProperty);
        properties[1] = factoryProperty;
        delegatedProperties = properties;
    }

    @Override
    public void onDestroy() {
        // cancel(true) may interrupt the running task and makes AsyncTask skip onPostExecute. This
        // is done before super.onDestroy().
        AsyncTask asyncTask = this.loadTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache once the view is gone keeps findCachedViewById from returning views
        // of the destroyed layout.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public Fragment getFragment() {
        // The slide's fragment is this fragment itself.
        return this;
    }

    @Override
    public boolean canGoBackward() {
        return true;
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        return null;
    }

    @Override
    public int getBackgroundDark() {
        return R.color.blue_grey_400;
    }

    @Override
    public int getBackground() {
        return R.color.grey_300;
    }

    @Override
    public Kodein getKodein() {
        // Reading the lazy delegate resolves the Kodein container on first call and returns the
        // same instance afterwards.
        return (Kodein) this.kodein.getValue();
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        return KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public void onNavigationBlocked(int direction) {
        // Only a blocked move forward shows the reminder.
        if (direction == IntroActivity.DIRECTION_FORWARD) {
            AnalyticsLogger.showToast("Please select at least one app");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            // attachToRoot is false, so the container adds the returned view itself.
            return inflater.inflate(R.layout.fragment_intro_select_apps, container, false);
        }
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Lazy lazyFactory = this.viewModelFactory;
        // The view model is scoped to this fragment, so an existing instance is reused and the
        // factory is only asked when none exists yet.
        ViewModel viewModel = ViewModelProviders.of(this, (MonitoredAppsViewModelFactory) lazyFactory.getValue()).get(MonitoredAppNotificationViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ionViewModel::class.java)");
        this.monitoredAppViewModel = (MonitoredAppNotificationViewModel) viewModel;
        ImageView ivClose = (ImageView) findCachedViewById(ViewIds.ivClose);
        Intrinsics.checkExpressionValueIsNotNull(ivClose, "ivClose");
        // The close button is hidden on this slide.
        ivClose.setVisibility(View.GONE);
        RecyclerView app_list = (RecyclerView) findCachedViewById(ViewIds.app_list);
        Intrinsics.checkExpressionValueIsNotNull(app_list, "app_list");
        app_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made each time this runs; its apps list is what canGoForward()
        // inspects.
        this.appListAdapter = new AppSelectAdapter(getContext());
        RecyclerView app_list2 = (RecyclerView) findCachedViewById(ViewIds.app_list);
        Intrinsics.checkExpressionValueIsNotNull(app_list2, "app_list");
        app_list2.setAdapter(this.appListAdapter);
        AppSelectAdapter adapter = this.appListAdapter;
        if (adapter != null) {
            // Without this link, checkbox changes would not reach onAppCheckedChanged().
            adapter.listener = this;
        }
        IntroAppsBindCoroutineKt.launchIntroAppsBind(this);
    }

    @Override
    public void onReady() {
        // Clears cached views like onDestroyView(), so later findCachedViewById calls look them up again.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onAppCheckedChanged(AppSelectorItem appSelectorItem, int position, boolean checked) {
        if (appSelectorItem != null) {
            // Built from the row's id and name; checking stores the whole record, while unchecking
            // needs only the id.
            MonitoredApp selectedApp = new MonitoredApp(appSelectorItem.appId, appSelectorItem.appName);
            if (checked) {
                MonitoredAppNotificationViewModel viewModel = this.monitoredAppViewModel;
                if (viewModel != null) {
                    viewModel.insertAppItem(selectedApp);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monitoredAppNotificationViewModel");
                    throw null;
                }
            } else {
                MonitoredAppNotificationViewModel viewModel = this.monitoredAppViewModel;
                if (viewModel != null) {
                    viewModel.deleteMonitoredApp(selectedApp.appId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monitoredAppNotificationViewModel");
                    throw null;
                }
            }
            RecyclerView.Adapter adapter = this.appListAdapter;
            if (adapter != null) {
                // Rebinds only the changed row (count 1 at position); the null payload asks for a
                // full rebind of that row.
                adapter.notifyItemRangeChanged(position, 1, null);
                return;
            }
            return;
        }
        // A null row item fails the Kotlin null check, which throws.
        Intrinsics.checkParameterIsNotNull(appSelectorItem, "appSelectorItem");
        throw null;
    }

    @Override
    public boolean canGoForward() {
        // Example: with apps [A unchecked, B checked, C unchecked] the loop returns true at B. A
        // null adapter, or a null or empty list, returns false.
        AppSelectAdapter appSelectAdapter = this.appListAdapter;
        if (appSelectAdapter == null) {
            return false;
        }
        List<AppSelectorItem> appList = appSelectAdapter.apps;
        if (appList == null || appList.isEmpty()) {
            return false;
        }
        for (AppSelectorItem appSelectorItem : appList) {
            if (appSelectorItem.isSelected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null while getView() is null. A lookup that finds nothing is stored as null and tried again
     * next time.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
