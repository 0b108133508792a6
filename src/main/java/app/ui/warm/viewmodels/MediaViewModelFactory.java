package app.ui.warm.viewmodels;

import app.media.repository.ChatDataSource;

import t.o.a0_2;
import t.o.b0_2;

import w.q.c.i;

/**
 * Whatever class is asked for, the result is always a RecoveredMediasViewModel. The argument is
 * only checked for null.
 */
public final class MediaViewModelFactory extends b0_2.d {
    public final ChatDataSource mediaRepository;

    public MediaViewModelFactory(ChatDataSource chatDataSource) {
        // A null repository ends in a throw, so the field is never null.
        if (chatDataSource != null) {
            this.mediaRepository = chatDataSource;
        } else {
            i.a("mediaRepository");
            throw null;
        }
    }

    @Override // t.o.b0_2.d
    public <T extends a0_2> T a(Class<T> cls) {
        if (cls != null) {
            return (T) new RecoveredMediasViewModel(this.mediaRepository);
        }
        i.a("modelClass");
        throw null;
    }
}
