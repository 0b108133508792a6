/*
 * Keeps the full generic type WaChatViewModelFactory so Kodein can match the factory binding by
 * type.
 */
package app.ui.recovered;

import app.ui.warm.viewmodels.WaChatViewModelFactory;

import org.kodein.di.TypeReference;

public final class ViewModelTypeToken extends TypeReference<WaChatViewModelFactory> {
}
