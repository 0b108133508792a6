package app.ui.warm.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.repository.MonitoredAppDataSource
import app.watcher.model.MonitoredApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MonitoredAppNotificationViewModel(private val monitoredAppNotificationRepository: MonitoredAppDataSource) :
    ViewModel() {

    /**
     * First read starts one IO load; later reads share the same Deferred, which is cancelled when
     * the view model is cleared.
     */
    val allMonitoredApps by lazy {
        viewModelScope.async(Dispatchers.IO) {
            monitoredAppNotificationRepository.getApps()
        }
    }

    val allNotifications by lazy {
        viewModelScope.async(Dispatchers.IO) {
            monitoredAppNotificationRepository.getNotifications()
        }
    }

    fun insertAppItem(monitoredApp: MonitoredApp) =
        viewModelScope.launch(Dispatchers.IO) { monitoredAppNotificationRepository.insertApp(monitoredApp) }

    /**
     * Returns the Job, so a caller can join or cancel the deletion.
     */
    fun deleteMonitoredApp(monitoredAppId: String) =
        viewModelScope.launch(Dispatchers.IO) { monitoredAppNotificationRepository.deleteMonitoredApp(monitoredAppId) }
}
