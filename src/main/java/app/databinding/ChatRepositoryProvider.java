package app.databinding;

import app.media.repository.KeywordDataSource;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument KeywordDataSource; ChatRepositoryFactory creates one on each call.
 */
public final class ChatRepositoryProvider extends TypeReference<KeywordDataSource> {}
