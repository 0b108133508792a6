package app.databinding;

import app.media.repository.ChatRepository;
import app.ui.warm.viewmodels.WaChatViewModelFactory;

import r.a.a.a;

public final class KeywordRepositoryFactory extends w.q.c.j implements w.q.b.l {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final KeywordRepositoryFactory INSTANCE = new KeywordRepositoryFactory();

    public KeywordRepositoryFactory() {
        super(1);
    }

    // Resolves the bound ChatRepository and wraps it in a WaChatViewModelFactory.
    @Override
    public Object b(Object obj) {
        // An argument of another type throws ClassCastException here, while null passes the cast
        // to the check.
        r.a.a.j receiver = (r.a.a.o0.j) obj;
        if (receiver != null) {
            ChatRepository repository = receiver.b().a(a.a(new KeywordRepositoryProvider()), null);
            return new WaChatViewModelFactory(repository);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        w.q.c.i.a("$receiver");
        throw null;
    }
}
