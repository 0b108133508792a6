/*
 * A one-argument function object intended as a Kodein provider body. From the binding context it
 * receives, it resolves the same StatusRepository binding as StatusFactoryBuilder and returns a
 * new StatusPreviewViewModelFactory around it. Each call creates a new factory, and the
 * repository's lifetime is set by its own binding.
 */
package app.databinding;

import app.status.viewmodels.StatusPreviewViewModelFactory;
import status.data.StatusRepository;

import org.kodein.di.TypesKt;

public final class StatusPreviewFactoryBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final StatusPreviewFactoryBuilder INSTANCE = new StatusPreviewFactoryBuilder();

    public StatusPreviewFactoryBuilder() {
        // Arity 1 matches Function1, the single binding-context argument.
        super(1);
    }

    // Resolves the bound StatusRepository and wraps it in a StatusPreviewViewModelFactory.
    @Override
    public Object invoke(Object kodein) {
        // An argument of another type throws ClassCastException here, while null passes the cast
        // to the check.
        org.kodein.di.bindings.NoArgBindingKodein receiver = (org.kodein.di.bindings.NoArgBindingKodein) kodein;
        if (receiver != null) {
            // The null tag selects the untagged StatusRepository binding, looked up through a
            // fresh type token on every call.
            StatusRepository repository = receiver.getDkodein().Instance(TypesKt.TT(new StatusRepositoryTypeToken()), null);
            return new StatusPreviewViewModelFactory(repository);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        throw null;
    }
}
