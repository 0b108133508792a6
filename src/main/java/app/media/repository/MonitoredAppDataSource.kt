/*
 * Suspending access to the monitored apps and the notifications recorded for them, each read as
 * LiveData. Apps and notifications are inserted separately.
 */
package app.media.repository

import androidx.lifecycle.LiveData
import app.watcher.model.MonitoredApp
import app.watcher.model.MonitoredAppNotificationItem

/**
 * The monitored apps and their recorded notifications. Implemented by
 * MonitoredAppNotificationRepositoryImpl.
 */
interface MonitoredAppDataSource {
    suspend fun getApps(): LiveData<List<MonitoredApp>>

    suspend fun getNotifications(): LiveData<List<MonitoredAppNotificationItem>>

    suspend fun insertApp(app: MonitoredApp)

    suspend fun insertNotification(item: MonitoredAppNotificationItem): Long

    /** Removes the app and its notifications. */
    suspend fun deleteMonitoredApp(appId: String)
}
