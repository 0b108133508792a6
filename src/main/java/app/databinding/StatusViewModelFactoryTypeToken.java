/*
 * Captures the full StatusViewModelFactory type for Kodein binding and lookup.
 */
package app.databinding;

import app.status.viewmodels.StatusViewModelFactory;

import org.kodein.di.TypeReference;

public final class StatusViewModelFactoryTypeToken extends TypeReference<StatusViewModelFactory> {}
