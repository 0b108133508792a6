package app.warm.core;

import app.storage.dao.MediaItemDao;
import r.a.a.f0;

/**
 * This has the same type argument as MediaItemDaoTypeToken but is a distinct class.
 */
public final class MediaItemDaoTypeTokenAlt extends f0<MediaItemDao> {
}
