package app.warm.core;

import com.talredor.iquitos.warm.data.db.WarmDatabase;
import r.a.a.f0;

/**
 * This has the same type argument as WarmDatabaseTypeToken but is its own class, with its own
 * Class object.
 */
public final class PageDaoDatabaseTypeToken extends f0<WarmDatabase> {
}
