package status.di;

import status.data.StatusRepositoryImpl;

import r.a.a.o0.m;

import w.q.b.l;
import w.q.c.i;
import w.q.c.j;

public final class StatusRepositoryFactory extends j implements l {
    public static final StatusRepositoryFactory INSTANCE = new StatusRepositoryFactory();

    public StatusRepositoryFactory() {
        super(1);
    }

    /**
     * Argument order matters: regular, business, then saved directory, matching the constructor's
     * parameters. A null receiver throws.
     */
    @Override
    public Object b(Object receiver) {
        if ((m) receiver != null) {
            return new StatusRepositoryImpl(StatusPaths.whatsAppStatuses, StatusPaths.businessStatuses, StatusPaths.savedStatuses);
        }
        i.a("$receiver");
        throw null;
    }
}
