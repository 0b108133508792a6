package app.warm.core;

import app.media.repository.KeywordRepositoryImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r.a.a.o0.m;

public final class PairFactory extends Lambda implements Function1<m, KeywordRepositoryImpl> {

    public static final PairFactory INSTANCE = new PairFactory();

    @Override public KeywordRepositoryImpl invoke(m receiver) {
        // The MediaDao value goes first and the ChatSessionDao value second. A new repository is
        // built on every invoke.
        return new KeywordRepositoryImpl(
            receiver.b().a(r.a.a.a.a(new KeywordMediaDaoTypeToken()), null),
            receiver.b().a(r.a.a.a.a(new ChatSessionDaoTypeTokenAlt()), null));
    }

    public PairFactory() {
        super(1);
    }
}
