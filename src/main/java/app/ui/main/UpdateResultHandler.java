package app.ui.main;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.talredor.iquitos.mainapp.ui.MainActivity;

/**
 * Success callback for the update info request. It starts the update flow only when the status
 * value is 2 and the default options give a non-null result.
 */
public final class UpdateResultHandler<ResultT> implements OnSuccessListener<ResultT> {
    public UpdateResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // 2: an update is available
        if (((g.k.a.d.a.a.m) appUpdateInfo).c == 2 && appUpdateInfo.a(AppUpdateOptions.defaultOptions(0)) != null) {
            try {
                AppUpdateManager access$getAppUpdateManager = MainActivity.getAppUpdateManager(this.activity);
                Activity activity = this.activity;
                int access$getUpdateRequestCode$p = this.activity.updateRequestCode;
                // A null manager throws here, outside the catch, so the error reaches the caller.
                if ((g.k.a.d.a.a.e) access$getAppUpdateManager == null) {
                    throw null;
                }
                AppUpdateOptions defaultOptions = AppUpdateOptions.defaultOptions(0);
                if (appUpdateInfo.a(defaultOptions) != null) {
                    activity.startIntentSenderForResult(appUpdateInfo.a(defaultOptions).getIntentSender(), access$getUpdateRequestCode$p, null, 0, 0, 0, null);
                }
            } catch (IntentSender.SendIntentException exception) {
                // Only SendIntentException is caught, and the flow is then dropped with no retry.
                g.k.a.c.h0.h.b(exception.getStackTrace(), null, 2);
            }
        }
    }

    public final MainActivity activity;
}
