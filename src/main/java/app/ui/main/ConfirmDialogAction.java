/*
 * Handles a dialog button press by telling the activity's AppUpdateManager to complete the pending
 * update and then removing the activity as that manager's listener.
 */
package app.ui.main;

import android.content.DialogInterface;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.talredor.iquitos.mainapp.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogAction extends Lambda implements Function2 {
    public ConfirmDialogAction(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        DialogInterface dialogInterface = (DialogInterface) dialog;
        ((Number) which).intValue();
        if (dialogInterface == null) {
            Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
            throw null;
        }
        MainActivity.getAppUpdateManager(this.activity).completeUpdate();
        AppUpdateManager updateManager = MainActivity.getAppUpdateManager(this.activity);
        // Unregistering after completeUpdate stops the activity from getting further callbacks
        // from this manager.
        updateManager.unregisterListener(this.activity);
        return Unit.INSTANCE;
    }

    public final MainActivity activity;
}
