/*
 * Captures MediaRepositoryImpl as a generic-safe type key for Kodein bindings.
 */
package app.warm.core;

import app.media.repository.MediaRepositoryImpl;
import org.kodein.di.TypeReference;

public final class MediaRepositoryImplTypeToken extends TypeReference<MediaRepositoryImpl> {
}
