package app.warm.core;

import app.media.repository.MediaDataSource;
import app.media.folders.MediaFolders;
import app.storage.observer.WAStorageObserverImpl;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class WAStorageObserverImplFactory extends Lambda<WAStorageObserverImpl> implements Function1<NoArgSimpleBindingKodein, WAStorageObserverImpl> {

    public static final WAStorageObserverImplFactory INSTANCE = new WAStorageObserverImplFactory();

    @Override public WAStorageObserverImpl invoke(NoArgSimpleBindingKodein receiver) {
        // Read on every invoke, so a later change to MediaFolders.whatsAppMediaDir reaches each
        // new observer.
        final File whatsAppMediaDir = MediaFolders.whatsAppMediaDir;
        // java.io.File drops the trailing slash, which gives <filesDir>/Media. Nothing here
        // creates that directory.
        final File file = new File(receiver.getDkodein().Instance(TypesKt.TT(new ContextTypeToken()), null)
            .getApplicationContext()
            .getFilesDir(), "Media/");
        final MediaDataSource chatDataSource = receiver.getDkodein().Instance(TypesKt.TT(new MediaDataSourceTypeTokenAlt()), null);
        return new WAStorageObserverImpl(whatsAppMediaDir, file, chatDataSource);
    }

    public WAStorageObserverImplFactory() {
        super(1);
    }
}
