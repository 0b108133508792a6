package app.databinding;

import app.media.repository.MediaDataSource;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument MediaDataSource, the same type SavedStatusProvider carries.
 */
public final class StatusMetaProvider extends TypeReference<MediaDataSource> {}
