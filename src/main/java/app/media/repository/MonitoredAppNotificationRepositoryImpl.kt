/*
 * Exposes the monitored-app DAO as a data source, and most calls pass straight through. The
 * app-list LiveData is fetched once and cached in a lazy, so every getApps call returns the same
 * instance.
 */
package app.media.repository

import androidx.lifecycle.LiveData
import app.storage.dao.MonitoredAppNotificationDao
import app.watcher.model.MonitoredApp
import app.watcher.model.MonitoredAppNotificationItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MonitoredAppNotificationRepositoryImpl(private val monitoredAppDao: MonitoredAppNotificationDao) : MonitoredAppDataSource {

    override suspend fun getApps(): LiveData<List<MonitoredApp>> = appsLazy.value

    private val appsLazy: Lazy<LiveData<List<MonitoredApp>>> = lazy {
        monitoredAppDao.getAllApps()
    }

    override suspend fun getNotifications(): LiveData<List<MonitoredAppNotificationItem>> =
        monitoredAppDao.getAllNotifications()

    override suspend fun insertApp(app: MonitoredApp) = monitoredAppDao.insertApp(app)

    override suspend fun insertNotification(item: MonitoredAppNotificationItem): Long =
        monitoredAppDao.insert(item)

    /**
     * The shared mutex makes concurrent deletions run one at a time, and each removes an app's
     * notifications before its app row. Inserts do not take the lock.
     */
    override suspend fun deleteMonitoredApp(appId: String) = mutex.withLock {
        monitoredAppDao.deleteNotificationsByAppId(appId)
        monitoredAppDao.deleteApp(appId)
    }

    private val mutex = Mutex()

}
