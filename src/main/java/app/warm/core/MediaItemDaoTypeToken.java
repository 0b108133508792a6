/*
 * Fixes MediaItemDao as the TypeReference argument, surviving erasure for Kodein lookups.
 */
package app.warm.core;

import app.storage.dao.MediaItemDao;
import org.kodein.di.TypeReference;

public final class MediaItemDaoTypeToken extends TypeReference<MediaItemDao> {
}
