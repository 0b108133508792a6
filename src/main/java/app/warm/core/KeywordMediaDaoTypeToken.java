package app.warm.core;

import app.storage.dao.MediaDao;
import r.a.a.f0;

/**
 * This has the same type argument as MediaDaoTypeToken and ChatMediaDaoTypeToken but is a distinct
 * class.
 */
public final class KeywordMediaDaoTypeToken extends f0<MediaDao> {
}
