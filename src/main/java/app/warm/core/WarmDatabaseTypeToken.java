package app.warm.core;

import com.talredor.iquitos.warm.data.db.WarmDatabase;
import r.a.a.f0;

/**
 * A fixed type argument keeps WarmDatabase readable from the generic superclass despite erasure.
 */
public final class WarmDatabaseTypeToken extends f0<WarmDatabase> {
}
