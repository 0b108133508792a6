/*
 * Builds a MediaRepositoryImpl from two Kodein lookups and the saved-media folder. An unbound
 * token makes the Instance lookup throw before any repository is created. Each call returns a
 * separate repository that shares no state with earlier ones except what the resolved values
 * themselves share.
 */
package app.warm.core;

import app.media.repository.MediaRepositoryImpl;
import app.media.folders.MediaFolders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class MediaRepositoryImplFactory extends Lambda<MediaRepositoryImpl> implements Function1<NoArgSimpleBindingKodein, MediaRepositoryImpl> {

    public static final MediaRepositoryImplFactory INSTANCE = new MediaRepositoryImplFactory();

    @Override public MediaRepositoryImpl invoke(NoArgSimpleBindingKodein receiver) {
        // The argument order matters: the MediaItemDao value comes first, then the
        // RestrictedMediaDao value, then MediaFolders.savedMediaDir. That static field is read
        // anew on every invoke.
        return new MediaRepositoryImpl(
            receiver.getDkodein().Instance(TypesKt.TT(new MediaItemDaoTypeToken()), null),
            receiver.getDkodein().Instance(TypesKt.TT(new RestrictedMediaDaoTypeToken()), null),
            MediaFolders.savedMediaDir);
    }

    public MediaRepositoryImplFactory() {
        super(1);
    }
}
