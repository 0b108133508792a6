package app.warm.core;

import app.storage.dao.RestrictedMediaDao;
import r.a.a.f0;

/**
 * This has the same type argument as RestrictedMediaDaoTypeToken but is a distinct class.
 */
public final class RestrictedMediaDaoTypeTokenAlt extends f0<RestrictedMediaDao> {
}
