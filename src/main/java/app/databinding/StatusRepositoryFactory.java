package app.databinding;

import app.media.repository.KeywordRepository;
import app.ui.warm.viewmodels.KeywordViewModelFactory;

import r.a.a.a;

public final class StatusRepositoryFactory extends w.q.c.j implements w.q.b.l {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final StatusRepositoryFactory INSTANCE = new StatusRepositoryFactory();

    public StatusRepositoryFactory() {
        super(1);
    }

    // Resolves the bound KeywordRepository and wraps it in a KeywordViewModelFactory.
    @Override
    public Object b(Object obj) {
        // An argument of another type throws ClassCastException here, while null passes the cast
        // to the check.
        r.a.a.j receiver = (r.a.a.o0.j) obj;
        if (receiver != null) {
            KeywordRepository repository = receiver.b().a(a.a(new StatusRepositoryProvider()), null);
            return new KeywordViewModelFactory(repository);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        w.q.c.i.a("$receiver");
        throw null;
    }
}
