/*
 * A one-argument function object intended as a Kodein provider body. From the binding context it
 * receives, it resolves a MediaDataSource and wraps it in a new MediaViewModelFactory. Each call
 * creates a new factory, and the data source's lifetime is set by its own binding.
 */
package app.databinding;

import app.media.repository.MediaDataSource;
import app.ui.warm.viewmodels.MediaViewModelFactory;

public final class MediaFactoryBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final MediaFactoryBuilder INSTANCE = new MediaFactoryBuilder();

    public MediaFactoryBuilder() {
        // Arity 1 matches Function1, the single context argument.
        super(1);
    }

    // Resolves the bound MediaDataSource and wraps it in a MediaViewModelFactory.
    @Override
    public Object invoke(Object kodein) {
        // An argument of another type throws ClassCastException here, while null reaches the
        // check.
        org.kodein.di.bindings.NoArgBindingKodein receiver = (org.kodein.di.bindings.NoArgBindingKodein) kodein;
        if (receiver != null) {
            // The null tag selects the untagged MediaDataSource binding; a new type token is
            // created on every call.
            MediaDataSource dataSource = receiver.getDkodein().Instance(org.kodein.di.TypesKt.TT(new MediaDataSourceTypeToken()), null);
            return new MediaViewModelFactory(dataSource);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        throw null;
    }
}
