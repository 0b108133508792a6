package app.databinding;

import app.media.repository.MonitoredAppDataSource;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument MonitoredAppDataSource; MonitoredAppsFactoryBuilder creates one on each call.
 */
public final class MonitoredAppDataSourceTypeToken extends TypeReference<MonitoredAppDataSource> {}
