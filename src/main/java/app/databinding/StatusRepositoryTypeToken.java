package app.databinding;

import status.data.StatusRepository;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument StatusRepository; StatusFactoryBuilder and StatusPreviewFactoryBuilder
 * create one on each call.
 */
public final class StatusRepositoryTypeToken extends TypeReference<StatusRepository> {}
