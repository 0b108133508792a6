/*
 * Supplies WatcherKeywordViewModel instances to ViewModelProvider, handing each one the
 * KeywordRepository given at construction. Apart from a null check, create ignores the requested
 * class and returns this model through an unchecked cast, so asking for any other class fails
 * where the result is used.
 */
package app.ui.warm.viewmodels;

import app.media.repository.KeywordRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class KeywordViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final KeywordRepository keywordRepository;

    public KeywordViewModelFactory(KeywordRepository repository) {
        if (repository != null) {
            this.keywordRepository = repository;
        } else {
            Intrinsics.checkParameterIsNotNull(repository, "wactcherKeywordRepository");
            throw null;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass != null) {
            return (T) new WatcherKeywordViewModel(this.keywordRepository);
        }
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        throw null;
    }
}
