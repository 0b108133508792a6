package app.databinding;

import app.media.repository.ChatRepository;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument ChatRepository; KeywordRepositoryFactory creates one on each call.
 */
public final class KeywordRepositoryProvider extends TypeReference<ChatRepository> {}
