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
import app.util.BackgroundTask;
import app.watcher.model.MonitoredApp;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.intro.AppIntroActivity;

import java.util.HashMap;
import java.util.List;

import r.a.a.m;
import r.a.a.p_2;
import r.a.a.t_2;
import r.a.a.y_2;

import t.o.a0_2;

import w.q.c.i;
import w.q.c.r_2;
import w.q.c.x_2;

/**
 * Intro slide for picking apps to monitor. Each checkbox change is saved at once through
 * MonitoredAppNotificationViewModel. m() returns true only when at least one listed app is
 * selected.
 */
public final class AppSelectionFragment extends BaseFragment implements p_2, AppIntroActivity.SlideChangeListener, AppSelectAdapter.AppCheckedListener, g.m.a.k.d {
    /**
     * Index 0 is kodein and index 1 is viewModelFactory. The static block fills the array before
     * any instance's field initializers read it.
     */
    public static final w.u.g_2[] $$delegatedProperties;
    public AppSelectAdapter appListAdapter;
    public BackgroundTask loadTask;
    public MonitoredAppNotificationViewModel monitoredAppViewModel;
    public HashMap viewCache;
    public final w.d kodein = g.k.a.c.h0.h.a(this).a(this, $$delegatedProperties[0]);
    public final w.d viewModelFactory = g.k.a.c.h0.h.a(this, r.a.a.a.a(new ViewModelTypeToken()), null).a(this, $$delegatedProperties[1]);

    static {
        w.u.g_2[] properties = new w.u.g_2[2];
        r_2 kodeinProperty = new r_2(x_2.a(AppSelectionFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        x_2.a(kodeinProperty);
        properties[0] = kodeinProperty;
        r_2 factoryProperty = new r_2(x_2.a(AppSelectionFragment.class), "viewModelFactory",
                "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/MonitoredAppNotificationViewModelFactory;");
        x_2.a(factoryProperty);
        properties[1] = factoryProperty;
        $$delegatedProperties = properties;
    }

    @Override
    public void M() {
        // cancel(true) may interrupt the running task and makes AsyncTask skip onPostExecute. This
        // is done before super.M().
        AsyncTask asyncTask = this.loadTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        super.M();
    }

    @Override
    public void N() {
        super.N();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Fragment k() {
        return this;
    }

    @Override
    public boolean q() {
        return true;
    }

    @Override
    public y_2 o() {
        return null;
    }

    @Override
    public int j() {
        return R.color.blue_grey_400;
    }

    @Override
    public int a() {
        return R.color.grey_300;
    }

    @Override
    public m i() {
        w.d lazyKodein = this.kodein;
        w.u.g_2 property = $$delegatedProperties[0];
        return (m) lazyKodein.getValue();
    }

    @Override
    public t_2<?> p() {
        r.a.a.h trigger = r.a.a.h.b;
        return r.a.a.h.a;
    }

    @Override
    public void onSlideChanged(int position) {
        // Only position 1 shows the reminder.
        if (position == 1) {
            g.k.a.c.h0.h.a("Please select at least one app");
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            return inflater.inflate(R.layout.fragment_intro_select_apps, container, false);
        }
        i.a("inflater");
        throw null;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        J = true;
        w.d lazyFactory = this.viewModelFactory;
        w.u.g_2 property = $$delegatedProperties[1];
        // The factory delegate is first resolved here. This needs kodein to be available by the
        // time the view is created.
        a0_2 viewModel = s.a.a.b.a.a(this, (MonitoredAppsViewModelFactory) lazyFactory.getValue()).a(MonitoredAppNotificationViewModel.class);
        i.a(viewModel, "ViewModelProviders.of(th…ionViewModel::class.java)");
        this.monitoredAppViewModel = (MonitoredAppNotificationViewModel) viewModel;
        ImageView ivClose = (ImageView) findCachedView(ViewIds.ivClose);
        i.a(ivClose, "ivClose");
        ivClose.setVisibility(View.GONE);
        RecyclerView app_list = (RecyclerView) findCachedView(ViewIds.app_list);
        i.a(app_list, "app_list");
        app_list.setLayoutManager(new LinearLayoutManager(w()));
        this.appListAdapter = new AppSelectAdapter(w());
        RecyclerView app_list2 = (RecyclerView) findCachedView(ViewIds.app_list);
        i.a(app_list2, "app_list");
        app_list2.setAdapter(this.appListAdapter);
        AppSelectAdapter $this$apply = this.appListAdapter;
        if ($this$apply != null) {
            // Registered after the adapter is attached. From here on, checkbox changes reach
            // onAppCheckedChanged.
            $this$apply.appCheckedListener = this;
        }
        g.k.a.c.h0.h.b(this, null, null, new AppSelectionFragment$onViewCreated$2(this, null), 3, null);
    }

    @Override
    public void onReady() {
        // Clears cached views like N(), so later findCachedView calls look them up again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onAppCheckedChanged(AppSelectorItem appSelectorItem, int position, boolean checked) {
        if (appSelectorItem != null) {
            // Insert uses appId and appName. Delete uses appId alone, so the name makes no
            // difference there.
            MonitoredApp selectedApp = new MonitoredApp(appSelectorItem.appId, appSelectorItem.appName);
            if (checked) {
                MonitoredAppNotificationViewModel monitoredAppNotificationViewModel = this.monitoredAppViewModel;
                if (monitoredAppNotificationViewModel != null) {
                    monitoredAppNotificationViewModel.insertAppItem(selectedApp);
                } else {
                    i.b("monitoredAppNotificationViewModel");
                    throw null;
                }
            } else {
                MonitoredAppNotificationViewModel monitoredAppNotificationViewModel2 = this.monitoredAppViewModel;
                if (monitoredAppNotificationViewModel2 != null) {
                    monitoredAppNotificationViewModel2.deleteMonitoredApp(selectedApp.appId);
                } else {
                    i.b("monitoredAppNotificationViewModel");
                    throw null;
                }
            }
            RecyclerView.g_2 adapter = this.appListAdapter;
            if (adapter != null) {
                adapter.f_3.a(position, 1, (Object) null);
                return;
            }
            return;
        }
        i.a("appSelectorItem");
        throw null;
    }

    @Override
    public boolean m() {
        AppSelectAdapter appSelectAdapter = this.appListAdapter;
        if (appSelectAdapter == null) {
            return false;
        }
        List<AppSelectorItem> appList = appSelectAdapter.apps;
        // A missing or empty list counts as nothing selected.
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
     * Returns null while L is null. A lookup that finds nothing is stored as null and tried again
     * next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.L;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
