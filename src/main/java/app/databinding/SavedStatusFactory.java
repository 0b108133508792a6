package app.databinding;

import app.media.repository.ChatDataSource;
import app.ui.warm.viewmodels.MediaViewModelFactory;

public final class SavedStatusFactory extends w.q.c.j implements w.q.b.l {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final SavedStatusFactory INSTANCE = new SavedStatusFactory();

    public SavedStatusFactory() {
        super(1);
    }

    // Resolves the bound ChatDataSource and wraps it in a MediaViewModelFactory.
    @Override
    public Object b(Object obj) {
        // An argument of another type throws ClassCastException here, while null reaches the
        // check.
        r.a.a.j receiver = (r.a.a.o0.j) obj;
        if (receiver != null) {
            ChatDataSource dataSource = receiver.b().a(r.a.a.a.a(new SavedStatusProvider()), null);
            return new MediaViewModelFactory(dataSource);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        w.q.c.i.a("$receiver");
        throw null;
    }
}
