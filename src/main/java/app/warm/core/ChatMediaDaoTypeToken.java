package app.warm.core;

import app.storage.dao.MediaDao;
import r.a.a.f0;

/**
 * A fixed type argument keeps MediaDao readable from the generic superclass despite erasure.
 */
public final class ChatMediaDaoTypeToken extends f0<MediaDao> {
}
