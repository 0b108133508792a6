/*
 * A Kodein binding body that resolves a MediaRepository and a MediaDataSource from the container
 * and builds a new MediaCleanerViewModelFactory from them on each invocation.
 */
package app.databinding;

import app.cleaner.viewmodel.MediaCleanerViewModelFactory;
import app.cleaner.whatsapp.MediaRepository;
import app.media.repository.MediaDataSource;

import org.kodein.di.TypesKt;

public final class MediaCleanerFactoryBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * A single shared instance, since the lambda keeps no state.
     */
    public static final MediaCleanerFactoryBuilder INSTANCE = new MediaCleanerFactoryBuilder();

    public MediaCleanerFactoryBuilder() {
        super(1);
    }

    // Resolves the bound MediaRepository and MediaDataSource and wraps them in a MediaCleanerViewModelFactory.
    @Override
    public Object invoke(Object kodein) {
        org.kodein.di.bindings.NoArgBindingKodein receiver = (org.kodein.di.bindings.NoArgBindingKodein) kodein;
        // A null receiver ends with checkParameterIsNotNull throwing.
        if (receiver != null) {
            // Each dependency is looked up by its type token with a null tag.
            MediaRepository mediaRepository = receiver.getDkodein().Instance(TypesKt.TT(new MediaRepositoryTypeToken()), null);
            MediaDataSource chatDataSource = receiver.getDkodein().Instance(TypesKt.TT(new MediaDataSourceTypeToken()), null);
            return new MediaCleanerViewModelFactory(mediaRepository, chatDataSource);
        }
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        throw null;
    }
}
