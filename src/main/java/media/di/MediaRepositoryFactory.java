package media.di;

import app.cleaner.whatsapp.MediaRepositoryImpl;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaRepositoryFactory extends Lambda implements Function1 {
    public static final MediaRepositoryFactory INSTANCE = new MediaRepositoryFactory();

    public MediaRepositoryFactory() {
        super(1);
    }

    /**
     * The repository uses the same media root as MediaListFactory; a null receiver throws.
     */
    @Override
    public Object invoke(Object receiver) {
        if ((NoArgSimpleBindingKodein) receiver != null) {
            return new MediaRepositoryImpl(MediaPaths.whatsAppMediaDirectory);
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        throw null;
    }
}
