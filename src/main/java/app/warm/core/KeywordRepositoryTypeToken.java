package app.warm.core;

import app.media.repository.KeywordRepository;
import r.a.a.f0;

/**
 * A fixed type argument keeps KeywordRepository readable from the generic superclass despite
 * erasure.
 */
public final class KeywordRepositoryTypeToken extends f0<KeywordRepository> {
}
