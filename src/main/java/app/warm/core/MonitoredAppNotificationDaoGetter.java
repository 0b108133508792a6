package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Sends a new MonitoredAppNotificationDaoDatabaseTypeToken through the receiver and returns getMonitoredAppNotificationDao() on the
 * result. It is stateless, so INSTANCE can be shared.
 */
public final class MonitoredAppNotificationDaoGetter extends Lambda<Object> implements Function1<NoArgSimpleBindingKodein, Object> {

    public static final MonitoredAppNotificationDaoGetter INSTANCE = new MonitoredAppNotificationDaoGetter();

    @Override public Object invoke(NoArgSimpleBindingKodein receiver) {
        return receiver.getDkodein().Instance(TypesKt.TT(new MonitoredAppNotificationDaoDatabaseTypeToken()), null)
            .getMonitoredAppNotificationDao();
    }

    public MonitoredAppNotificationDaoGetter() {
        super(1);
    }
}
