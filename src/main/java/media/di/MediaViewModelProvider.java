package media.di;

import app.cleaner.whatsapp.MediaRepository;

import r.a.a.f0;

/**
 * Empty subclass whose only role is fixing the type argument to MediaRepository.
 */
public final class MediaViewModelProvider extends f0<MediaRepository> {
}
