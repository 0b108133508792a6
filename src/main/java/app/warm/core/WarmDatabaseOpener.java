package app.warm.core;

import com.talredor.iquitos.warm.data.db.WarmDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r.a.a.o0.m;

public final class WarmDatabaseOpener extends Lambda implements Function1<m, WarmDatabase> {

    public static final WarmDatabaseOpener INSTANCE = new WarmDatabaseOpener();

    @Override public WarmDatabase invoke(m receiver) {
        final WarmDatabase companion = WarmDatabase.Companion;
        // The Context comes from ContextTypeTokenAlt. WarmDatabase.getInstance decides whether
        // repeated invokes share one database.
        return WarmDatabase.getInstance(receiver.b().a(r.a.a.a.a(new ContextTypeTokenAlt()), null));
    }

    public WarmDatabaseOpener() {
        super(1);
    }
}
