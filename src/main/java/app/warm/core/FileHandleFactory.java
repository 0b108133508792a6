package app.warm.core;

import app.media.repository.ChatRepositoryImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r.a.a.o0.m;

/**
 * Every invoke builds a new ChatRepositoryImpl around the value obtained for
 * ChatMediaDaoTypeToken. INSTANCE itself holds no state.
 */
public final class FileHandleFactory extends Lambda implements Function1<m, ChatRepositoryImpl> {

    public static final FileHandleFactory INSTANCE = new FileHandleFactory();

    @Override public ChatRepositoryImpl invoke(m receiver) {
        return new ChatRepositoryImpl(
            receiver.b().a(r.a.a.a.a(new ChatMediaDaoTypeToken()), null)
        );
    }

    public FileHandleFactory() {
        super(1);
    }
}
