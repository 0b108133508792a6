package app.warm.core;

import app.media.repository.MediaDataSource;
import org.kodein.di.TypeReference;

/**
 * A fixed type argument keeps MediaDataSource readable from the generic superclass despite erasure.
 */
public final class MediaDataSourceTypeToken extends TypeReference<MediaDataSource> {
}
