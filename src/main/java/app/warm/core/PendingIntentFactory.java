/*
 * Contract for building a PendingIntent from a Context, plain, keyed by a string id, or by a
 * WatcherKeyword.
 */
package app.warm.core;

import android.app.PendingIntent;
import android.content.Context;
import app.watcher.model.WatcherKeyword;

public interface PendingIntentFactory {
    PendingIntent createPendingIntent(Context context);
    PendingIntent createPendingIntentForId(Context context, String id);
    PendingIntent createPendingIntentForKeyword(Context context, WatcherKeyword keyword);
}
