package app.warm.core;

import app.storage.dao.RestrictedMediaDao;
import r.a.a.f0;

/**
 * A fixed type argument keeps RestrictedMediaDao readable from the generic superclass despite
 * erasure.
 */
public final class RestrictedMediaDaoTypeToken extends f0<RestrictedMediaDao> {
}
