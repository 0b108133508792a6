/*
 * Lazy initializer that builds a new StatusLiveData for one of a StatusRepositoryImpl's
 * directories, chosen by kind: 0 for business, 1 for saved and 2 for regular statuses. Any other
 * kind throws.
 */
package status.data;

import kotlin.jvm.internal.Lambda;

public final class DirectoryLiveDataFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Typed as Object but cast to StatusRepositoryImpl in invoke, so any other type fails there
     * with ClassCastException.
     */
    public final Object repository;
    public final int kind;

    public DirectoryLiveDataFactory(int kind, Object repository) {
        super(0);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return new StatusLiveData(((StatusRepositoryImpl) this.repository).businessStatusDirectory);
        }
        if (kind == 1) {
            return new StatusLiveData(((StatusRepositoryImpl) this.repository).savedStatusDirectory);
        }
        if (kind != 2) {
            throw null;
        }
        return new StatusLiveData(((StatusRepositoryImpl) this.repository).statusDirectory);
    }
}
