/*
 * Builds the PendingIntents that reopen the app's screens: the main screen with a start-fragment
 * extra, a chat screen for one chat name, and a keyword screen for one WatcherKeyword. Each one
 * launches its activity with the new-task and clear-task flags, and each is created against
 * App.getInstance() rather than the passed Context, which only names the target class. The extra
 * key strings are the contract with the launched activities, so renaming one side alone loses the
 * value.
 */
package app.ui.intents;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talredor.iquitos.mainapp.App;
import com.talredor.iquitos.mainapp.ui.MainActivity;
import com.talredor.iquitos.mainapp.ui.warm.activities.ChatActivity;
import com.talredor.iquitos.mainapp.ui.warm.activities.KeywordChatActivity;

import app.warm.core.PendingIntentFactory;
import app.watcher.model.WatcherKeyword;

import kotlin.random.Random;

public final class PendingIntents implements PendingIntentFactory {
    public static final PendingIntents INSTANCE = new PendingIntents();

    @Override
    public PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        intent.putExtra("EXTRA_START_FRAGMENT", 2);
        // Request code 0 with flags 0 means a matching PendingIntent from an earlier call comes
        // back unchanged with its old extras, and every call here builds that same intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(App.getInstance(), 0, intent, 0);
        return pendingIntent;
    }

    @Override
    public PendingIntent createPendingIntentForId(Context context, String chatName) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.setFlags(268468224);
        intent.putExtra("WAChat Name", chatName);
        // random request code so each chat gets its own PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(App.getInstance(), Random.Default.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    @Override
    public PendingIntent createPendingIntentForKeyword(Context context, WatcherKeyword watcherKeyword) {
        Intent intent = new Intent(context, KeywordChatActivity.class);
        intent.setFlags(268468224);
        intent.putExtra("Keyword Name", watcherKeyword.keyword);
        intent.putExtra("Monitoring Status", watcherKeyword.isMonitoring);
        // The keyword and its monitoring flag travel as two separate extras; with
        // FLAG_UPDATE_CURRENT, a repeated random request code would overwrite the older intent's
        // extras instead of adding a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(App.getInstance(), Random.Default.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }
}
