package app.warm.core;

import app.storage.dao.MonitoredAppNotificationDao;
import r.a.a.f0;

/**
 * This has the same type argument as MonitoredAppNotificationDaoTypeToken. DataWrapperFactory uses
 * this one.
 */
public final class MonitoredAppNotificationDaoTypeTokenAlt extends f0<MonitoredAppNotificationDao> {
}
