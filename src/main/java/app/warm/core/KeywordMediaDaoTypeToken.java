package app.warm.core;

import app.storage.dao.ChatMessageDao;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as ChatMessageDaoTypeToken and ChatMediaDaoTypeToken but is a distinct
 * class.
 */
public final class KeywordMediaDaoTypeToken extends TypeReference<ChatMessageDao> {
}
