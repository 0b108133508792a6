/*
 * Captures MonitoredAppsViewModelFactory as a full generic type token for Kodein lookups.
 */
package app.ui.monitoredapps;

import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;

import org.kodein.di.TypeReference;

public final class ViewModelTypeRef extends TypeReference<MonitoredAppsViewModelFactory> {
}
