package app.warm.core;

import com.talredor.iquitos.warm.data.db.WarmDatabase;
import r.a.a.f0;

/**
 * This has the same type argument as WarmDatabaseTypeToken but is a separate class.
 */
public final class FileDaoDatabaseTypeToken extends f0<WarmDatabase> {
}
