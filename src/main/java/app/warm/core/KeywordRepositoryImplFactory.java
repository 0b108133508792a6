/*
 * Builds a KeywordRepositoryImpl from two values found in the direct container, looked up through
 * KeywordMediaDaoTypeToken and then WatcherKeywordDaoTypeTokenAlt. Each lookup makes a short-lived
 * token whose only role is its type argument. The shared INSTANCE keeps nothing between calls, so
 * every invoke returns a separate repository.
 */
package app.warm.core;

import app.media.repository.KeywordRepositoryImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class KeywordRepositoryImplFactory extends Lambda<KeywordRepositoryImpl> implements Function1<NoArgSimpleBindingKodein, KeywordRepositoryImpl> {

    public static final KeywordRepositoryImplFactory INSTANCE = new KeywordRepositoryImplFactory();

    @Override public KeywordRepositoryImpl invoke(NoArgSimpleBindingKodein receiver) {
        // The ChatMessageDao value goes first and the WatcherKeywordDao value second. A new repository is
        // built on every invoke.
        return new KeywordRepositoryImpl(
            receiver.getDkodein().Instance(TypesKt.TT(new KeywordMediaDaoTypeToken()), null),
            receiver.getDkodein().Instance(TypesKt.TT(new WatcherKeywordDaoTypeTokenAlt()), null));
    }

    public KeywordRepositoryImplFactory() {
        super(1);
    }
}
