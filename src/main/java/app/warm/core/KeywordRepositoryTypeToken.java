/*
 * Carries KeywordRepository as its type argument so Kodein resolves by full type.
 */
package app.warm.core;

import app.media.repository.KeywordRepository;
import org.kodein.di.TypeReference;

public final class KeywordRepositoryTypeToken extends TypeReference<KeywordRepository> {
}
