package app.warm.core;

import app.storage.dao.WatcherKeywordDao;
import org.kodein.di.TypeReference;

/**
 * A fixed type argument keeps WatcherKeywordDao readable from the generic superclass despite erasure.
 */
public final class WatcherKeywordDaoTypeToken extends TypeReference<WatcherKeywordDao> {
}
