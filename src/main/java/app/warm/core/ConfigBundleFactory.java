package app.warm.core;

import app.media.repository.MediaRepositoryImpl;
import app.media.folders.MediaFolders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r.a.a.o0.m;

public final class ConfigBundleFactory extends Lambda implements Function1<m, MediaRepositoryImpl> {

    public static final ConfigBundleFactory INSTANCE = new ConfigBundleFactory();

    @Override public MediaRepositoryImpl invoke(m receiver) {
        // The argument order matters: the MediaItemDao value comes first, then the
        // RestrictedMediaDao value, then MediaFolders.savedMediaDir. That static field is read
        // anew on every invoke.
        return new MediaRepositoryImpl(
            receiver.b().a(r.a.a.a.a(new MediaItemDaoTypeToken()), null),
            receiver.b().a(r.a.a.a.a(new RestrictedMediaDaoTypeToken()), null),
            MediaFolders.savedMediaDir);
    }

    public ConfigBundleFactory() {
        super(1);
    }
}
