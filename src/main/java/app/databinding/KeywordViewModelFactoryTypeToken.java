/*
 * Captures the full KeywordViewModelFactory type for Kodein binding and lookup.
 */
package app.databinding;

import app.ui.warm.viewmodels.KeywordViewModelFactory;

import org.kodein.di.TypeReference;

public final class KeywordViewModelFactoryTypeToken extends TypeReference<KeywordViewModelFactory> {}
