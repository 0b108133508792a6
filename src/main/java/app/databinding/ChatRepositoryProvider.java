package app.databinding;

import app.media.repository.MonitoredAppDataSource;

import org.kodein.di.TypeReference;

/**
 * Fixes the type argument MonitoredAppDataSource; ChatRepositoryFactory creates one on each call.
 */
public final class ChatRepositoryProvider extends TypeReference<MonitoredAppDataSource> {}
