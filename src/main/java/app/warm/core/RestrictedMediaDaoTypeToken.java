/*
 * Fixes RestrictedMediaDao as the TypeReference argument, surviving erasure for Kodein lookups.
 */
package app.warm.core;

import app.storage.dao.RestrictedMediaDao;
import org.kodein.di.TypeReference;

public final class RestrictedMediaDaoTypeToken extends TypeReference<RestrictedMediaDao> {
}
