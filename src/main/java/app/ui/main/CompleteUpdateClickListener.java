/*
 * Holds the activity, and on every click asks the activity's app update manager to complete an
 * update; repeated clicks repeat that request.
 */
package app.ui.main;

import android.view.View;

import com.talredor.iquitos.mainapp.ui.MainActivity;

/**
 * The click goes to the activity's update manager. The clicked view is not read.
 */
public final class CompleteUpdateClickListener implements View.OnClickListener {
    public CompleteUpdateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.getAppUpdateManager(this.activity).completeUpdate();
    }

    public final MainActivity activity;
}
