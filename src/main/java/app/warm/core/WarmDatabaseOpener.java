/*
 * Kodein binding function that pulls a Context from the container and passes it to
 * WarmDatabase.getInstance; the shared INSTANCE is reused for every call.
 */
package app.warm.core;

import com.talredor.iquitos.warm.data.db.WarmDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class WarmDatabaseOpener extends Lambda<WarmDatabase> implements Function1<NoArgSimpleBindingKodein, WarmDatabase> {

    public static final WarmDatabaseOpener INSTANCE = new WarmDatabaseOpener();

    @Override public WarmDatabase invoke(NoArgSimpleBindingKodein receiver) {
        // Asks for Context through ContextTypeTokenAlt with a null tag, so an untagged Context
        // binding must exist.
        return WarmDatabase.getInstance(receiver.getDkodein().Instance(TypesKt.TT(new ContextTypeTokenAlt()), null));
    }

    public WarmDatabaseOpener() {
        // Passing 1 sets the Kotlin Lambda arity to match Function1.
        super(1);
    }
}
