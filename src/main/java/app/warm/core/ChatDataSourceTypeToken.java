package app.warm.core;

import app.media.repository.ChatDataSource;
import org.kodein.di.TypeReference;

/**
 * A fixed type argument keeps ChatDataSource readable from the generic superclass despite erasure.
 */
public final class ChatDataSourceTypeToken extends TypeReference<ChatDataSource> {
}
