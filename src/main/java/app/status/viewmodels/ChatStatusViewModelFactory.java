package app.status.viewmodels;

import status.data.StatusRepository;

import t.o.a0_2;
import t.o.b0_2;

import w.q.c.i;

public final class ChatStatusViewModelFactory extends b0_2.d {
    public final StatusRepository statusRepository;

    public ChatStatusViewModelFactory(StatusRepository statusRepository) {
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
        // Every requested class gets a StatusPreviewViewModel over this repository; the class
        // argument is only checked for null.
        return (T) new StatusPreviewViewModel(this.statusRepository);
    }
}
