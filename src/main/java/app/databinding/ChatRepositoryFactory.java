package app.databinding;

import app.media.repository.KeywordDataSource;
import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;

import r.a.a.a;

public final class ChatRepositoryFactory extends w.q.c.j implements w.q.b.l {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final ChatRepositoryFactory INSTANCE = new ChatRepositoryFactory();

    public ChatRepositoryFactory() {
        super(1);
    }

    // Resolves the bound KeywordDataSource and wraps it in a MonitoredAppsViewModelFactory.
    @Override
    public Object b(Object obj) {
        // An argument of any other type throws ClassCastException here, while null passes the cast
        // and reaches the check.
        r.a.a.j receiver = (r.a.a.o0.j) obj;
        if (receiver != null) {
            KeywordDataSource dataSource = receiver.b().a(a.a(new ChatRepositoryProvider()), null);
            return new MonitoredAppsViewModelFactory(dataSource);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        w.q.c.i.a("$receiver");
        throw null;
    }
}
