package app.databinding;

import app.media.repository.ChatDataSource;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument ChatDataSource; MediaFactoryBuilder and MediaCleanerFactoryBuilder
 * create one on each call.
 */
public final class ChatDataSourceTypeToken extends TypeReference<ChatDataSource> {}
