package app.warm.core;

import app.storage.dao.MonitoredAppNotificationDao;
import r.a.a.f0;

/**
 * A fixed type argument keeps MonitoredAppNotificationDao readable from the generic superclass
 * despite erasure.
 */
public final class MonitoredAppNotificationDaoTypeToken extends f0<MonitoredAppNotificationDao> {
}
