package app.warm.core;

import app.storage.dao.ChatSessionDao;
import org.kodein.di.TypeReference;

/**
 * A fixed type argument keeps ChatSessionDao readable from the generic superclass despite erasure.
 */
public final class ChatSessionDaoTypeToken extends TypeReference<ChatSessionDao> {
}
