/*
 * A coroutine body that writes DebugActivity's sentCount into its tvCount TextView and completes
 * with Unit. invoke calls create to get a fresh instance bound to the same activity and scope,
 * then runs invokeSuspend on that copy. The body has no suspension points, so it finishes in one
 * call.
 */
package app.databinding;

import android.widget.TextView;

import com.talredor.iquitos.mainapp.DebugActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.talredor.iquitos.mainapp.DebugActivity$incrementCount$2", f = "DebugActivity.kt", l = {}, m = "invokeSuspend")
public final class IncrementCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only on copies made by create, and the body never reads it.
    public CoroutineScope coroutineScope;
    public final DebugActivity activity;

    public IncrementCountCoroutine(DebugActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        // A null completion makes checkParameterIsNotNull throw, so the throw null after it is
        // never reached.
        if (completion != null) {
            IncrementCountCoroutine coroutine = new IncrementCountCoroutine(this.activity, completion);
            coroutine.coroutineScope = (CoroutineScope) scope;
            return (Continuation<Unit>) (Continuation) coroutine;
        }
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        throw null;
    }

    // Shows the activity's current count in the tvCount view.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before the view is touched.
        ResultKt.throwOnFailure(result);
        // The view is looked up through the activity's view cache on every run, and the following
        // check throws if it is missing.
        TextView textView = (TextView) this.activity.findCachedViewById(ViewIds.tvCount);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvCount");
        textView.setText(String.valueOf(this.activity.sentCount));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The receiving instance serves only as a template; the copy made by create does the work.
        return ((IncrementCountCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
