package app.warm.core;

import app.media.repository.MediaRepositoryImpl;
import r.a.a.f0;

/**
 * A fixed type argument keeps MediaRepositoryImpl readable from the generic superclass despite
 * erasure.
 */
public final class MediaRepositoryImplTypeToken extends f0<MediaRepositoryImpl> {
}
