package app.warm.core;

import app.storage.dao.ChatSessionDao;
import r.a.a.f0;

/**
 * This has the same type argument as ChatSessionDaoTypeToken. PairFactory uses this one.
 */
public final class ChatSessionDaoTypeTokenAlt extends f0<ChatSessionDao> {
}
