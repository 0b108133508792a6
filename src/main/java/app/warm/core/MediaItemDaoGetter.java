/*
 * A Kodein binding body for the media item DAO. Each call resolves the database through
 * WarmDatabaseTypeToken and returns its getMediaItemDao() result. The result is typed as Object,
 * so callers must cast it, and a missing database binding makes the lookup throw.
 */
package app.warm.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Sends a new WarmDatabaseTypeToken through the receiver and returns getMediaItemDao() on the result.
 * It is stateless, so INSTANCE can be shared.
 */
public final class MediaItemDaoGetter extends Lambda<Object> implements Function1<NoArgSimpleBindingKodein, Object> {

    public static final MediaItemDaoGetter INSTANCE = new MediaItemDaoGetter();

    @Override public Object invoke(NoArgSimpleBindingKodein receiver) {
        return receiver.getDkodein().Instance(TypesKt.TT(new WarmDatabaseTypeToken()), null)
            .getMediaItemDao();
    }

    public MediaItemDaoGetter() {
        super(1);
    }
}
