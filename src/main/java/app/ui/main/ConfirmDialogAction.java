package app.ui.main;

import android.content.DialogInterface;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.talredor.iquitos.mainapp.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button callback taking (dialog, button index). The index is unboxed and ignored, so any
 * button runs the same action.
 */
public final class ConfirmDialogAction extends Lambda implements Function2 {
    public ConfirmDialogAction(MainActivity listener) {
        super(2);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        ((Number) obj2).intValue();
        if (dialogInterface == null) {
            Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
            throw null;
        }
        MainActivity.getAppUpdateManager(this.listener).completeUpdate();
        AppUpdateManager access$getAppUpdateManager = MainActivity.getAppUpdateManager(this.listener);
        MainActivity mainActivity = this.listener;
        access$getAppUpdateManager.unregisterListener(mainActivity);
        return Unit.INSTANCE;
    }

    public final MainActivity listener;
}
