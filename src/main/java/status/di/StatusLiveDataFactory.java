package status.di;

import r.a.a.o0.m;

import status.data.StatusLiveData;

import w.q.b.l;
import w.q.c.i;
import w.q.c.j;

public final class StatusLiveDataFactory extends j implements l {
    public static final StatusLiveDataFactory INSTANCE = new StatusLiveDataFactory();

    public StatusLiveDataFactory() {
        super(1);
    }

    /**
     * Builds a source for the regular status directory only; a null receiver never gets past the
     * check.
     */
    @Override
    public Object b(Object receiver) {
        if ((m) receiver != null) {
            return new StatusLiveData(StatusPaths.whatsAppStatuses);
        }
        i.a("$receiver");
        throw null;
    }
}
