package app.warm.core;

import app.media.repository.ChatDataSource;
import r.a.a.f0;

/**
 * A fixed type argument keeps ChatDataSource readable from the generic superclass despite erasure.
 */
public final class ChatDataSourceTypeToken extends f0<ChatDataSource> {
}
