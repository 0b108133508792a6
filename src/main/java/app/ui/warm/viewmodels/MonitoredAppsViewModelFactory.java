package app.ui.warm.viewmodels;

import app.media.repository.KeywordDataSource;

import t.o.a0_2;
import t.o.b0_2;

import w.q.c.i;

/**
 * Whatever class is asked for, the result is always a MonitoredAppNotificationViewModel. The
 * argument is only checked for null.
 */
public final class MonitoredAppsViewModelFactory extends b0_2.d {
    public final KeywordDataSource monitoredAppRepository;

    public MonitoredAppsViewModelFactory(KeywordDataSource keywordDataSource) {
        // A null repository ends in a throw, so the field is never null.
        if (keywordDataSource != null) {
            this.monitoredAppRepository = keywordDataSource;
        } else {
            i.a("monitoredAppNotificationRepository");
            throw null;
        }
    }

    @Override // t.o.b0_2.d
    public <T extends a0_2> T a(Class<T> cls) {
        if (cls != null) {
            return (T) new MonitoredAppNotificationViewModel(this.monitoredAppRepository);
        }
        i.a("modelClass");
        throw null;
    }
}
