/*
 * Carries ChatRepository as its type argument so Kodein resolves by full type.
 */
package app.warm.core;

import app.media.repository.ChatRepository;
import org.kodein.di.TypeReference;

public final class ChatRepositoryTypeToken extends TypeReference<ChatRepository> {
}
