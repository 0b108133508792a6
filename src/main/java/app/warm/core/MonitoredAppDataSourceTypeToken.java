package app.warm.core;

import app.media.repository.MonitoredAppDataSource;
import org.kodein.di.TypeReference;

/**
 * A fixed type argument keeps MonitoredAppDataSource readable from the generic superclass despite
 * erasure.
 */
public final class MonitoredAppDataSourceTypeToken extends TypeReference<MonitoredAppDataSource> {
}
