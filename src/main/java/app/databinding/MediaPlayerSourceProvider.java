package app.databinding;

import status.data.StatusRepository;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument StatusRepository, the same type MediaPlayerControlProvider carries.
 */
public final class MediaPlayerSourceProvider extends TypeReference<StatusRepository> {}
