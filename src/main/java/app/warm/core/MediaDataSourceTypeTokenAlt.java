package app.warm.core;

import app.media.repository.MediaDataSource;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as MediaDataSourceTypeToken but is a distinct class.
 */
public final class MediaDataSourceTypeTokenAlt extends TypeReference<MediaDataSource> {
}
