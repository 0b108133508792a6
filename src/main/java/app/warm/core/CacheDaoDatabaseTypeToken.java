package app.warm.core;

import com.talredor.iquitos.warm.data.db.WarmDatabase;
import r.a.a.f0;

/**
 * This has the same type argument as WarmDatabaseTypeToken. CacheDaoGetter uses this one.
 */
public final class CacheDaoDatabaseTypeToken extends f0<WarmDatabase> {
}
