/*
 * Shows a cancelable dialog with the how-it-works title and description when the view is clicked.
 * It adds a positive button that hands control to the auto-start click listener, but only on
 * devices the helper reports as supporting auto-start.
 */
package app.ui.recovered;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.iquitos.droid.auto.recover.R;

import app.monitor.dialogs.AutoStartAlertClickListener;
import app.util.AutoStartHelper;

public final class HowItWorksClickListener implements View.OnClickListener {
    public final Context context;

    public HowItWorksClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.how_it_works))
                .setMessage(context.getString(R.string.how_it_works_description))
                .setCancelable(true);
        // Where auto-start is unsupported, the dialog has no positive button and is dismissed only
        // by cancelling it.
        if (AutoStartHelper.INSTANCE.isAutoStartSupported()) {
            builder.setPositiveButton(context.getString(R.string.allow_autostart), new AutoStartAlertClickListener(context));
        }
        builder.show();
    }
}
