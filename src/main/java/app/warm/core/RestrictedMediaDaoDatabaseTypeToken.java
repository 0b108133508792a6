package app.warm.core;

import com.talredor.iquitos.warm.data.db.WarmDatabase;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as WarmDatabaseTypeToken but is its own class, with its own
 * Class object.
 */
public final class RestrictedMediaDaoDatabaseTypeToken extends TypeReference<WarmDatabase> {
}
