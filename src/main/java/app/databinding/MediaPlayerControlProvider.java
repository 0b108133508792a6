package app.databinding;

import status.data.StatusRepository;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument StatusRepository, the same type MediaPlayerSourceProvider carries.
 */
public final class MediaPlayerControlProvider extends TypeReference<StatusRepository> {}
