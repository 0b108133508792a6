/*
 * A second, distinct token class whose type argument is also MediaItemDao.
 */
package app.warm.core;

import app.storage.dao.MediaItemDao;
import org.kodein.di.TypeReference;

public final class MediaItemDaoTypeTokenAlt extends TypeReference<MediaItemDao> {
}
