package app.databinding;

import app.media.repository.ChatDataSource;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument ChatDataSource, the same type StatusMetaProvider carries.
 */
public final class SavedStatusProvider extends TypeReference<ChatDataSource> {}
