package app.warm.core;

import app.storage.dao.MediaItemDao;
import r.a.a.f0;

/**
 * A fixed type argument keeps MediaItemDao readable from the generic superclass despite erasure.
 */
public final class MediaItemDaoTypeToken extends f0<MediaItemDao> {
}
