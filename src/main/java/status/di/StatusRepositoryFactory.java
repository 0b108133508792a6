/*
 * Kodein binding function that builds a new StatusRepositoryImpl from the three StatusPaths
 * directories for each call with a non-null receiver. A null receiver throws.
 */
package status.di;

import status.data.StatusRepositoryImpl;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusRepositoryFactory extends Lambda implements Function1 {
    public static final StatusRepositoryFactory INSTANCE = new StatusRepositoryFactory();

    public StatusRepositoryFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        if ((NoArgSimpleBindingKodein) receiver != null) {
            // The argument order matters: regular statuses, then business, then saved, matching
            // the constructor's parameters.
            return new StatusRepositoryImpl(StatusPaths.whatsAppStatuses, StatusPaths.businessStatuses, StatusPaths.savedStatuses);
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        throw null;
    }
}
