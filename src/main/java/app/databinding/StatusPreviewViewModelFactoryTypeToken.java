package app.databinding;

import app.status.viewmodels.StatusPreviewViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Empty final subclass whose only content is the type argument StatusPreviewViewModelFactory.
 */
public final class StatusPreviewViewModelFactoryTypeToken extends TypeReference<StatusPreviewViewModelFactory> {}
