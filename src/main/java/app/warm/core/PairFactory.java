package app.warm.core;

import app.media.repository.KeywordRepositoryImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class PairFactory extends Lambda<KeywordRepositoryImpl> implements Function1<NoArgSimpleBindingKodein, KeywordRepositoryImpl> {

    public static final PairFactory INSTANCE = new PairFactory();

    @Override public KeywordRepositoryImpl invoke(NoArgSimpleBindingKodein receiver) {
        // The ChatMessageDao value goes first and the WatcherKeywordDao value second. A new repository is
        // built on every invoke.
        return new KeywordRepositoryImpl(
            receiver.getDkodein().Instance(TypesKt.TT(new KeywordMediaDaoTypeToken()), null),
            receiver.getDkodein().Instance(TypesKt.TT(new ChatSessionDaoTypeTokenAlt()), null));
    }

    public PairFactory() {
        super(1);
    }
}
