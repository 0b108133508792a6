package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r.a.a.o0.m;

/**
 * Sends a new PageDaoDatabaseTypeToken through the receiver and returns getPageDao() on the
 * result. It is stateless, so INSTANCE can be shared.
 */
public final class PageDaoGetter extends Lambda implements Function1<m, Object> {

    public static final PageDaoGetter INSTANCE = new PageDaoGetter();

    @Override public Object invoke(m receiver) {
        return receiver.b().a(r.a.a.a.a(new PageDaoDatabaseTypeToken()), null)
            .getPageDao();
    }

    public PageDaoGetter() {
        super(1);
    }
}
