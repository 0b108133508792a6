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
    monitoredAppNotificationViewModel.allMonitoredApps.await().observe(this) { filterApps ->
        selectedApps = filterApps
        val adapter = selectAppsAdapter
        val selectedAppId = AppPreferences.lastSessionAppId.getValue(AppPreferences.properties[7])
        adapter.apps = selectedApps
        adapter.selectedPackage = selectedAppId
        adapter.notifyDataSetChanged()
    }
}

/**
 * The coroutine MonitoredAppDialog launches to fill its app list.
 */
class MonitoredAppsSelectorBindUi(
    private val dialog: MonitoredAppDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dialog.bindMonitoredAppsSelectorUi()
}
