package app.warm.core;

import app.media.repository.ChatDataSource;
import r.a.a.f0;

/**
 * This has the same type argument as ChatDataSourceTypeToken but is a distinct class.
 */
public final class ChatDataSourceTypeTokenAlt extends f0<ChatDataSource> {
}
