/*
 * Subclassing TypeReference keeps ChatRepositoryImpl as a reified type for Kodein lookups.
 */
package app.warm.core;

import app.media.repository.ChatRepositoryImpl;
import org.kodein.di.TypeReference;

public final class ChatRepositoryImplTypeToken extends TypeReference<ChatRepositoryImpl> {
}
