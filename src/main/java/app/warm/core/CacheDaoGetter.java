package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r.a.a.o0.m;

/**
 * Sends a new CacheDaoDatabaseTypeToken through the receiver and returns getCacheDao() on the
 * result. It holds no state, so INSTANCE can be shared.
 */
public final class CacheDaoGetter extends Lambda implements Function1<m, Object> {

    public static final CacheDaoGetter INSTANCE = new CacheDaoGetter();

    @Override public Object invoke(m receiver) {
        return receiver.b().a(r.a.a.a.a(new CacheDaoDatabaseTypeToken()), null)
            .getCacheDao();
    }

    public CacheDaoGetter() {
        // Arity 1 matches the single receiver parameter of invoke.
        super(1);
    }
}
