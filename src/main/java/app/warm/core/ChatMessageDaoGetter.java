/*
 * Serves as a Kodein binding body. On every request it resolves the database from the binding's
 * direct container and takes the chat message DAO from it. The result is typed as Object, so
 * callers must cast it, and a missing database binding makes the Instance lookup throw.
 */
package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Sends a new ChatMessageDaoDatabaseTypeToken through the receiver and returns getChatMessageDao() on the
 * result. It holds no state, so INSTANCE can be shared.
 */
public final class ChatMessageDaoGetter extends Lambda<Object> implements Function1<NoArgSimpleBindingKodein, Object> {

    public static final ChatMessageDaoGetter INSTANCE = new ChatMessageDaoGetter();

    @Override public Object invoke(NoArgSimpleBindingKodein receiver) {
        return receiver.getDkodein().Instance(TypesKt.TT(new ChatMessageDaoDatabaseTypeToken()), null)
            .getChatMessageDao();
    }

    public ChatMessageDaoGetter() {
        // Arity 1 matches the single receiver parameter of invoke.
        super(1);
    }
}
