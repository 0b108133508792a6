package media.di;

import app.cleaner.whatsapp.MediaFolderLiveData;

import r.a.a.f0;

/**
 * Empty subclass whose only role is fixing the type argument to MediaFolderLiveData.
 */
public final class MediaListProvider extends f0<MediaFolderLiveData> {
}
