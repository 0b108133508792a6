package app.status.viewmodels;

import status.data.StatusRepository;

import t.o.a0_2;
import t.o.b0_2;

import w.q.c.i;

public final class StatusViewModelFactory extends b0_2.d {
    public final StatusRepository statusRepository;

    public StatusViewModelFactory(StatusRepository statusRepository) {
        if (statusRepository == null) {
            i.a("statusRepository");
            throw null;
        }
        this.statusRepository = statusRepository;
    }

    @Override
    public <T extends a0_2> T a(Class<T> cls) {
        if (cls == null) {
            i.a("modelClass");
            throw null;
        }
        // Whatever class is asked for, the result is a StatusSaverViewModel over this repository;
        // a null class ends in a throw.
        return (T) new StatusSaverViewModel(this.statusRepository);
    }
}
