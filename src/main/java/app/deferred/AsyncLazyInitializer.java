package app.deferred;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a lazily started coroutine in the given scope and context.
 */
public final class AsyncLazyInitializer extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final Function2 initializer;

    public AsyncLazyInitializer(CoroutineScope scope, CoroutineContext context, Function2 initializer) {
        super(0);
        this.scope = scope;
        this.context = context;
        this.initializer = initializer;
    }

    @Override
    public Object invoke() {
        CoroutineScope scope = this.scope;
        CoroutineStart start = CoroutineStart.LAZY;
        // Each invoke makes a new coroutine with the LAZY start mode. LazyDeferredAction reaches
        // initializer through this object.
        return BuildersKt.async(scope, context, start, new LazyDeferredAction(this));
    }
}
