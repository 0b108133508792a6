package app.intro;

import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;

import r.a.a.f0;

/**
 * Empty subclass fixing the type argument to MonitoredAppsViewModelFactory. AppSelectionFragment
 * passes one when setting up viewModelFactory.
 */
public final class ViewModelTypeToken extends f0<MonitoredAppsViewModelFactory> {
    public ViewModelTypeToken() {
    }
}
