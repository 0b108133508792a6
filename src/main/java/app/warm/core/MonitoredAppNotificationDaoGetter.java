package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Sends a new MonitoredAppNotificationDaoDatabaseTypeToken through the receiver and returns getMonitoredAppNotificationDao() on the
 * result. It is stateless, so INSTANCE can be shared.
 */
public final class FileDaoGetter extends Lambda<Object> implements Function1<NoArgSimpleBindingKodein, Object> {

    public static final FileDaoGetter INSTANCE = new FileDaoGetter();

    @Override public Object invoke(NoArgSimpleBindingKodein receiver) {
        return receiver.getDkodein().Instance(TypesKt.TT(new MonitoredAppNotificationDaoDatabaseTypeToken()), null)
            .getMonitoredAppNotificationDao();
    }

    public FileDaoGetter() {
        super(1);
    }
}
