/*
 * Captures MonitoredAppNotificationRepositoryImpl as a generic-safe type key, kept past erasure,
 * for Kodein bindings.
 */
package app.warm.core;

import app.media.repository.MonitoredAppNotificationRepositoryImpl;
import org.kodein.di.TypeReference;

public final class MonitoredAppNotificationRepositoryImplTypeToken extends TypeReference<MonitoredAppNotificationRepositoryImpl> {
}
