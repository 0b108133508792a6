package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r.a.a.o0.m;

/**
 * Sends a new WarmDatabaseTypeToken through the receiver and returns getStatusDao() on the result.
 * It is stateless, so INSTANCE can be shared.
 */
public final class StatusDaoGetter extends Lambda implements Function1<m, Object> {

    public static final StatusDaoGetter INSTANCE = new StatusDaoGetter();

    @Override public Object invoke(m receiver) {
        return receiver.b().a(r.a.a.a.a(new WarmDatabaseTypeToken()), null)
            .getStatusDao();
    }

    public StatusDaoGetter() {
        super(1);
    }
}
