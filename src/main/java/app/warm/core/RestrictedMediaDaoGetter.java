package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Sends a new RestrictedMediaDaoDatabaseTypeToken through the receiver and returns getRestrictedMediaDao() on the
 * result. It is stateless, so INSTANCE can be shared.
 */
public final class RestrictedMediaDaoGetter extends Lambda<Object> implements Function1<NoArgSimpleBindingKodein, Object> {

    public static final RestrictedMediaDaoGetter INSTANCE = new RestrictedMediaDaoGetter();

    @Override public Object invoke(NoArgSimpleBindingKodein receiver) {
        return receiver.getDkodein().Instance(TypesKt.TT(new RestrictedMediaDaoDatabaseTypeToken()), null)
            .getRestrictedMediaDao();
    }

    public RestrictedMediaDaoGetter() {
        super(1);
    }
}
