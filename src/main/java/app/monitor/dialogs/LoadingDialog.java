/*
 * Builds a dialog that cannot be cancelled and whose only content is a padded ProgressBar.
 */
package app.monitor.dialogs;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A spinner shown while a purchase or a restore is under way. It cannot be cancelled by the user;
 * the screen dismisses it when the work ends.
 */
public final class LoadingDialog extends AppCompatDialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        ProgressBar progressBar = new ProgressBar(context);
        // 24 dp converted to pixels. At density 2 the padding is 48 px on every side, and the cast
        // drops any fraction.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        setContentView(progressBar);
    }
}
