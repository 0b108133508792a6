/*
 * A second, distinct token class whose type argument is also RestrictedMediaDao.
 */
package app.warm.core;

import app.storage.dao.RestrictedMediaDao;
import org.kodein.di.TypeReference;

public final class RestrictedMediaDaoTypeTokenAlt extends TypeReference<RestrictedMediaDao> {
}
