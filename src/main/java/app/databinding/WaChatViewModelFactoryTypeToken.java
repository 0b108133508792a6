/*
 * Captures the full WaChatViewModelFactory type for Kodein binding and lookup.
 */
package app.databinding;

import app.ui.warm.viewmodels.WaChatViewModelFactory;

import org.kodein.di.TypeReference;

public final class WaChatViewModelFactoryTypeToken extends TypeReference<WaChatViewModelFactory> {}
