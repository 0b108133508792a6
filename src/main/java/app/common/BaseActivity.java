/*
 * Base for activities that act as their own coroutine scope: onCreate makes a parent-less Job,
 * getCoroutineContext pairs it with the main dispatcher so launched coroutines run on the UI
 * thread as children of that job, and onDestroy cancels it. The context must not be read before
 * onCreate, while job is still null. Analytics is fetched lazily through getAnalytics.
 */
package app.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class BaseActivity extends AppCompatActivity implements CoroutineScope {
    public final Lazy analyticsLazy;
    /**
     * Null until onCreate runs, and replaced with a fresh Job each time onCreate runs.
     */
    public Job job;
    // Goes back past the subclass's own onBackPressed, as the system Back key would.
    public final NavigationHelper navHelper = new NavigationHelper();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing null gives a root job with no parent, so cancelling it stops only this
        // activity's coroutines.
        this.job = JobKt.Job((Job) null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.job.plus(Dispatchers.getMain());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the activity's job together with its children.
        this.job.cancel((CancellationException) null);
    }

    public final FirebaseAnalytics getAnalytics() {
        // The first call runs the lazy initializer with this activity as context; later calls
        // return that same instance.
        return (FirebaseAnalytics) this.analyticsLazy.getValue();
    }

    public BaseActivity() {
        // The analytics instance is created lazily on first use.
        this.analyticsLazy = LazyKt.lazy(new Function0<FirebaseAnalytics>() {
            @Override
            public FirebaseAnalytics invoke() {
                return FirebaseAnalytics.getInstance(BaseActivity.this);
            }
        });
    }

    public final class NavigationHelper {
        public void back() {
            BaseActivity.super.onBackPressed();
        }
    }
}
