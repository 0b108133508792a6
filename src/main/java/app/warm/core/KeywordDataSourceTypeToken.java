package app.warm.core;

import app.media.repository.KeywordDataSource;
import org.kodein.di.TypeReference;

/**
 * A fixed type argument keeps KeywordDataSource readable from the generic superclass despite
 * erasure.
 */
public final class KeywordDataSourceTypeToken extends TypeReference<KeywordDataSource> {
}
