package app.warm.core;

import app.media.repository.ChatRepositoryImpl;
import r.a.a.f0;

/**
 * A fixed type argument keeps ChatRepositoryImpl readable from the generic superclass despite
 * erasure.
 */
public final class ChatRepositoryImplTypeToken extends f0<ChatRepositoryImpl> {
}
