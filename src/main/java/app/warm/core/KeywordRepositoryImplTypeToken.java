package app.warm.core;

import app.media.repository.KeywordRepositoryImpl;
import r.a.a.f0;

/**
 * A fixed type argument keeps KeywordRepositoryImpl readable from the generic superclass despite
 * erasure.
 */
public final class KeywordRepositoryImplTypeToken extends f0<KeywordRepositoryImpl> {
}
