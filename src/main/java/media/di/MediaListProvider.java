/*
 * TypeReference subclass that pins MediaFolderLiveData as a Kodein runtime type token.
 */
package media.di;

import app.cleaner.whatsapp.MediaFolderLiveData;

import org.kodein.di.TypeReference;

public final class MediaListProvider extends TypeReference<MediaFolderLiveData> {
}
