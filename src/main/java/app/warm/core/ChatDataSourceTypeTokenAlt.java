package app.warm.core;

import app.media.repository.MediaDataSource;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as ChatDataSourceTypeToken but is a distinct class.
 */
public final class ChatDataSourceTypeTokenAlt extends TypeReference<MediaDataSource> {
}
