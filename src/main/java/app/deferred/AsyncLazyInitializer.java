package app.deferred;

import g.k.a.c.h0.h;

import p.a.c0;
import p.a.d0;

import w.q.b.p_2;
import w.q.c.j;

/**
 * Creates a lazily started coroutine in the given scope and context.
 */
public final class AsyncLazyInitializer extends j implements w.q.b.a {
    public final c0 scope;
    public final w.o.f context;
    public final p_2 initializer;

    public AsyncLazyInitializer(c0 scope, w.o.f context, p_2 initializer) {
        super(0);
        this.scope = scope;
        this.context = context;
        this.initializer = initializer;
    }

    @Override
    public Object invoke() {
        c0 scope = this.scope;
        d0 start = d0.LAZY;
        // Each invoke makes a new coroutine with the LAZY start mode. LazyAsyncBlock reaches
        // initializer through this object.
        return h.a(scope, context, start, new LazyAsyncBlock(this, null));
    }
}
