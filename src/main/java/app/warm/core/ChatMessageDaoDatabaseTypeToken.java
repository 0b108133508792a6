package app.warm.core;

import com.talredor.iquitos.warm.data.db.WarmDatabase;
import org.kodein.di.TypeReference;

/**
 * This has the same type argument as WarmDatabaseTypeToken. ChatMessageDaoGetter uses this one.
 */
public final class ChatMessageDaoDatabaseTypeToken extends TypeReference<WarmDatabase> {
}
