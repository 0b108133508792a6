package app.cleaner.viewmodel;

import app.cleaner.whatsapp.MediaRepository;

import app.media.repository.ChatDataSource;

import t.o.a0_2;
import t.o.b0_2;

import w.q.c.i;

/**
 * Always returns a new CleanerViewModel built from these two repositories, whatever model class is
 * asked for. Both repositories must be non-null.
 */
public final class MediaCleanerViewModelFactory extends b0_2.d {
    public final MediaRepository cleanerRepository;
    public final ChatDataSource mediaRepository;

    public MediaCleanerViewModelFactory(MediaRepository cleanerRepository, ChatDataSource mediaRepository) {
        if (cleanerRepository == null) {
            i.a("cleanerRepository");
            throw null;
        }
        if (mediaRepository == null) {
            i.a("mediaRepository");
            throw null;
        }
        this.cleanerRepository = cleanerRepository;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public <T extends a0_2> T a(Class<T> modelClass) {
        if (modelClass == null) {
            i.a("modelClass");
            throw null;
        }
        return (T) new CleanerViewModel(this.cleanerRepository, this.mediaRepository);
    }
}
