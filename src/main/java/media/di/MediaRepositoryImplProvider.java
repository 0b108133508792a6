package media.di;

import app.cleaner.whatsapp.MediaRepositoryImpl;

import org.kodein.di.TypeReference;

/**
 * Empty subclass whose only role is fixing the type argument to MediaRepositoryImpl.
 */
public final class MediaRepositoryImplProvider extends TypeReference<MediaRepositoryImpl> {
}
