/*
 * Kodein binding function that builds a new StatusLiveData watching the regular WhatsApp statuses
 * directory from StatusPaths for each call with a non-null receiver. A null receiver throws.
 */
package status.di;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import status.data.StatusLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusLiveDataFactory extends Lambda implements Function1 {
    public static final StatusLiveDataFactory INSTANCE = new StatusLiveDataFactory();

    public StatusLiveDataFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver is only null-checked.
        if ((NoArgSimpleBindingKodein) receiver != null) {
            return new StatusLiveData(StatusPaths.whatsAppStatuses);
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        throw null;
    }
}
