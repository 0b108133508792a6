package app.warm.core;

import app.storage.dao.MonitoredAppNotificationDao;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as MonitoredAppNotificationDaoTypeToken. MonitoredAppNotificationRepositoryImplFactory uses
 * this one.
 */
public final class MonitoredAppNotificationDaoTypeTokenAlt extends TypeReference<MonitoredAppNotificationDao> {
}
