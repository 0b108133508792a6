package app.warm.core;

import app.media.repository.MonitoredAppNotificationRepositoryImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class MonitoredAppNotificationRepositoryImplFactory extends Lambda<MonitoredAppNotificationRepositoryImpl> implements Function1<NoArgSimpleBindingKodein, MonitoredAppNotificationRepositoryImpl> {

    public static final MonitoredAppNotificationRepositoryImplFactory INSTANCE = new MonitoredAppNotificationRepositoryImplFactory();

    @Override public MonitoredAppNotificationRepositoryImpl invoke(NoArgSimpleBindingKodein receiver) {
        // Every invoke builds a new repository around the value obtained for the Alt
        // notification-DAO token.
        return new MonitoredAppNotificationRepositoryImpl(
            receiver.getDkodein().Instance(TypesKt.TT(new MonitoredAppNotificationDaoTypeTokenAlt()), null));
    }

    public MonitoredAppNotificationRepositoryImplFactory() {
        super(1);
    }
}
