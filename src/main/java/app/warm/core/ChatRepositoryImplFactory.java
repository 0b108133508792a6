/*
 * A Kodein binding body that resolves the value bound to ChatMediaDaoTypeToken from the direct
 * container and wraps it in a new ChatRepositoryImpl. A fresh token is made on each call only to
 * carry its type argument, and a missing binding makes the Instance lookup throw before any
 * repository is built.
 */
package app.warm.core;

import app.media.repository.ChatRepositoryImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Every invoke builds a new ChatRepositoryImpl around the value obtained for
 * ChatMediaDaoTypeToken. INSTANCE itself holds no state.
 */
public final class ChatRepositoryImplFactory extends Lambda<ChatRepositoryImpl> implements Function1<NoArgSimpleBindingKodein, ChatRepositoryImpl> {

    public static final ChatRepositoryImplFactory INSTANCE = new ChatRepositoryImplFactory();

    @Override public ChatRepositoryImpl invoke(NoArgSimpleBindingKodein receiver) {
        return new ChatRepositoryImpl(
            receiver.getDkodein().Instance(TypesKt.TT(new ChatMediaDaoTypeToken()), null)
        );
    }

    public ChatRepositoryImplFactory() {
        super(1);
    }
}
