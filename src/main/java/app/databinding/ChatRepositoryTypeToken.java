package app.databinding;

import app.media.repository.ChatRepository;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument ChatRepository; WaChatFactoryBuilder creates one on each call.
 */
public final class ChatRepositoryTypeToken extends TypeReference<ChatRepository> {}
