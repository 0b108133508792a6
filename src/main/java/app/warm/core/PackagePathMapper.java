/*
 * Supplies Kotlin single-argument functions for a Kodein binding. Each reads the Context from the
 * binding receiver and returns one string about the installed package: its code path, its name, or
 * its resource path. The three shared constants are the only instances this class creates itself.
 */
package app.warm.core;

import android.content.Context;

import org.kodein.di.bindings.BindingKodein;
import org.kodein.di.bindings.SimpleBindingKodein;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackagePathMapper extends Lambda implements Function1 {
    public static final PackagePathMapper CODE_PATH = new PackagePathMapper(0);
    public static final PackagePathMapper NAME = new PackagePathMapper(1);
    public static final PackagePathMapper RESOURCE_PATH = new PackagePathMapper(2);

    @Override
    public final Object invoke(Object binding) {
        switch (this.kind) {
            case 0:
                BindingKodein codeReceiver = (BindingKodein) binding;
                return ((Context) codeReceiver.getContext()).getPackageCodePath();
            case 1:
                BindingKodein nameReceiver = (BindingKodein) binding;
                return ((Context) nameReceiver.getContext()).getPackageName();
            case 2:
                BindingKodein resourceReceiver = (BindingKodein) binding;
                return ((Context) resourceReceiver.getContext()).getPackageResourcePath();
            default:
                // Any kind outside 0 to 2 throws a NullPointerException from throwing null.
                throw null;
        }
    }

    public PackagePathMapper(int kind) {
        // The argument 1 is the function's arity, matching the single parameter of invoke.
        super(1);
        this.kind = kind;
    }

    public final int kind;
}
