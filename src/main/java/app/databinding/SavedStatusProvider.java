package app.databinding;

import app.media.repository.MediaDataSource;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument MediaDataSource, the same type StatusMetaProvider carries.
 */
public final class SavedStatusProvider extends TypeReference<MediaDataSource> {}
