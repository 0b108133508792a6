/*
 * Fixes WarmDatabase as the TypeReference argument, surviving erasure for Kodein lookups.
 */
package app.warm.core;

import com.talredor.iquitos.warm.data.db.WarmDatabase;
import org.kodein.di.TypeReference;

public final class WarmDatabaseTypeToken extends TypeReference<WarmDatabase> {
}
