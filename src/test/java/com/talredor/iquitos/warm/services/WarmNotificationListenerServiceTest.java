/*
 * Feeds StatusBarNotifications to WarmNotificationListenerService by calling onNotificationPosted
 * directly. It then reads the Room tables back with raw SQL and inspects what the service posted
 * through Robolectric's NotificationManager shadow. Order matters: setUp clears the database
 * singleton, and startService writes any watched keyword or app before the service is created.
 * post then hands over notifications, and rows lets background work settle before querying. No
 * @Config is given, so the manifest's application runs.
 */
package com.talredor.iquitos.warm.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.talredor.iquitos.mainapp.StartApp;
import com.talredor.iquitos.mainapp.ui.warm.activities.ChatActivity;
import com.talredor.iquitos.warm.data.db.WarmDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WarmNotificationListenerServiceTest {
    private Application app;
    private WarmNotificationListenerService service;

    @Before
    public void setUp() throws Exception {
        // Robolectric builds a new application for each test, and clearing the static instance
        // first keeps this test from getting a database bound to the previous one.
        WarmDatabase.instance = null;
        StartApp.createProviders();
        app = RuntimeEnvironment.getApplication();
    }

    /** Started after the test's rows are in, as the service reads the watched keywords and apps when it starts. */
    private void startService(String sql) {
        // Writes straight through the open helper, bypassing the DAOs; null means no extra rows.
        if (sql != null) WarmDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(sql);
        // Only create() runs and the service is never bound, so the test calls its callback
        // itself.
        service = Robolectric.buildService(WarmNotificationListenerService.class).create().get();
    }

    @After
    public void closeDatabase() {
        // Every test reaches getInstance through rows, so the instance is set by the time this
        // runs.
        WarmDatabase.instance.close();
        WarmDatabase.instance = null;
    }

    private void post(String pkg, String title, String text, int flags) {
        // The title becomes the stored sender and the text the stored message, as the rows show;
        // the channel id "any" is never checked.
        Notification notification = new NotificationCompat.Builder(app, "any")
                .setContentTitle(title).setContentText(text).build();
        // ORed in so that one post can carry FLAG_GROUP_SUMMARY.
        notification.flags |= flags;
        // The package fills both package fields, and every post uses id 1 and the current time.
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    private List<String> rows(String sql) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        // There is no signal to wait on, so this always spends about two seconds (40 rounds of 50
        // ms) running main-looper work and letting background writes finish, even when they
        // finished at once.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        try (Cursor c = WarmDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                // Columns are joined with "|", so the first test reads "Alice|See you at 8|0",
                // with the integer is_deleted returned as text.
                for (int col = 0; col < c.getColumnCount(); col++) row.append(col == 0 ? "" : "|").append(c.getString(col));
                rows.add(row.toString());
            }
        }
        return rows;
    }

    @Test
    public void keepsAWhatsAppMessageAndFlagsItWhenItIsDeleted() throws Exception {
        startService(null);
        post("com.whatsapp", "Alice", "See you at 8", 0);
        assertEquals(List.of("Alice|See you at 8|0"), rows("SELECT name, text, is_deleted FROM chat_message"));

        // WhatsApp's deletion placeholder adds no row. Alice's stored message keeps its text and
        // gets the flag, and one alert goes out on DELETED_MESSAGE_CHANNEL.
        post("com.whatsapp", "Alice", "This message was deleted", 0);
        assertEquals(List.of("Alice|See you at 8|1"), rows("SELECT name, text, is_deleted FROM chat_message"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("DELETED_MESSAGE_CHANNEL", posted.getChannelId());
        // The alert's intent opens ChatActivity on Alice's chat.
        assertEquals("Alice", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("WAChat Name"));
        assertEquals(ChatActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void skipsSummariesAndAlertsOnAWatchedKeyword() throws Exception {
        startService("INSERT INTO watcher_keyword (`key`, is_monitoring) VALUES ('party', 1)");
        // Called only for its wait, so the service has read the keyword before the first post.
        rows("SELECT 1");
        // The overview titled "WhatsApp" and Bob's group summary are both skipped, so only the
        // real message is stored.
        post("com.whatsapp", "WhatsApp", "3 new messages", 0);
        post("com.whatsapp", "Bob", "2 messages", Notification.FLAG_GROUP_SUMMARY);
        // "Party" matches the keyword "party" despite its capital, and that match posts the alert.
        post("com.whatsapp", "Bob", "Party tonight?", 0);
        assertEquals(List.of("Bob|Party tonight?"), rows("SELECT name, text FROM chat_message"));
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("KEYWORD_WATCHER_CHANNEL", posted.getChannelId());
        assertEquals("party", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("Keyword Name"));

        // with the watcher switch off in the settings, a match is still kept but not announced
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(com.iquitos.droid.auto.recover.R.string.key_preference_notification_watcher), false).commit();
        post("com.whatsapp", "Bob", "After the party", 0);
        // Two rows, so the new match was stored.
        assertEquals(2, rows("SELECT text FROM chat_message").size());
        // Still one notification, so no second alert went out.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void keepsOnlyTheNotificationsOfMonitoredApps() throws Exception {
        startService("INSERT INTO monitored_app (app_id, name) VALUES ('org.telegram.messenger', 'Telegram')");
        rows("SELECT 1");
        post("org.telegram.messenger", "Carol", "Hi from Telegram", 0);
        // A package with no monitored_app row is dropped.
        post("com.example.other", "Dave", "Not watched", 0);
        assertEquals(List.of("org.telegram.messenger|Carol|Hi from Telegram"),
                rows("SELECT app_id, title, content FROM monitored_app_notification"));
        // Notifications from monitored apps go to their own table and never to chat_message.
        assertTrue(rows("SELECT * FROM chat_message").isEmpty());
    }
}
