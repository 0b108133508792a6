/*
 * Subclassing TypeReference keeps MonitoredAppsViewModelFactory as a runtime type for Kodein
 * lookups.
 */
package app.intro;

import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;

import org.kodein.di.TypeReference;

public final class ViewModelTypeToken extends TypeReference<MonitoredAppsViewModelFactory> {
    public ViewModelTypeToken() {
    }
}
