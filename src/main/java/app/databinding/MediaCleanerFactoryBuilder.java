package app.databinding;

import app.cleaner.viewmodel.MediaCleanerViewModelFactory;
import app.cleaner.whatsapp.MediaRepository;
import app.media.repository.ChatDataSource;

import r.a.a.a;

public final class MediaCleanerFactoryBuilder extends w.q.c.j implements w.q.b.l {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final MediaCleanerFactoryBuilder INSTANCE = new MediaCleanerFactoryBuilder();

    public MediaCleanerFactoryBuilder() {
        super(1);
    }

    // Resolves the bound MediaRepository and ChatDataSource and wraps them in a MediaCleanerViewModelFactory.
    @Override
    public Object b(Object obj) {
        // An argument of another type throws ClassCastException here, while null reaches the
        // check.
        r.a.a.j receiver = (r.a.a.o0.j) obj;
        if (receiver != null) {
            MediaRepository mediaRepository = receiver.b().a(a.a(new StatusDataProvider()), null);
            // The constructor takes the media repository first and the chat data source second, so
            // keep this order.
            ChatDataSource chatDataSource = receiver.b().a(a.a(new StatusMetaProvider()), null);
            return new MediaCleanerViewModelFactory(mediaRepository, chatDataSource);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        w.q.c.i.a("$receiver");
        throw null;
    }
}
