/*
 * Hands out view models to the Android lifecycle library: every create call, whatever class it
 * names, builds a new StatusSaverViewModel on the one repository given to the constructor. The
 * constructor and create reject a null argument through the Kotlin parameter check, which throws.
 */
package app.status.viewmodels;

import status.data.StatusRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class StatusViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final StatusRepository statusRepository;

    public StatusViewModelFactory(StatusRepository statusRepository) {
        if (statusRepository == null) {
            Intrinsics.checkParameterIsNotNull(statusRepository, "statusRepository");
            throw null;
        }
        this.statusRepository = statusRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls == null) {
            Intrinsics.checkParameterIsNotNull(cls, "modelClass");
            throw null;
        }
        return (T) new StatusSaverViewModel(this.statusRepository);
    }
}
