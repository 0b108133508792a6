package app.databinding;

import app.status.viewmodels.StatusViewModelFactory;
import status.data.StatusRepository;

import r.a.a.a;

public final class MediaPlayerSourceFactory extends w.q.c.j implements w.q.b.l {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final MediaPlayerSourceFactory INSTANCE = new MediaPlayerSourceFactory();

    public MediaPlayerSourceFactory() {
        super(1);
    }

    // Resolves the bound StatusRepository and wraps it in a StatusViewModelFactory.
    @Override
    public Object b(Object obj) {
        // An argument of another type throws ClassCastException here, while null passes the cast
        // to the check.
        r.a.a.j receiver = (r.a.a.o0.j) obj;
        if (receiver != null) {
            StatusRepository repository = receiver.b().a(a.a(new MediaPlayerSourceProvider()), null);
            return new StatusViewModelFactory(repository);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        w.q.c.i.a("$receiver");
        throw null;
    }
}
