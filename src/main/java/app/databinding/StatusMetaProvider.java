package app.databinding;

import app.media.repository.ChatDataSource;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument ChatDataSource, the same type SavedStatusProvider carries.
 */
public final class StatusMetaProvider extends TypeReference<ChatDataSource> {}
