package app.warm.core;

import com.talredor.iquitos.warm.data.db.WarmDatabase;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as WarmDatabaseTypeToken but is a separate class.
 */
public final class WatcherKeywordDaoDatabaseTypeToken extends TypeReference<WarmDatabase> {
}
