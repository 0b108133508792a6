/*
 * Runs once as a coroutine body that gets the MonitoredAppNotificationViewModel for a MainActivity
 * and stores it in the activity's monitoredAppNotificationViewModel field. create binds a fresh
 * instance to the given scope, and invoke calls create and then runs invokeSuspend at once.
 * invokeSuspend never suspends, so the work finishes in that first call.
 */
package app.ui.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.ui.warm.viewmodels.MonitoredAppNotificationViewModel;
import app.ui.warm.viewmodels.MonitoredAppsViewModelFactory;

import com.talredor.iquitos.mainapp.ui.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talredor.iquitos.mainapp.ui.MainActivity$bindUI$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class BindUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the value it is passed; invokeSuspend never reads it.
    public CoroutineScope scope;
    public final MainActivity activity;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        if (continuation == null) {
            Intrinsics.checkParameterIsNotNull(continuation, "completion");
            throw null;
        }
        // Each call makes a new instance, so every launch has its own continuation while sharing
        // the same activity.
        BindUiCoroutine bindUiCoroutine = new BindUiCoroutine(this.activity, continuation);
        bindUiCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) bindUiCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BindUiCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any view model work is done.
        kotlin.ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        // ViewModelProviders keys the model by class in the activity's store, so repeated runs
        // return the same instance while that store lives. The factory is read from the activity's
        // lazy delegate.
        ViewModel viewModel = ViewModelProviders.of(mainActivity, (MonitoredAppsViewModelFactory) mainActivity.viewModelFactoryDelegate.getValue()).get(MonitoredAppNotificationViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ionViewModel::class.java)");
        mainActivity.monitoredAppNotificationViewModel = (MonitoredAppNotificationViewModel) viewModel;
        return Unit.INSTANCE;
    }

    public BindUiCoroutine(MainActivity mainActivity, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.activity = mainActivity;
    }
}
