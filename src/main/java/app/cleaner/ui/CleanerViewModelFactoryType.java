/*
 * Type token that lets Kodein find the MediaCleanerViewModelFactory binding by its generic type.
 */
package app.cleaner.ui;

import app.cleaner.viewmodel.MediaCleanerViewModelFactory;

import org.kodein.di.TypeReference;

public final class CleanerViewModelFactoryType extends TypeReference<MediaCleanerViewModelFactory> {}
