package app.warm.core;

import app.storage.dao.ChatSessionDao;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as ChatSessionDaoTypeToken. KeywordRepositoryImplFactory uses this one.
 */
public final class ChatSessionDaoTypeTokenAlt extends TypeReference<ChatSessionDao> {
}
