/*
 * Lets callers watch monitored apps and their notifications as LiveData and change them by single
 * insert or by app id. Apps and notifications are removed by separate calls keyed on the same app
 * id.
 */
package app.storage.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.watcher.model.MonitoredApp;
import app.watcher.model.MonitoredAppNotificationItem;

/**
 * The monitored_app and monitored_app_notification tables. Implemented by MonitoredAppDaoImpl.
 */
public interface MonitoredAppNotificationDao {
    LiveData<List<MonitoredApp>> getAllApps();

    LiveData<List<MonitoredAppNotificationItem>> getAllNotifications();

    void insertApp(MonitoredApp app);

    long insert(MonitoredAppNotificationItem item);

    void deleteNotificationsByAppId(String appId);

    void deleteApp(String appId);
}
