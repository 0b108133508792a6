/*
 * Captures the full MediaCleanerViewModelFactory type for Kodein binding and lookup.
 */
package app.databinding;

import app.cleaner.viewmodel.MediaCleanerViewModelFactory;

import org.kodein.di.TypeReference;

public final class MediaCleanerViewModelFactoryTypeToken extends TypeReference<MediaCleanerViewModelFactory> {}
