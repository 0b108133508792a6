package app.warm.core;

import app.storage.dao.ChatMessageDao;
import org.kodein.di.TypeReference;

/**
 * A fixed type argument keeps ChatMessageDao readable from the generic superclass despite erasure.
 */
public final class ChatMediaDaoTypeToken extends TypeReference<ChatMessageDao> {
}
