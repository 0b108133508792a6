package app.monitor.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.AppSelectorAdapter;
import app.databinding.ViewIds;
import app.ui.monitoredapps.AppSelectorItem;
import app.ui.warm.viewmodels.MonitoredAppNotificationViewModel;
import app.ui.warm.viewmodels.MonitoredAppNotificationViewModelFactory;
import app.watcher.model.MonitoredApp;

import com.iquitos.droid.auto.recover.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import p.a.c0;
import p.a.d1;
import p.a.n0;

import r.a.a.f0;
import r.a.a.y_2;

import w.q.c.x_2;

// Dialog listing the monitored apps, with an entry to open the app selector.
public final class MonitoredAppDialog extends t.l.d.c
    implements r.a.a.p_2, c0,
  AppSelectorAdapter.OnAppSelectedListener,
    AppSelectionDialog.AppSelectionListener {
  /**
   * Reads the DI container from kodeinDelegate, which is bound to propertyDelegates[0] when the
   * instance is created.
   */
  @Override
  public r.a.a.m i() {
    w.d delegate = kodeinDelegate;
    w.u.g_2 property = propertyDelegates[0];
    return (r.a.a.m) delegate.getValue();
  }
  @Override
  public y_2 o() {
    return null;
  }
  @Override
  public r.a.a.t_2<?> p() {
    r.a.a.h contextCompanion = r.a.a.h.b;
    return r.a.a.h.a;
  }
  /**
   * Index 0 is the kodein property and index 1 the viewModelFactory property. The field
   * initialisers and i() read these fixed indices, so the order must not change.
   */
  public static final w.u.g_2[] propertyDelegates;

  static {
    // The static block fills the array before any instance exists, so kodeinDelegate and
    // viewModelDelegate can read it during field initialisation.
    w.u.g_2[] properties = new w.u.g_2[2];
    w.q.c.r_2 kodeinProperty = new w.q.c.r_2(x_2.a(MonitoredAppDialog.class),
        "kodein", "getKodein()Lorg/kodein/di/Kodein;");
    x_2.a(kodeinProperty);
    properties[0] = kodeinProperty;
    w.q.c.r_2 factoryProperty = new w.q.c.r_2(x_2.a(MonitoredAppDialog.class),
        "viewModelFactory",
        "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/MonitoredAppNotificationViewModelFactory;");
    x_2.a(factoryProperty);
    properties[1] = factoryProperty;
    propertyDelegates = properties;
  }

  public final w.d kodeinDelegate = g.k.a.c.h0.h.a(this).a(this,
      propertyDelegates[0]);

  /**
   * The type token passes the generic factory type to the lookup, and the result is bound to
   * propertyDelegates[1].
   */
  public final w.d viewModelDelegate = g.k.a.c.h0.h
      .a(this, r.a.a.a.a(new ViewModelTypeToken()), (Object) null)
      .a(this, propertyDelegates[1]);
  public List<MonitoredApp> selectedApps = w.n.e.f;
  public AppSelectorAdapter selectAppsAdapter;
  public AppSelectorAdapter.OnAppSelectedListener appSelectionListener;
  /**
   * Created on first use in getViewById and emptied in N().
   */
  public HashMap viewCache;
  /**
   * A fresh job is assigned in b() and cancelled in M(). h() dereferences it, so nothing may use
   * h() before b() has run.
   */
  public d1 job;
  /**
   * onAppToggled uses this without a null check, so it must be assigned before any toggle arrives.
   */
  public MonitoredAppNotificationViewModel monitoredAppNotificationViewModel;

  @Override
  public void M() {
    J = true;
    // Cancel the coroutines started by this dialog
    g.k.a.c.h0.h.a(job, null, 1, null);
  }

  public MonitoredAppDialog() {
    h0 = true;
    Dialog dialog = this.l0;
    if (dialog != null) {
      dialog.setCancelable(true);
    }
  }

  /**
   * Clearing the cache stops getViewById from returning views of an earlier view hierarchy.
   */
  @Override
  public void N() {
    super.N();
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * The context is cast to Activity, so this dialog must be hosted by an Activity. If no display
   * is found, the metrics stay at 0 and the width becomes 0. For example, a width of 1080 px gives
   * 1026.
   */
  @Override
  public void R() {
    super.R();
    Context context = w();
    if (context != null) {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      WindowManager windowManager = ((Activity) context).getWindowManager();
      if (windowManager != null) {
        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay != null) {
          defaultDisplay.getMetrics(displayMetrics);
        }
      }
      int widthPixels = displayMetrics.widthPixels;
      Dialog dialog = this.l0;
      if (dialog != null) {
        Window window = dialog.getWindow();
        if (window != null) {
          // Dialog takes 95% of the screen width
          window.setLayout((int) (widthPixels * 0.95F), -2);
        }
      }
    }
  }

  @Override
  public View a(LayoutInflater layoutInflater, ViewGroup viewGroup,
                           Bundle bundle) {
    return layoutInflater
        .inflate(R.layout.dialog_monitored_app_select, viewGroup, false);
  }

  /**
   * Each call replaces job, so later coroutines attach to the new one.
   */
  @Override
  public void b(Bundle bundle) {
    super.b(bundle);
    job = g.k.a.c.h0.h.a((d1) null, 1, (Object) null);
  }

  /**
   * A null L returns null and caches nothing. An id that is not found is cached as null, so it is
   * looked up again on the next call.
   */
  public View getViewById(int i) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(i);
    if (view == null) {
      View view2 = L;
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      viewCache.put(i, view);
    }
    return view;
  }

  /**
   * Cancelling job in M() therefore reaches everything launched with this context.
   */
  @Override
  public w.o.f h() {
    d1 currentJob = this.job;
    return currentJob.plus(n0.a());
  }

  /**
   * The views are cast without null checks, so the layout must contain all three ids. Kind 0 opens
   * the selector and kind 1 dismisses.
   */
  @Override
  public void a(View view, Bundle bundle) {
  ((LinearLayout) getViewById(ViewIds.llAppRemoveApps)).setOnClickListener(new ClickHandler(0, this));
  selectAppsAdapter = new AppSelectorAdapter(w());
  selectAppsAdapter.listener = this;
  RecyclerView rvAppList = (RecyclerView) getViewById(ViewIds.rvAppList);
  rvAppList.setLayoutManager(new LinearLayoutManager(w()));
  RecyclerView rvAppList2 = (RecyclerView) getViewById(ViewIds.rvAppList);
  AppSelectorAdapter selectAppsAdapter2 = selectAppsAdapter;
  rvAppList2.setAdapter(selectAppsAdapter2);
  ((ImageView) getViewById(ViewIds.ivClose)).setOnClickListener(new ClickHandler(1, this));
  g.k.a.c.h0.h.b(this, null, null,
      new MonitoredAppsSelectorBindUi(this, null), 3, null);
}

  /**
   * With no outer listener this returns false and the dialog stays open. It dismisses only when
   * the listener accepts the app.
   */
  @Override
  public boolean onAppSelected(MonitoredApp monitoredApp) {
    AppSelectorAdapter.OnAppSelectedListener listener = this.appSelectionListener;
    boolean onAppSelected = listener != null ? listener.onAppSelected(monitoredApp) : false;
    if (onAppSelected) {
      a(false, false);
    }
    return onAppSelected;
  }

  /**
   * Only the appIds of selectedApps are passed to the picker. Without a context nothing is shown.
   */
  public static final void showAppSelector(MonitoredAppDialog monitoredAppDialog) {
    Context context = monitoredAppDialog.w();
    if (context != null) {
      Iterable<MonitoredApp> iterable = monitoredAppDialog.selectedApps;
      ArrayList<String> arrayList = new ArrayList<>(g.k.a.c.h0.h.a(iterable, 10));
      for (MonitoredApp monitoredApp : iterable) {
        arrayList.add(monitoredApp.appId);
      }
      t.l.d.c dialog = new AppSelectionDialog(arrayList, monitoredAppDialog);
      t.l.d.r_2 fragmentManager = monitoredAppDialog.v();
      AppSelectionDialog companion = AppSelectionDialog.companion;
      dialog.a(fragmentManager, AppSelectionDialog.tag);
    }
  }

  /**
   * Removal is keyed by appId alone, so the app name does not matter when unchecking.
   */
  @Override
  public void onAppToggled(AppSelectorItem appSelectorItem, int position, boolean selected) {
    MonitoredApp monitoredApp = new MonitoredApp(appSelectorItem.appId, appSelectorItem.appName);
    if (selected) {
      MonitoredAppNotificationViewModel viewModel = monitoredAppNotificationViewModel;
      viewModel.insertAppItem(monitoredApp);
      return;
    }
    MonitoredAppNotificationViewModel viewModel = monitoredAppNotificationViewModel;
    viewModel.deleteMonitoredApp(monitoredApp.appId);
  }

  public static final class ViewModelTypeToken extends f0<MonitoredAppNotificationViewModelFactory> {
  }

  /**
   * Only kinds 0 and 1 are valid. Any other kind throws on click.
   */
  public static final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object dialog;

    public ClickHandler(int index, Object obj) {
      this.kind = index;
      this.dialog = obj;
    }

    @Override
    public final void onClick(View view) {
      int i = this.kind;
      if (i == 0) {
        MonitoredAppDialog.showAppSelector((MonitoredAppDialog) dialog);
      } else if (i == 1) {
        ((MonitoredAppDialog) dialog).a(false, false);
      } else {
        throw null;
      }
    }
  }
}
