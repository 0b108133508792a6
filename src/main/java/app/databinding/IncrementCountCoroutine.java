package app.databinding;

import android.widget.TextView;

import com.talredor.iquitos.mainapp.DebugActivity;

import p.a.c0;

import w.o.i.a;

@w.o.j.a.e(c = "com.talredor.iquitos.mainapp.DebugActivity$incrementCount$2", f = "DebugActivity.kt", l = {}, m = "invokeSuspend")
public final class IncrementCountCoroutine extends w.o.j.a.h implements w.q.b.p_2 {
    public c0 coroutineScope;
    public final DebugActivity activity;

    public IncrementCountCoroutine(DebugActivity debugActivity, w.o.d completion) {
        super(2, completion);
        this.activity = debugActivity;
    }

    // Each start gets a new instance that carries the scope, and a null completion ends in
    // NullPointerException through throw null.
    @Override
    public final w.o.d<w.m> a(Object scope, w.o.d<?> completion) {
        if (completion != null) {
            IncrementCountCoroutine coroutine = new IncrementCountCoroutine(this.activity, completion);
            coroutine.coroutineScope = (c0) scope;
            return (w.o.d<w.m>) (w.o.d) coroutine;
        }
        w.q.c.i.a("completion");
        throw null;
    }

    // Shows the activity's current count in the tvCount view.
    @Override
    public final Object d(Object result) {
        a coroutineSuspended = a.COROUTINE_SUSPENDED;
        g.k.a.c.h0.h.d(result);
        // The body finishes in one pass and never suspends. Because setText touches a view, this
        // must run on the main thread.
        TextView textView = (TextView) this.activity.findCachedView(ViewIds.tvCount);
        w.q.c.i.a(textView, "tvCount");
        textView.setText(String.valueOf(this.activity.sentCount));
        return w.m.a;
    }

    @Override
    public final Object b(Object scope, Object completion) {
        // The receiving instance serves only as a template, and the copy made by a does the work.
        return ((IncrementCountCoroutine) (Object) a(scope, (w.o.d) completion)).d(w.m.a);
    }
}
