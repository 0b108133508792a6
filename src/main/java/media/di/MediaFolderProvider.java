package media.di;

import app.cleaner.whatsapp.MediaRepositoryImpl;

import r.a.a.f0;

/**
 * Empty subclass whose only role is fixing the type argument to MediaRepositoryImpl.
 */
public final class MediaFolderProvider extends f0<MediaRepositoryImpl> {
}
