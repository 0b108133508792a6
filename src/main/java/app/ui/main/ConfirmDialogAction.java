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
    public ConfirmDialogAction(MainActivity.InstallStateListener listener) {
        super(2);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        ((Number) obj2).intValue();
        if (dialogInterface == null) {
            Intrinsics.throwParameterIsNullException("dialog");
            throw null;
        }
        ((g.k.a.d.a.a.e) MainActivity.getAppUpdateManager(this.listener.this$0)).a();
        AppUpdateManager access$getAppUpdateManager = MainActivity.getAppUpdateManager(this.listener.this$0);
        MainActivity mainActivity = this.listener.this$0;
        ((g.k.a.d.a.a.e) access$getAppUpdateManager).b(mainActivity);
        return Unit.INSTANCE;
    }

    public final MainActivity.InstallStateListener listener;
}
