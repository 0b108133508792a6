package app.warm.core;

import app.storage.dao.ChatSessionDao;
import r.a.a.f0;

/**
 * A fixed type argument keeps ChatSessionDao readable from the generic superclass despite erasure.
 */
public final class ChatSessionDaoTypeToken extends f0<ChatSessionDao> {
}
