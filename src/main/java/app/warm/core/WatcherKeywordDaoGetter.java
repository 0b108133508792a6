package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Sends a new WatcherKeywordDaoDatabaseTypeToken through the receiver and returns getWatcherKeywordDao() on
 * the result. It is stateless, so INSTANCE can be shared.
 */
public final class WatcherKeywordDaoGetter extends Lambda<Object> implements Function1<NoArgSimpleBindingKodein, Object> {

    public static final WatcherKeywordDaoGetter INSTANCE = new WatcherKeywordDaoGetter();

    @Override public Object invoke(NoArgSimpleBindingKodein receiver) {
        return receiver.getDkodein().Instance(TypesKt.TT(new WatcherKeywordDaoDatabaseTypeToken()), null)
            .getWatcherKeywordDao();
    }

    public WatcherKeywordDaoGetter() {
        super(1);
    }
}
