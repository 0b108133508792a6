/*
 * Carries the MediaCleanerViewModelFactory type so that Kodein can find that binding.
 */
package app.cleaner.ui;

import app.cleaner.viewmodel.MediaCleanerViewModelFactory;

import org.kodein.di.TypeReference;

public final class ViewModelFactoryType extends TypeReference<MediaCleanerViewModelFactory> {
}
