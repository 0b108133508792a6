package com.talredor.iquitos.cleaner;

import media.di.MediaRepositoryFactory;
import media.di.MediaRepositoryImplProvider;
import media.di.MediaListFactory;
import media.di.MediaListProvider;
import media.di.MediaRepositoryProvider;

import org.kodein.di.TypesKt;
import org.kodein.di.TypeToken;
import org.kodein.di.Kodein;
import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function (hence super(1)) that registers two bindings on the builder it receives.
 */
public final class CleanerModuleInit extends Lambda implements Function1 {
    public static final CleanerModuleInit INSTANCE = new CleanerModuleInit();

    @Override
    public Object invoke(Object value) {
        Kodein.Builder builder = (Kodein.Builder) value;
        // A null receiver always ends in a throw, before any binding is made.
        if (builder == null) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            throw null;
        }
        // Only this first binding is keyed with the string "default".
        Kodein.Builder.DirectBinder typeBinder = builder.Bind("default", null);
        MediaListFactory mediaListFactory = MediaListFactory.INSTANCE;
        Scope scope = builder.getScope();
        TypeToken contextType = builder.getContextType();
        TypeToken createdType = TypesKt.TT(new MediaListProvider());
        typeBinder.from(new Singleton<>(scope, contextType, createdType, null, true, mediaListFactory));
        Kodein.Builder.TypeBinder directBinder = builder.Bind(TypesKt.TT(new MediaRepositoryProvider()), null, null);
        MediaRepositoryFactory mediaRepositoryFactory = MediaRepositoryFactory.INSTANCE;
        // Scope and context type are read from the builder again for the second binding rather
        // than reused.
        Scope repositoryScope = builder.getScope();
        TypeToken repositoryContextType = builder.getContextType();
        TypeToken repositoryCreatedType = TypesKt.TT(new MediaRepositoryImplProvider());
        directBinder.with(new Singleton<>(repositoryScope, repositoryContextType, repositoryCreatedType, null, true, mediaRepositoryFactory));
        // Nothing useful is returned; the work is the registration above.
        return kotlin.Unit.INSTANCE;
    }

    public CleanerModuleInit() {
        super(1);
    }
}
