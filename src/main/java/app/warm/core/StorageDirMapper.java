/*
 * Supplies Kotlin single-argument functions for Kodein bindings that turn the binding's Context
 * into one of its storage directories: cache, external cache, files, or OBB. The four shared
 * constants select the directory through kind, and invoke performs the lookup when the binding is
 * resolved.
 */
package app.warm.core;

import android.content.Context;

import org.kodein.di.bindings.BindingKodein;
import org.kodein.di.bindings.SimpleBindingKodein;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StorageDirMapper extends Lambda implements Function1 {
    public static final StorageDirMapper CACHE_DIR = new StorageDirMapper(0);
    public static final StorageDirMapper EXTERNAL_CACHE_DIR = new StorageDirMapper(1);
    public static final StorageDirMapper FILES_DIR = new StorageDirMapper(2);
    public static final StorageDirMapper OBB_DIR = new StorageDirMapper(3);

    @Override
    public final Object invoke(Object binding) {
        switch (this.kind) {
            case 0:
                BindingKodein cacheReceiver = (BindingKodein) binding;
                return ((Context) cacheReceiver.getContext()).getCacheDir();
            case 1:
                BindingKodein externalCacheReceiver = (BindingKodein) binding;
                // Android returns null here when shared storage is not available, so callers of
                // this binding can receive null.
                return ((Context) externalCacheReceiver.getContext()).getExternalCacheDir();
            case 2:
                BindingKodein filesReceiver = (BindingKodein) binding;
                return ((Context) filesReceiver.getContext()).getFilesDir();
            case 3:
                BindingKodein obbReceiver = (BindingKodein) binding;
                return ((Context) obbReceiver.getContext()).getObbDir();
            default:
                // Unknown kinds throw a NullPointerException from throwing null.
                throw null;
        }
    }

    public StorageDirMapper(int kind) {
        // The 1 passed to Lambda is the function's arity.
        super(1);
        this.kind = kind;
    }

    public final int kind;
}
