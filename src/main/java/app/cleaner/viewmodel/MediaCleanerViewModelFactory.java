/*
 * Supplies CleanerViewModel instances to a ViewModelProvider, handing each one the two
 * repositories given to the constructor. The provider calls create() when it needs a new view
 * model, so every view model this factory builds shares the same two repositories.
 */
package app.cleaner.viewmodel;

import app.cleaner.whatsapp.MediaRepository;

import app.media.repository.MediaDataSource;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCleanerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final MediaRepository cleanerRepository;
    public final MediaDataSource mediaRepository;

    /**
     * A null repository makes the Kotlin null check throw, so construction fails instead of
     * storing null.
     */
    public MediaCleanerViewModelFactory(MediaRepository cleanerRepository, MediaDataSource mediaRepository) {
        if (cleanerRepository == null) {
            Intrinsics.checkParameterIsNotNull(cleanerRepository, "cleanerRepository");
            throw null;
        }
        if (mediaRepository == null) {
            Intrinsics.checkParameterIsNotNull(mediaRepository, "mediaRepository");
            throw null;
        }
        this.cleanerRepository = cleanerRepository;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            throw null;
        }
        // modelClass is only null-checked; whatever class is requested, a CleanerViewModel is
        // built and cast to T.
        return (T) new CleanerViewModel(this.cleanerRepository, this.mediaRepository);
    }
}
