package app.common;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance holds a job created in onCreate and an analytics handle that is resolved on first
 * use, not in the constructor.
 */
public abstract class BaseFragment extends Fragment implements CoroutineScope {
    public final kotlin.Lazy analytics;
    public Job job;

    public BaseFragment() {
        this.analytics = kotlin.LazyKt.lazy(new AnalyticsLazy(this));
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // onCreate must have run before this. Without a job, this path ends in a throw and never
        // falls back to another value.
        Job job = this.job;
        if (job != null) {
            return job.plus(Dispatchers.getMain());
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    /**
     * This can return null, because AnalyticsLazy yields null whenever getContext() returns null.
     */
    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) this.analytics.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each call to onCreate replaces any earlier job with a new one.
        this.job = kotlinx.coroutines.JobKt.Job((Job) null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // As in getCoroutineContext, onDestroy before onCreate has set a job throws.
        Job job = this.job;
        if (job != null) {
            // Cancels the coroutines started in this fragment's scope.
            job.cancel((java.util.concurrent.CancellationException) null);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onReady();
    }

    // Hook for subclasses, called from onDestroyView.
    public void onReady() {
        clearFindViewByIdCache();
    }

    // Subclasses drop their cached views here.
    public void clearFindViewByIdCache() {
    }

    // Resolves FirebaseAnalytics for the fragment's context, or null when it has none.
    public static final class AnalyticsLazy extends Lambda implements Function0 {
        public final BaseFragment fragment;

        public AnalyticsLazy(BaseFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Context context = this.fragment.getContext();
            if (context != null) {
                return FirebaseAnalytics.getInstance(context);
            }
            return null;
        }
    }
}
