package app.warm.core;

import app.media.repository.MonitoredAppNotificationRepositoryImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r.a.a.o0.m;

public final class DataWrapperFactory extends Lambda implements Function1<m, MonitoredAppNotificationRepositoryImpl> {

    public static final DataWrapperFactory INSTANCE = new DataWrapperFactory();

    @Override public MonitoredAppNotificationRepositoryImpl invoke(m receiver) {
        // Every invoke builds a new repository around the value obtained for the Alt
        // notification-DAO token.
        return new MonitoredAppNotificationRepositoryImpl(
            receiver.b().a(r.a.a.a.a(new MonitoredAppNotificationDaoTypeTokenAlt()), null));
    }

    public DataWrapperFactory() {
        super(1);
    }
}
