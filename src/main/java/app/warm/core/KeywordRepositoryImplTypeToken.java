/*
 * Captures KeywordRepositoryImpl as a generic-safe type key for Kodein bindings.
 */
package app.warm.core;

import app.media.repository.KeywordRepositoryImpl;
import org.kodein.di.TypeReference;

public final class KeywordRepositoryImplTypeToken extends TypeReference<KeywordRepositoryImpl> {
}
