/*
 * Supplies RecoveredChatsViewModel instances to ViewModelProvider, handing each one the
 * ChatRepository given at construction. Apart from a null check, create ignores the requested
 * class and returns this model through an unchecked cast, so asking for any other class fails
 * where the result is used.
 */
package app.ui.warm.viewmodels;

import app.media.repository.ChatRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class WaChatViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ChatRepository waChatRepository;

    public WaChatViewModelFactory(ChatRepository chatRepository) {
        if (chatRepository != null) {
            this.waChatRepository = chatRepository;
        } else {
            Intrinsics.checkParameterIsNotNull(chatRepository, "waChatRepository");
            throw null;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass != null) {
            return (T) new RecoveredChatsViewModel(this.waChatRepository);
        }
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        throw null;
    }
}
