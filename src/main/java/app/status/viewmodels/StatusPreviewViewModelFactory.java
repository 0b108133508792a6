/*
 * Creates a StatusPreviewViewModel over the repository given at construction, so ViewModelProvider
 * can build the ViewModel even though it has no no-argument constructor.
 */
package app.status.viewmodels;

import status.data.StatusRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class StatusPreviewViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Handed to every ViewModel this factory creates, so those ViewModels share one repository.
     */
    public final StatusRepository statusRepository;

    public StatusPreviewViewModelFactory(StatusRepository statusRepository) {
        if (statusRepository == null) {
            // This call throws for the null argument, so the throw after it is never reached. A
            // null repository is rejected when the factory is built, not later in create.
            Intrinsics.checkParameterIsNotNull(statusRepository, "statusRepository");
            throw null;
        }
        this.statusRepository = statusRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls == null) {
            // Same check for the requested class: a null class throws before any ViewModel is
            // built.
            Intrinsics.checkParameterIsNotNull(cls, "modelClass");
            throw null;
        }
        // Every requested class gets a StatusPreviewViewModel over this repository; the class
        // argument is only checked for null.
        return (T) new StatusPreviewViewModel(this.statusRepository);
    }
}
