package app.databinding;

import app.media.repository.KeywordDataSource;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument KeywordDataSource; MonitoredAppsFactoryBuilder creates one on each call.
 */
public final class KeywordDataSourceTypeToken extends TypeReference<KeywordDataSource> {}
