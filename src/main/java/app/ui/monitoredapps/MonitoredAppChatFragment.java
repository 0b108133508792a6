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
import app.ui.warm.viewmodels.MonitoredAppNotificationViewModelFactory;
import app.util.AutoStartHelper;
import g.k.a.c.h0.h;

import java.util.HashMap;

import r.a.a.m;
import r.a.a.p_2;
import r.a.a.t_2;
import r.a.a.y_2;

import t.o.a0_2;

import w.q.c.r_2;
import w.q.c.x_2;
import w.u.g_2;

/**
 * Shows recovered notifications for monitored apps in a list, with help and permission buttons
 * above it.
 */
public final class MonitoredAppChatFragment extends BaseFragment implements p_2 {
    public static final g_2[] $$delegatedProperties;
    public MonitoredAppNotificationViewModel chatViewModel;
    public MonitoredAppChatAdapter chatAdapter;
    public HashMap _$_findViewCache;
    /**
     * Both delegates read $$delegatedProperties, which the static block fills before any instance
     * exists.
     */
    public final w.d kodein$delegate = h.a(this).a(this, $$delegatedProperties[0]);
    public final w.d viewModelFactory$delegate = h.a(this, r.a.a.a.a(new ViewModelTypeRef()), null).a(this, $$delegatedProperties[1]);

    static {
        // Index 0 is kodein and index 1 is viewModelFactory. The field delegates and i() read
        // these exact slots, so the order must stay.
        g_2[] properties = new g_2[2];
        r_2 kodeinProperty = new r_2(x_2.a(MonitoredAppChatFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        x_2.a(kodeinProperty);
        properties[0] = kodeinProperty;
        r_2 factoryProperty = new r_2(x_2.a(MonitoredAppChatFragment.class), "viewModelFactory", "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/MonitoredAppNotificationViewModelFactory;");
        x_2.a(factoryProperty);
        properties[1] = factoryProperty;
        $$delegatedProperties = properties;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null until the fragment has a root view. A missed lookup is stored as null, so the
     * search repeats on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.L;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public t_2<?> p() {
        r.a.a.h companion = r.a.a.h.b;
        return r.a.a.h.a;
    }

    @Override
    public void a(Bundle bundle) {
        this.J = true;
        // The view model must come from this factory, because its constructor needs dependencies
        // supplied by injection.
        MonitoredAppNotificationViewModelFactory monitoredAppNotificationViewModelFactory = (MonitoredAppNotificationViewModelFactory) this.viewModelFactory$delegate.getValue();
        a0_2 viewModel = s.a.a.b.a.a(this, monitoredAppNotificationViewModelFactory).a(MonitoredAppNotificationViewModel.class);
        this.chatViewModel = (MonitoredAppNotificationViewModel) viewModel;
        Context context = w();
        MonitoredAppChatAdapter monitoredAppChatAdapter = new MonitoredAppChatAdapter(context == null ? t() : context);
        this.chatAdapter = monitoredAppChatAdapter;
        // Needs the layout to be inflated already; otherwise the lookup returns null and the casts
        // here fail.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvMessages);
        recyclerView.setAdapter(monitoredAppChatAdapter);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.rvMessages);
        recyclerView2.setLayoutManager(new LinearLayoutManager(w()));
        // The buttons are wired only when a context is available. Both listeners keep this same
        // context for their dialogs.
        Context buttonContext = w();
        if (buttonContext != null) {
            ((MaterialButton) _$_findCachedViewById(ViewIds.btnHowItWorks)).setOnClickListener(new ChatButtonClickListener(0, buttonContext));
            ((MaterialButton) _$_findCachedViewById(ViewIds.btnGrantPermission)).setOnClickListener(new ChatButtonClickListener(1, buttonContext));
            MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(ViewIds.btnGrantPermission);
            AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
            // hide the grant button once access is already given
            materialButton.setVisibility(autoStartHelper.isNotificationListenerRunning(buttonContext) ? 8 : 0);
        }
        h.b(this, null, null, new MonitoredAppRecoveredChatBindUi(this, null), 3, null);
    }

    @Override
    public y_2 o() {
        return null;
    }

    @Override
    public m i() {
        w.d delegate = this.kodein$delegate;
        g_2 property = $$delegatedProperties[0];
        return (m) delegate.getValue();
    }

    /**
     * The view is torn down here, so the cached views are dropped to avoid returning views from a
     * destroyed layout.
     */
    @Override
    public void N() {
        super.N();
        _$_clearFindViewByIdCache();
    }

    /**
     * attachToRoot is false because the host adds the returned view to the container itself.
     */
    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_monitored_app_recovered_chat, viewGroup, false);
    }
}
