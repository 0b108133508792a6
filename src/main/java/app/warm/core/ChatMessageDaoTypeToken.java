package app.warm.core;

import app.storage.dao.ChatMessageDao;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as ChatMediaDaoTypeToken but is a distinct class.
 */
public final class ChatMessageDaoTypeToken extends TypeReference<ChatMessageDao> {
}
