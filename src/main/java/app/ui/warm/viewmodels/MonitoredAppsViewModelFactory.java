/*
 * Supplies MonitoredAppNotificationViewModel instances to ViewModelProvider, so every model it
 * creates shares the one MonitoredAppDataSource given at construction. Apart from a null check,
 * create ignores the requested class and returns this model through an unchecked cast, so asking
 * for any other class fails where the result is used.
 */
package app.ui.warm.viewmodels;

import app.media.repository.MonitoredAppDataSource;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MonitoredAppsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final MonitoredAppDataSource monitoredAppRepository;

    public MonitoredAppsViewModelFactory(MonitoredAppDataSource keywordDataSource) {
        if (keywordDataSource != null) {
            this.monitoredAppRepository = keywordDataSource;
        } else {
            Intrinsics.checkParameterIsNotNull(keywordDataSource, "monitoredAppNotificationRepository");
            throw null;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass != null) {
            return (T) new MonitoredAppNotificationViewModel(this.monitoredAppRepository);
        }
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        throw null;
    }
}
