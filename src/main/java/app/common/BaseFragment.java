package app.common;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import p.a.c0;
import p.a.d1;
import p.a.n0;

import w.q.b.a;
import w.q.c.j;

/**
 * Each instance holds a job created in b(Bundle) and an analytics handle that is resolved on first
 * use, not in the constructor.
 */
public abstract class BaseFragment extends Fragment implements c0 {
    public final w.d analytics;
    public d1 job;

    public BaseFragment() {
        this.analytics = g.k.a.c.h0.h.a(new AnalyticsLazy(this));
    }

    @Override
    public w.o.f h() {
        // b(Bundle) must have run before this. Without a job, this path ends in a throw and never
        // falls back to another value.
        d1 job = this.job;
        if (job != null) {
            return job.plus(n0.a());
        }
        w.q.c.i.b("job");
        throw null;
    }

    /**
     * This can return null, because AnalyticsLazy yields null whenever w() returns null.
     */
    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) this.analytics.getValue();
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // Each call to b(Bundle) replaces any earlier job with a new one.
        this.job = g.k.a.c.h0.h.a(null, 1, null);
    }

    @Override
    public void M() {
        this.J = true;
        // The same precondition as h() applies: calling M() before b(Bundle) has set a job throws.
        d1 job = this.job;
        if (job != null) {
            // Cancels the coroutines started in this fragment's scope.
            g.k.a.c.h0.h.a(job, null, 1, null);
        } else {
            w.q.c.i.b("job");
            throw null;
        }
    }

    @Override
    public void N() {
        this.J = true;
        onReady();
    }

    // Hook for subclasses, called from N().
    public void onReady() {
    }

    // Resolves FirebaseAnalytics for the fragment's context, or null when it has none.
    public static final class AnalyticsLazy extends j implements a {
        public final BaseFragment fragment;

        public AnalyticsLazy(BaseFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Context context = this.fragment.w();
            if (context != null) {
                return FirebaseAnalytics.getInstance(context);
            }
            return null;
        }
    }
}
