package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r.a.a.o0.m;

/**
 * Sends a new MetadataDaoDatabaseTypeToken through the receiver and returns getMetadataDao() on
 * the result. It is stateless, so INSTANCE can be shared.
 */
public final class MetadataDaoGetter extends Lambda implements Function1<m, Object> {

    public static final MetadataDaoGetter INSTANCE = new MetadataDaoGetter();

    @Override public Object invoke(m receiver) {
        return receiver.b().a(r.a.a.a.a(new MetadataDaoDatabaseTypeToken()), null)
            .getMetadataDao();
    }

    public MetadataDaoGetter() {
        super(1);
    }
}
