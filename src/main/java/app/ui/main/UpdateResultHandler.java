/*
 * Receives the result of an app update check. When an update is available and may be installed as
 * a flexible update, it starts the flexible update flow on the main activity. The activity's
 * updateRequestCode is passed so the activity can tell this flow's result apart in its own result
 * handling.
 */
package app.ui.main;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.talredor.iquitos.mainapp.ui.MainActivity;

public final class UpdateResultHandler<ResultT> implements OnSuccessListener<ResultT> {
    public UpdateResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast expects the task to yield an AppUpdateInfo. Any other type throws
        // ClassCastException.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        // 2: an update is available
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            try {
                AppUpdateManager updateManager = MainActivity.getAppUpdateManager(this.activity);
                Activity activity = this.activity;
                int requestCode = this.activity.updateRequestCode;
                if (updateManager == null) {
                    throw null;
                }
                AppUpdateOptions defaultOptions = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE);
                updateManager.startUpdateFlowForResult(appUpdateInfo, activity, defaultOptions, requestCode);
            } catch (IntentSender.SendIntentException exception) {
                app.analytics.AnalyticsLogger.log(exception.getStackTrace());
            }
        }
    }

    public final MainActivity activity;
}
