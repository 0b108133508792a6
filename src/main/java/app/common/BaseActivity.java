package app.common;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class BaseActivity extends t.b.k.l implements CoroutineScope {
    public final Lazy analytics$delegate;
    public Job job;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.job = g.k.a.c.h0.h.a(null, 1, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        Job job = this.job;
        return job.plus(p.a.n0.a());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Job job = this.job;
        // Cancels the activity's job together with its children.
        g.k.a.c.h0.h.a(job, null, 1, null);
    }

    /**
     * Resolved on first call and then reused; it needs the activity as its context, so it is not
     * built during construction.
     */
    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) this.analytics$delegate.getValue();
    }

    public BaseActivity() {
        // The analytics instance is created lazily on first use.
        this.analytics$delegate = g.k.a.c.h0.h.a(new Function0<FirebaseAnalytics>() {
            @Override
            public FirebaseAnalytics invoke() {
                return FirebaseAnalytics.getInstance(BaseActivity.this);
            }
        });
    }
}
