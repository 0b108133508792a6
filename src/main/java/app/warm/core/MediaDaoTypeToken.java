package app.warm.core;

import app.storage.dao.MediaDao;
import r.a.a.f0;

/**
 * This has the same type argument as ChatMediaDaoTypeToken but is a distinct class.
 */
public final class MediaDaoTypeToken extends f0<MediaDao> {
}
