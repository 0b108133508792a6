/*
 * Captures the full MonitoredAppsViewModelFactory type for Kodein binding and lookup.
 */
package app.databinding;

import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;

import org.kodein.di.TypeReference;

public final class MonitoredAppsViewModelFactoryTypeToken extends TypeReference<MonitoredAppsViewModelFactory> {}
