/*
 * Shows the message list for monitored apps, along with buttons that explain the feature and ask
 * for notification access. Kodein supplies the view model factory lazily through delegates keyed
 * by $$delegatedProperties. onActivityCreated builds the view model, the adapter and the
 * RecyclerView, then wires both buttons with ChatButtonClickListener. Only after that does it
 * launch MonitoredAppRecoveredChatBindUi with this fragment. Views are found through a
 * per-fragment cache that onDestroyView empties.
 */
package app.ui.monitoredapps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.iquitos.droid.auto.recover.R;

import app.databinding.ViewIds;
import app.common.BaseFragment;
import app.ui.warm.viewmodels.MonitoredAppNotificationViewModel;
import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;
import app.util.AutoStartHelper;
import kotlinx.coroutines.BuildersKt;

import java.util.HashMap;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class MonitoredAppChatFragment extends BaseFragment implements KodeinAware {
    public static final KProperty[] $$delegatedProperties;
    /**
     * This stays null until onActivityCreated, and ViewModelProviders scopes it to this fragment,
     * so the same instance survives configuration changes.
     */
    public MonitoredAppNotificationViewModel chatViewModel;
    /**
     * This is created anew in onActivityCreated and set on the RecyclerView, so a rebuilt view
     * gets a fresh adapter.
     */
    public MonitoredAppChatAdapter chatAdapter;
    /**
     * Maps a view id to its View; the map is created on the first lookup and emptied in
     * onDestroyView, so views from a discarded layout are never returned for a new one.
     */
    public HashMap viewCache;
    /**
     * Finds the nearest Kodein container up the fragment, activity and application chain on the
     * first getValue, not when the fragment is constructed.
     */
    public final Lazy kodein$delegate = org.kodein.di.android.x.ClosestKt.closestKodein(this).provideDelegate(this, $$delegatedProperties[0]);
    /**
     * Looks up MonitoredAppsViewModelFactory by the full generic type that ViewModelTypeRef
     * captures; because it goes through getKodein(), nothing is resolved until onActivityCreated
     * reads it.
     */
    public final Lazy viewModelFactory$delegate = KodeinAwareKt.Instance(this, TypesKt.TT(new ViewModelTypeRef()), null).provideDelegate(this, $$delegatedProperties[1]);

    static {
        // Index 0 is kodein and index 1 is viewModelFactory. The field delegates and getKodein() read
        // these exact slots, so the order must stay.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MonitoredAppChatFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        Reflection.property1(kodeinProperty);
        properties[0] = kodeinProperty;
        PropertyReference1Impl factoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MonitoredAppChatFragment.class), "viewModelFactory", "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/MonitoredAppNotificationViewModelFactory;");
        Reflection.property1(factoryProperty);
        properties[1] = factoryProperty;
        $$delegatedProperties = properties;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when the fragment has no view yet or no longer has one. On a miss it stores the
     * findViewById result, and a stored null is searched again next time because get cannot tell
     * it apart from a missing entry.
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

    @Override
    public KodeinContext<?> getKodeinContext() {
        return KodeinAware.DefaultImpls.getKodeinContext(this);
    }

    /**
     * Runs after onCreateView, so getView() is set and the cached lookups below find the inflated
     * views.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        MonitoredAppsViewModelFactory monitoredAppNotificationViewModelFactory = (MonitoredAppsViewModelFactory) this.viewModelFactory$delegate.getValue();
        ViewModel viewModel = ViewModelProviders.of(this, monitoredAppNotificationViewModelFactory).get(MonitoredAppNotificationViewModel.class);
        this.chatViewModel = (MonitoredAppNotificationViewModel) viewModel;
        Context context = getContext();
        // Falls back to the activity when getContext() returns null.
        MonitoredAppChatAdapter monitoredAppChatAdapter = new MonitoredAppChatAdapter(context == null ? getActivity() : context);
        this.chatAdapter = monitoredAppChatAdapter;
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rvMessages);
        recyclerView.setAdapter(monitoredAppChatAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Context buttonContext = getContext();
        // Without a context the buttons get no listeners and keep the visibility they have in the
        // layout.
        if (buttonContext != null) {
            ((MaterialButton) findCachedViewById(ViewIds.btnHowItWorks)).setOnClickListener(new ChatButtonClickListener(0, buttonContext));
            ((MaterialButton) findCachedViewById(ViewIds.btnGrantPermission)).setOnClickListener(new ChatButtonClickListener(1, buttonContext));
            MaterialButton materialButton = (MaterialButton) findCachedViewById(ViewIds.btnGrantPermission);
            AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
            // hide the grant button once access is already given
            materialButton.setVisibility(autoStartHelper.isNotificationListenerRunning(buttonContext) ? View.GONE : View.VISIBLE);
        }
        // This is launched last, so chatViewModel and chatAdapter are already assigned; the
        // fragment itself is the coroutine scope and is also handed to
        // MonitoredAppRecoveredChatBindUi.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MonitoredAppRecoveredChatBindUi(this, null));
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        // With no trigger, Kodein retrievals made through this fragment resolve lazily on first
        // access.
        return null;
    }

    @Override
    public Kodein getKodein() {
        Lazy delegate = this.kodein$delegate;
        return (Kodein) delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_monitored_app_recovered_chat, viewGroup, false);
    }
}
