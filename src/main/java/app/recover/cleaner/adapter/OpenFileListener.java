/*
 * Opens a MediaFile from a CleanerAdapter row when the row or its thumbnail is tapped. Both row
 * kinds follow the same path: take the context from the adapter, build a view intent for the
 * file's path with FileUtilsKt.createViewFileIntent and the fixed provider authority, then start
 * it. Nothing happens when the adapter's context is null.
 */
package app.recover.cleaner.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;

import com.iquitos.droid.auto.recover.R;

import app.cleaner.whatsapp.MediaFile;
import app.common.FileUtilsKt;
import app.analytics.AnalyticsLogger;

public final class OpenFileListener implements View.OnClickListener {
    // 0 for a media row, 1 for a document row
    private final int kind;
    /**
     * Held as Object and cast to MediaFile only when clicked.
     */
    private final Object details;

    private final Object adapter;


    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            } else if (((CleanerAdapter) this.adapter).context != null) {
                Context context = ((CleanerAdapter) this.adapter).context;
                String path = ((MediaFile) this.details).getPath();
                try {
                    context.startActivity(FileUtilsKt.createViewFileIntent(context, path, "com.iquitos.droid.auto.recover.provider"));
                } catch (ActivityNotFoundException unused) {
                    // When no installed app can handle the file, the app_not_found text is passed
                    // to AnalyticsLogger.showToast instead of letting the exception escape.
                    String string = context.getString(R.string.app_not_found);
                    if (string != null) {
                        AnalyticsLogger.showToast(string);
                    }
                }
            }
        } else if (((CleanerAdapter) this.adapter).context != null) {
            Context context = ((CleanerAdapter) this.adapter).context;
            String path = ((MediaFile) this.details).getPath();
            try {
                context.startActivity(FileUtilsKt.createViewFileIntent(context, path, "com.iquitos.droid.auto.recover.provider"));
            } catch (ActivityNotFoundException unused) {
                // Same fallback as for document rows: the app_not_found text goes to
                // AnalyticsLogger.showToast.
                String string = context.getString(R.string.app_not_found);
                if (string != null) {
                    AnalyticsLogger.showToast(string);
                }
            }
        }
    }

    public OpenFileListener(int kind, Object adapter, Object details) {
        this.kind = kind;
        this.adapter = adapter;
        this.details = details;
    }


}
