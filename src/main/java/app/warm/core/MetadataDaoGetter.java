package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Sends a new ChatSessionDaoDatabaseTypeToken through the receiver and returns getChatSessionDao() on
 * the result. It is stateless, so INSTANCE can be shared.
 */
public final class MetadataDaoGetter extends Lambda<Object> implements Function1<NoArgSimpleBindingKodein, Object> {

    public static final MetadataDaoGetter INSTANCE = new MetadataDaoGetter();

    @Override public Object invoke(NoArgSimpleBindingKodein receiver) {
        return receiver.getDkodein().Instance(TypesKt.TT(new ChatSessionDaoDatabaseTypeToken()), null)
            .getChatSessionDao();
    }

    public MetadataDaoGetter() {
        super(1);
    }
}
