package app.warm.core;

import app.media.repository.ChatRepository;
import r.a.a.f0;

/**
 * A fixed type argument keeps ChatRepository readable from the generic superclass despite erasure.
 */
public final class ChatRepositoryTypeToken extends f0<ChatRepository> {
}
