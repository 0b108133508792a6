/*
 * A one-argument function object intended as a Kodein provider body. From the binding context it
 * receives, it resolves a MonitoredAppDataSource and returns a new MonitoredAppsViewModelFactory
 * built on it. Each invocation creates a new factory, while the data source keeps whatever
 * lifetime its own binding gives it.
 */
package app.databinding;

import app.media.repository.MonitoredAppDataSource;
import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;

import org.kodein.di.TypesKt;

public final class MonitoredAppsFactoryBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The class holds no other state, so one shared instance serves every call.
     */
    public static final MonitoredAppsFactoryBuilder INSTANCE = new MonitoredAppsFactoryBuilder();

    public MonitoredAppsFactoryBuilder() {
        // Arity 1 matches Function1, whose single argument is the binding context.
        super(1);
    }

    // Resolves the bound MonitoredAppDataSource and wraps it in a MonitoredAppsViewModelFactory.
    @Override
    public Object invoke(Object kodein) {
        // An argument of any other type throws ClassCastException here, while null passes the cast
        // and reaches the check.
        org.kodein.di.bindings.NoArgBindingKodein receiver = (org.kodein.di.bindings.NoArgBindingKodein) kodein;
        if (receiver != null) {
            // The null tag picks the untagged MonitoredAppDataSource binding, looked up through a
            // type token created fresh on each call.
            MonitoredAppDataSource dataSource = receiver.getDkodein().Instance(org.kodein.di.TypesKt.TT(new MonitoredAppDataSourceTypeToken()), null);
            return new MonitoredAppsViewModelFactory(dataSource);
        }
        // For a null receiver, throw null raises NullPointerException if this call returns.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        throw null;
    }
}
