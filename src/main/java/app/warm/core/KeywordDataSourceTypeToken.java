package app.warm.core;

import app.media.repository.KeywordDataSource;
import r.a.a.f0;

/**
 * A fixed type argument keeps KeywordDataSource readable from the generic superclass despite
 * erasure.
 */
public final class KeywordDataSourceTypeToken extends f0<KeywordDataSource> {
}
