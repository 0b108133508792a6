package app.warm.core;

import app.storage.dao.WatcherKeywordDao;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as ChatSessionDaoTypeToken. PairFactory uses this one.
 */
public final class ChatSessionDaoTypeTokenAlt extends TypeReference<WatcherKeywordDao> {
}
