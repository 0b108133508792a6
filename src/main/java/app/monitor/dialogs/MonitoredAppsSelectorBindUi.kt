package app.monitor.dialogs

import androidx.lifecycle.ViewModelProviders
import app.ui.warm.viewmodels.MonitoredAppNotificationViewModel
import app.util.AppPreferences

suspend fun MonitoredAppDialog.bindMonitoredAppsSelectorUi() {
    monitoredAppNotificationViewModel = ViewModelProviders.of(
        this,
        viewModelDelegate.value
    ).get(MonitoredAppNotificationViewModel::class.java)
    // Each change to the monitored apps list refills the adapter and re-marks the app saved as the
    // last session's app as selected.
    monitoredAppNotificationViewModel.allMonitoredApps.value.await().observe(this) { filterApps ->
        selectedApps = filterApps
        val adapter = selectAppsAdapter
        val selectedAppId = AppPreferences.lastSessionAppId
        adapter.monitoredApps = selectedApps
        adapter.selectedAppId = selectedAppId
        adapter.notifyDataSetChanged()
    }
}
