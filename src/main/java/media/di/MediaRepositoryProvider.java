package media.di;

import app.cleaner.whatsapp.MediaRepository;

import org.kodein.di.TypeReference;

/**
 * Empty subclass whose only role is fixing the type argument to MediaRepository.
 */
public final class MediaRepositoryProvider extends TypeReference<MediaRepository> {
}
