package app.databinding;

import app.media.repository.MediaDataSource;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument MediaDataSource; MediaFactoryBuilder and MediaCleanerFactoryBuilder
 * create one on each call.
 */
public final class MediaDataSourceTypeToken extends TypeReference<MediaDataSource> {}
