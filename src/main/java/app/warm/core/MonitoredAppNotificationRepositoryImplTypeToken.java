package app.warm.core;

import app.media.repository.MonitoredAppNotificationRepositoryImpl;
import r.a.a.f0;

/**
 * A fixed type argument keeps MonitoredAppNotificationRepositoryImpl readable from the generic
 * superclass despite erasure.
 */
public final class MonitoredAppNotificationRepositoryImplTypeToken extends f0<MonitoredAppNotificationRepositoryImpl> {
}
