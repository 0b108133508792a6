/*
 * Combines a list of apps, a shortcut to AppSelectionDialog and view model updates in one
 * DialogFragment. The Kodein container and a view model factory come from lazy delegates keyed by
 * the propertyDelegates array. The dialog is its own coroutine scope, and its job lives from
 * onCreate to onDestroy. onViewCreated binds the list adapter and two click handlers, then
 * launches the UI binding coroutine. Toggles from the child AppSelectionDialog arrive in
 * onAppToggled and become insert or delete calls on monitoredAppNotificationViewModel. A pick in
 * the list goes to appSelectionListener, which decides whether this dialog closes.
 */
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
import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;
import app.watcher.model.MonitoredApp;

import com.iquitos.droid.auto.recover.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.KodeinTrigger;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

// Dialog listing the monitored apps, with an entry to open the app selector.
public final class MonitoredAppDialog extends DialogFragment
    implements KodeinAware, CoroutineScope,
  AppSelectorAdapter.OnAppSelectedListener,
    AppSelectionDialog.AppSelectionListener {
  /**
   * kotlin.Lazy computes its value on the first getValue, so the container is resolved on first
   * access, not at construction.
   */
  @Override
  public Kodein getKodein() {
    return (Kodein) kodeinDelegate.getValue();
  }
  @Override
  public KodeinTrigger getKodeinTrigger() {
    return null;
  }
  @Override
  public KodeinContext<?> getKodeinContext() {
    return KodeinAware.DefaultImpls.getKodeinContext(this);
  }
  /**
   * Index 0 is the kodein property and index 1 the viewModelFactory property. The field
   * initialisers and getKodein() read these fixed indices, so the order must not change.
   */
  public static final KProperty[] propertyDelegates;

  static {
    KProperty[] properties = new KProperty[2];
    PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MonitoredAppDialog.class),
        "kodein", "getKodein()Lorg/kodein/di/Kodein;");
    Reflection.property1(kodeinProperty);
    properties[0] = kodeinProperty;
    PropertyReference1Impl factoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MonitoredAppDialog.class),
        "viewModelFactory",
        "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/MonitoredAppNotificationViewModelFactory;");
    Reflection.property1(factoryProperty);
    properties[1] = factoryProperty;
    propertyDelegates = properties;
  }

  /**
   * closestKodein resolves the container from the surrounding fragment and activity chain.
   * propertyDelegates is already filled because static initialisation runs before any instance
   * field.
   */
  public final Lazy kodeinDelegate = org.kodein.di.android.x.ClosestKt.closestKodein(this).provideDelegate(this,
      propertyDelegates[0]);

  /**
   * The binding is matched by the generic type captured in ViewModelTypeToken, with no tag (null).
   */
  public final Lazy<MonitoredAppsViewModelFactory> viewModelDelegate = KodeinAwareKt
      .Instance(this, TypesKt.TT(new ViewModelTypeToken()), null)
      .provideDelegate(this, propertyDelegates[1]);
  /**
   * Starts empty, so showAppSelector can iterate it before any apps are assigned.
   */
  public List<MonitoredApp> selectedApps = kotlin.collections.CollectionsKt.emptyList();
  public AppSelectorAdapter selectAppsAdapter;
  /**
   * Decides in onAppSelected whether a pick closes this dialog; when it is null, every pick is
   * refused and the dialog stays open.
   */
  public AppSelectorAdapter.OnAppSelectedListener appSelectionListener;
  /**
   * Created on first use in getViewById and emptied in onDestroyView().
   */
  public HashMap viewCache;
  /**
   * A fresh job is assigned in onCreate() and cancelled in onDestroy(). getCoroutineContext()
   * dereferences it, so nothing may use it before onCreate() has run.
   */
  public Job job;
  /**
   * Must be set before onAppToggled runs, because that method calls it without a null check.
   */
  public MonitoredAppNotificationViewModel monitoredAppNotificationViewModel;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancel the coroutines started by this dialog
    job.cancel((java.util.concurrent.CancellationException) null);
  }

  public MonitoredAppDialog() {
    // Back closes the dialog.
    setCancelable(true);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    Context context = getContext();
    if (context != null) {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      // The host context must be an Activity for this cast.
      WindowManager windowManager = ((Activity) context).getWindowManager();
      if (windowManager != null) {
        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay != null) {
          defaultDisplay.getMetrics(displayMetrics);
        }
      }
      // Example: with a 720-pixel width the window is set to (int)(720 × 0.95) = 684 pixels wide
      // and as tall as its content.
      int widthPixels = displayMetrics.widthPixels;
      Dialog dialog = getDialog();
      if (dialog != null) {
        Window window = dialog.getWindow();
        if (window != null) {
          // Dialog takes 95% of the screen width
          window.setLayout((int) (widthPixels * 0.95F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                           Bundle bundle) {
    return layoutInflater
        .inflate(R.layout.dialog_monitored_app_select, viewGroup, false);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Every coroutine launched in this scope uses this job as parent once onCreate has run.
    job = JobKt.Job(null);
  }

  /**
   * A null getView() returns null and caches nothing. An id that is not found is cached as null, so it is
   * looked up again on the next call.
   */
  public View getViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    // Keys are boxed Integer view ids.
    View view = (View) viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  /**
   * Cancelling job in onDestroy() therefore reaches everything launched with this context.
   */
  @Override
  public CoroutineContext getCoroutineContext() {
    // Dispatchers.Main makes launched coroutines resume on the main thread, where views may be
    // touched.
    return job.plus(Dispatchers.getMain());
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
  ((LinearLayout) getViewById(ViewIds.llAppRemoveApps)).setOnClickListener(new ClickHandler(0, this));
  // Picks in this adapter come back through onAppSelected.
  selectAppsAdapter = new AppSelectorAdapter(getContext());
  selectAppsAdapter.listener = this;
  RecyclerView rvAppList = (RecyclerView) getViewById(ViewIds.rvAppList);
  rvAppList.setLayoutManager(new LinearLayoutManager(getContext()));
  rvAppList.setAdapter(selectAppsAdapter);
  ((ImageView) getViewById(ViewIds.ivClose)).setOnClickListener(new ClickHandler(1, this));
  // Launched in this scope with the default start, so it runs on the main dispatcher and is
  // cancelled along with job in onDestroy.
  BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
      kotlinx.coroutines.CoroutineStart.DEFAULT, new MonitoredAppsSelectorBindUi(this, null));
}

  /**
   * Returns what appSelectionListener returns and dismisses only on true; with no listener the
   * result is false and the dialog stays open.
   */
  @Override
  public boolean onAppSelected(MonitoredApp monitoredApp) {
    AppSelectorAdapter.OnAppSelectedListener listener = this.appSelectionListener;
    boolean onAppSelected = listener != null ? listener.onAppSelected(monitoredApp) : false;
    if (onAppSelected) {
      dismiss();
    }
    return onAppSelected;
  }

  /**
   * Static so that ClickHandler can call it with the dialog it holds. Does nothing without a
   * context. The ids of selectedApps go into a new ArrayList, which AppSelectionDialog then edits
   * in place. This dialog is the child's listener, and the child is shown in the child fragment
   * manager, so it is tied to this fragment.
   */
  public static final void showAppSelector(MonitoredAppDialog monitoredAppDialog) {
    Context context = monitoredAppDialog.getContext();
    if (context != null) {
      Iterable<MonitoredApp> iterable = monitoredAppDialog.selectedApps;
      ArrayList<String> arrayList = new ArrayList<>();
      for (MonitoredApp monitoredApp : iterable) {
        arrayList.add(monitoredApp.appId);
      }
      DialogFragment dialog = new AppSelectionDialog(arrayList, monitoredAppDialog);
      FragmentManager fragmentManager = monitoredAppDialog.getChildFragmentManager();
      dialog.show(fragmentManager, AppSelectionDialog.tag);
    }
  }

  @Override
  public void onAppToggled(AppSelectorItem appSelectorItem, int position, boolean selected) {
    // Only appId and appName are copied; an insert uses the whole MonitoredApp and a delete uses
    // only its id.
    MonitoredApp monitoredApp = new MonitoredApp(appSelectorItem.appId, appSelectorItem.appName);
    if (selected) {
      monitoredAppNotificationViewModel.insertAppItem(monitoredApp);
      return;
    }
    monitoredAppNotificationViewModel.deleteMonitoredApp(monitoredApp.appId);
  }

  /**
   * The subclass keeps the generic argument available at run time, so Kodein can match the factory
   * binding.
   */
  public static final class ViewModelTypeToken extends TypeReference<MonitoredAppsViewModelFactory> {
  }

  /**
   * kind 0 opens the app selector and kind 1 dismisses; in both cases dialog must be a
   * MonitoredAppDialog. Any other kind reaches throw null, which raises NullPointerException.
   */
  public static final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object dialog;

    public ClickHandler(int kind, Object dialog) {
      this.kind = kind;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      if (kind == 0) {
        MonitoredAppDialog.showAppSelector((MonitoredAppDialog) dialog);
      } else if (kind == 1) {
        ((MonitoredAppDialog) dialog).dismiss();
      } else {
        throw null;
      }
    }
  }
}
