package app.databinding;

import app.media.repository.ChatRepository;

import r.a.a.f0;

/**
 * Fixes the type argument ChatRepository; KeywordRepositoryFactory creates one on each call.
 */
public final class KeywordRepositoryProvider extends f0<ChatRepository> {}
