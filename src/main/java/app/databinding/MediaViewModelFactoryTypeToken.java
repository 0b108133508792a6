/*
 * Captures the full MediaViewModelFactory type for Kodein binding and lookup.
 */
package app.databinding;

import app.ui.warm.viewmodels.MediaViewModelFactory;

import org.kodein.di.TypeReference;

public final class MediaViewModelFactoryTypeToken extends TypeReference<MediaViewModelFactory> {}
