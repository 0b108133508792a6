/*
 * Supplies RecoveredMediasViewModel instances to ViewModelProvider, handing each one the
 * MediaDataSource given at construction. Apart from a null check, create ignores the requested
 * class and returns this model through an unchecked cast, so asking for any other class fails
 * where the result is used.
 */
package app.ui.warm.viewmodels;

import app.media.repository.MediaDataSource;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MediaViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final MediaDataSource mediaRepository;

    public MediaViewModelFactory(MediaDataSource chatDataSource) {
        if (chatDataSource != null) {
            this.mediaRepository = chatDataSource;
        } else {
            Intrinsics.checkParameterIsNotNull(chatDataSource, "mediaRepository");
            throw null;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass != null) {
            return (T) new RecoveredMediasViewModel(this.mediaRepository);
        }
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        throw null;
    }
}
