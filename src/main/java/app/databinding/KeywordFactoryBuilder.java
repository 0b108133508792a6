/*
 * A one-argument function object intended as a Kodein provider body. From the binding context it
 * receives, it resolves a KeywordRepository and returns a new KeywordViewModelFactory around it.
 * Every call builds a new factory, while the repository's lifetime follows its own binding.
 */
package app.databinding;

import app.media.repository.KeywordRepository;
import app.ui.warm.viewmodels.KeywordViewModelFactory;

import org.kodein.di.TypesKt;

public final class KeywordFactoryBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final KeywordFactoryBuilder INSTANCE = new KeywordFactoryBuilder();

    public KeywordFactoryBuilder() {
        // Arity 1 matches Function1, the single binding-context argument.
        super(1);
    }

    // Resolves the bound KeywordRepository and wraps it in a KeywordViewModelFactory.
    @Override
    public Object invoke(Object kodein) {
        // An argument of another type throws ClassCastException here, while null passes the cast
        // to the check.
        org.kodein.di.bindings.NoArgBindingKodein receiver = (org.kodein.di.bindings.NoArgBindingKodein) kodein;
        if (receiver != null) {
            // The null tag selects the untagged KeywordRepository binding, and each call creates a
            // fresh type token for the lookup.
            KeywordRepository repository = receiver.getDkodein().Instance(org.kodein.di.TypesKt.TT(new KeywordRepositoryTypeToken()), null);
            return new KeywordViewModelFactory(repository);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        throw null;
    }
}
