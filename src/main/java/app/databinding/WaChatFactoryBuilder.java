/*
 * A Kodein provider function that takes the binding receiver and builds a WaChatViewModelFactory
 * around the ChatRepository bound in the same container. It keeps no state, so the one INSTANCE
 * can be handed to every binding that needs it.
 */
package app.databinding;

import app.media.repository.ChatRepository;
import app.ui.warm.viewmodels.WaChatViewModelFactory;

import org.kodein.di.TypesKt;

public final class WaChatFactoryBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final WaChatFactoryBuilder INSTANCE = new WaChatFactoryBuilder();

    public WaChatFactoryBuilder() {
        // The arity of 1 matches invoke, which takes the receiver as its only argument.
        super(1);
    }

    // Resolves the bound ChatRepository and wraps it in a WaChatViewModelFactory.
    @Override
    public Object invoke(Object kodein) {
        // An argument of another type throws ClassCastException here, while null passes the cast
        // to the check.
        org.kodein.di.bindings.NoArgBindingKodein receiver = (org.kodein.di.bindings.NoArgBindingKodein) kodein;
        if (receiver != null) {
            // The type token keeps ChatRepository's generic type at runtime, and the null tag
            // selects the untagged binding.
            ChatRepository repository = receiver.getDkodein().Instance(org.kodein.di.TypesKt.TT(new ChatRepositoryTypeToken()), null);
            return new WaChatViewModelFactory(repository);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        throw null;
    }
}
