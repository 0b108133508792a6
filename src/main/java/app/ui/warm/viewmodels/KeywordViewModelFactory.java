package app.ui.warm.viewmodels;

import app.media.repository.KeywordRepository;

import t.o.a0_2;
import t.o.b0_2;

import w.q.c.i;

/**
 * Whatever class is asked for, the result is always a WatcherKeywordViewModel. The argument is
 * only checked for null.
 */
public final class KeywordViewModelFactory extends b0_2.d {
    public final KeywordRepository keywordRepository;

    public KeywordViewModelFactory(KeywordRepository repository) {
        // A null repository ends in a throw, so the field is never null.
        if (repository != null) {
            this.keywordRepository = repository;
        } else {
            i.a("wactcherKeywordRepository");
            throw null;
        }
    }

    @Override // t.o.b0_2.d
    public <T extends a0_2> T a(Class<T> cls) {
        if (cls != null) {
            return (T) new WatcherKeywordViewModel(this.keywordRepository);
        }
        i.a("modelClass");
        throw null;
    }
}
