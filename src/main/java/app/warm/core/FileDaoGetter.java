package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r.a.a.o0.m;

/**
 * Sends a new FileDaoDatabaseTypeToken through the receiver and returns getFileDao() on the
 * result. It is stateless, so INSTANCE can be shared.
 */
public final class FileDaoGetter extends Lambda implements Function1<m, Object> {

    public static final FileDaoGetter INSTANCE = new FileDaoGetter();

    @Override public Object invoke(m receiver) {
        return receiver.b().a(r.a.a.a.a(new FileDaoDatabaseTypeToken()), null)
            .getFileDao();
    }

    public FileDaoGetter() {
        super(1);
    }
}
