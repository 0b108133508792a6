/*
 * Shows a checklist of apps in a dialog, fills it in the background while the dialog is started,
 * and reports checks and unchecks to an AppSelectionListener. onCreateView inflates the layout,
 * onViewCreated wires the RecyclerView to an AppSelectAdapter that calls back into
 * onAppCheckedChanged, onStart sizes the window and starts an AppLoaderTask, and onStop cancels
 * that task. A check is passed on at once. An uncheck is refused when no row would stay checked,
 * and otherwise waits for a confirm dialog. The id list given to the constructor belongs to the
 * caller and is updated in place as choices are confirmed.
 */
package app.monitor.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.AppSelectAdapter;
import app.ui.monitoredapps.AppSelectorItem;
import app.util.AppLoaderTask;

import java.util.ArrayList;
import java.util.List;

import com.iquitos.droid.auto.recover.R;

public final class AppSelectionDialog extends DialogFragment
    implements AppSelectAdapter.AppCheckedListener  {
    /**
     * Fragment tag under which MonitoredAppDialog.showAppSelector shows this dialog.
     */
    public static final String tag = AppSelectionDialog.class.getSimpleName();
    public static final AppSelectionDialog companion = null;

    public AppSelectAdapter appsAdapter;
    public RecyclerView appList;
    /**
     * Owned by the caller and changed in place by add and remove below, so it must be a mutable
     * list; the load task receives this same list.
     */
    public final List<String> alreadySelectedApps;
    public ImageView closeButton;
    public final AppSelectionListener eventListener;
  public interface AppSelectionListener {
    void onAppToggled(AppSelectorItem appSelectorItem, int position, boolean selected);
    }
  /**
   * Created in onStart when both a context and the list view exist, and cancelled in onStop.
   */
  public AppLoaderTask loadTask;

  public AppSelectionDialog(List<String> alreadySelectedApps, AppSelectionListener appSelectionListener) {
    this.alreadySelectedApps = alreadySelectedApps;
    this.eventListener = appSelectionListener;
  }

  @Override
  public void onStop() {
    super.onStop();
    AppLoaderTask loadTask = this.loadTask;
    if (loadTask != null) {
      loadTask.cancel(true);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
      this.closeButton = view.findViewById(R.id.ivClose);
      this.appList = view.findViewById(R.id.app_list);
      AppSelectAdapter adapter = new AppSelectAdapter(getContext());
      this.appsAdapter = adapter;
      // Registers this dialog as the adapter's AppCheckedListener.
      adapter.listener = this;
      RecyclerView recyclerView = this.appList;
      if (recyclerView != null) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      }
          RecyclerView recyclerView2 = this.appList;
      if (recyclerView2 != null) {
        recyclerView2.setAdapter(this.appsAdapter);
      }
      ImageView imageView = this.closeButton;
      if (imageView != null) {
        // Closing through the icon reports nothing to the listener; only row changes do.
        imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            AppSelectionDialog.this.dismiss();
          }
        });
      }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    Context hostContext = getContext();
    if (hostContext != null) {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      // The host context must be an Activity, or this cast throws ClassCastException.
      WindowManager windowManager = ((Activity) hostContext).getWindowManager();
      if (windowManager != null) {
        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay != null) {
          defaultDisplay.getMetrics(displayMetrics);
        }
      }
      // Example: on a 1080-pixel-wide screen the window becomes (int)(1080 × 0.95) = 1026 pixels
      // wide, with its height following the content.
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
    Context context = getContext();
    if (context != null) {
      RecyclerView recyclerView = this.appList;
      if (recyclerView != null) {
        // The task gets the list view to fill and the ids already chosen.
        this.loadTask = new AppLoaderTask(context, recyclerView, this.alreadySelectedApps);
      }
    }
    AppLoaderTask appLoaderTask = this.loadTask;
    if (appLoaderTask != null) {
      appLoaderTask.execute(new kotlin.Unit[0]);
    }
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    return layoutInflater
        .inflate(R.layout.dialog_app_select, viewGroup, false);
  }

  /**
   * Receives the row's item, its adapter position and its new state. An uncheck first looks for
   * any adapter item still marked isSelected. With none left, a toast is shown and the row is
   * marked selected again. Otherwise a confirm dialog decides. In every case the row at position
   * is redrawn at the end, so its checkbox matches isSelected.
   */
  @Override
  public void onAppCheckedChanged(final AppSelectorItem appSelectorItem, final int position, final boolean selected) {
    if (selected) {
      AppSelectionListener eventListener = this.eventListener;
      if (eventListener != null) {
        eventListener.onAppToggled(appSelectorItem, position, selected);
        // A restart of the dialog lists the apps from this list, so it follows each change.
        alreadySelectedApps.add(appSelectorItem.appId);
      }

    } else {
      AppSelectAdapter adapter = this.appsAdapter;
      // A missing adapter or list counts as nothing selected, which leads to the refusal path.
      Iterable<AppSelectorItem> selectedApps = adapter != null ? adapter.apps : null;
      boolean noneSelected;
      if (selectedApps != null) {
        ArrayList<AppSelectorItem> checkedApps = new ArrayList<>();
        for (AppSelectorItem item : selectedApps) {
          if (item.isSelected) {
            checkedApps.add(item);
          }
        }
        // Example: with rows A and B where only B is still marked, checkedApps holds B and the
        // uncheck goes on to the confirm dialog; if neither is marked, the uncheck is refused.
        noneSelected = checkedApps.isEmpty();
      } else {
        noneSelected = true;
      }
      if (noneSelected) {
        // At least one app has to stay monitored, so the item is checked again
        Context context = getContext();
        if (context != null) {
          String string = context.getString(R.string.dont_remove_all_apps);
          if (string != null) {
            app.analytics.AnalyticsLogger.showToast(string);
          }
        }
          AppSelectAdapter adapter2 = this.appsAdapter;
        if (adapter2 != null) {
          List<AppSelectorItem> list = adapter2.apps;

          if (list != null) {
            // position must be a valid index into adapter.apps.
            AppSelectorItem appSelectorItem2 = list.get(position);
            if (appSelectorItem2 != null) {
              appSelectorItem2.isSelected = true;
            }
          }
        }
      } else {
        // The listener is notified only when OK is pressed. Cancel or Back keeps the app.
        Context context = getContext();
        if (context != null) {
          String appName = appSelectorItem.appName;
          // Body of the OK action: reports the uncheck (selected is false in this branch), drops
          // the id from the shared list, then closes the confirm dialog.
          kotlin.jvm.functions.Function2<Object, Object, Object> confirmRemoval = new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object dialog, Object which) {
              DialogInterface dialogInterface = (DialogInterface) dialog;
              AppSelectionListener listener = AppSelectionDialog.this.eventListener;
              if (listener != null) {
                listener.onAppToggled(appSelectorItem, position, selected);
                alreadySelectedApps.remove(appSelectorItem.appId);
              }
              dialogInterface.dismiss();
              return kotlin.Unit.INSTANCE;
            }
          };
          AlertDialog.Builder builder = new AlertDialog.Builder(context);
          builder.setTitle(context.getString(R.string.delete));
          builder.setMessage(context.getString(R.string.dialog_dsc_remove_monitored_app, appName));
          // Cancelable, so Back also reaches the cancel listener set below.
          builder.setCancelable(true);
          builder.setPositiveButton(context.getString(R.string.ok),
              new DelegatingClickListener(confirmRemoval));
          // dialog.cancel() fires the OnCancelListener, so Cancel and Back both end in
          // keepSelected.
          builder.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.cancel());
          builder.setOnCancelListener(dialog -> keepSelected(position));
          builder.show();
        }
      }
    }
    // builder.show() does not wait for an answer, so this redraw happens before the user decides;
    // keepSelected redraws the row again if the removal is cancelled.
    RecyclerView.Adapter listAdapter = this.appsAdapter;
    if (listAdapter != null) {
      listAdapter.notifyItemChanged(position);
    }
  }

  /**
   * Cancel or Back on the removal question: the app stays monitored, so its row is checked again.
   */
  public final void keepSelected(int position) {
    AppSelectAdapter adapter = this.appsAdapter;
    if (adapter != null) {
      // position must still index adapter.apps; the adapter's own item is changed, so the redraw
      // shows the check again.
      adapter.apps.get(position).isSelected = true;
      adapter.notifyItemChanged(position);
    }
  }
}
