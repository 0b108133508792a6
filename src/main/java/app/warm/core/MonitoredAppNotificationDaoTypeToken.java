/*
 * Fixes MonitoredAppNotificationDao as the TypeReference argument for Kodein instance lookups.
 */
package app.warm.core;

import app.storage.dao.MonitoredAppNotificationDao;
import org.kodein.di.TypeReference;

public final class MonitoredAppNotificationDaoTypeToken extends TypeReference<MonitoredAppNotificationDao> {
}
