package app.warm.core;

import app.storage.dao.WatcherKeywordDao;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as WatcherKeywordDaoTypeToken. KeywordRepositoryImplFactory uses this one.
 */
public final class WatcherKeywordDaoTypeTokenAlt extends TypeReference<WatcherKeywordDao> {
}
