/*
 * Drives monitored-app handling through MainActivity: two launcher apps are registered in the
 * package manager, both are ticked in the app selection list, Telegram's stored notifications are
 * opened, WhatsApp's entry brings back the main screen, and unticking Telegram asks first before
 * removing it. Every step opens the dialog from the drawer, acts on its views, and then checks
 * either the UI or the rows in the warm database. The checks read the database directly, so each
 * UI action must be followed by idling or awaiting until its write has landed.
 */
package app.ui.monitoredapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.navigation.NavigationView;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.StartApp;
import com.talredor.iquitos.mainapp.ui.MainActivity;
import com.talredor.iquitos.warm.data.db.WarmDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.content.DialogInterface;

import app.databinding.ViewIds;
import app.monitor.dialogs.AppSelectionDialog;
import app.monitor.dialogs.MonitoredAppDialog;
import app.ui.main.MainFragment;
import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MonitoredAppsTest {
    /**
     * Set once the activity is built and read by the helpers that open dialogs and query the
     * database.
     */
    private MainActivity activity;

    /**
     * Up to 250 tries of 20 ms, about 5 seconds, idling the main looper each time; the final
     * assertTrue fails if the condition never held.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private List<String> monitoredApps() {
        SupportSQLiteDatabase db = WarmDatabase.getInstance(activity).getOpenHelper().getReadableDatabase();
        List<String> apps = new ArrayList<>();
        // App ids from both tables, together and sorted: after Telegram's two notifications are
        // inserted, the list shows Telegram three times, so the final list holding only WhatsApp
        // proves that both the app and its notifications were removed.
        try (Cursor cursor = db.query("SELECT app_id FROM monitored_app UNION ALL SELECT app_id FROM monitored_app_notification ORDER BY 1")) {
            while (cursor.moveToNext()) {
                apps.add(cursor.getString(0));
            }
        }
        return apps;
    }

    private MonitoredAppDialog openMonitoredApps() throws Exception {
        Menu drawer = ((NavigationView) activity.findViewById(ViewIds.navigationView)).getMenu();
        drawer.performIdentifierAction(R.id.manage_monitored_apps, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer item opens the dialog with the tag "dialog"; the cast fails if some other
        // fragment has that tag.
        return (MonitoredAppDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private static void tick(AppSelectionDialog selection, String name) {
        RecyclerView list = selection.appList;
        for (int i = 0; i < selection.appsAdapter.apps.size(); i++) {
            if (selection.appsAdapter.apps.get(i).appName.equals(name)) {
                // Scrolling first makes sure the row's view holder is bound before its checkbox is
                // clicked.
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkbox).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void installedMessengersAreTickedChosenAndRemovedWithTheirNotifications() throws Exception {
        StartApp.createProviders();
        // The first-start flag is cleared before the activity is built.
        AppPreferences.firstStart.setValue(AppPreferences.properties[0], false);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String[] app : new String[][]{{"com.whatsapp", "WhatsApp"}, {"org.telegram.messenger", "Telegram"}}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app[0];
            info.activityInfo.name = app[0] + ".Main";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = app[0];
            info.activityInfo.applicationInfo.nonLocalizedLabel = app[1];
            // The same launcher intent is given both entries, so a query for launcher apps returns
            // WhatsApp and Telegram.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // the list of installed apps: tick both messengers
        MonitoredAppDialog monitored = openMonitoredApps();
        monitored.getView().findViewById(ViewIds.llAppRemoveApps).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppSelectionDialog selection = (AppSelectionDialog) monitored.getChildFragmentManager().findFragmentByTag(AppSelectionDialog.tag);
        // A count of three is the sign that the installed-app list has loaded.
        await(() -> selection.appsAdapter.apps.size() == 3);
        tick(selection, "Telegram");
        tick(selection, "WhatsApp");
        // The dialog's chosen list only counts as updated once it shows both ticked apps.
        await(() -> monitored.selectAppsAdapter.getItemCount() == 2);
        assertEquals(List.of("com.whatsapp", "org.telegram.messenger"), monitoredApps());

        // Telegram's recorded notifications, newest first, once it is chosen
        SupportSQLiteDatabase db = WarmDatabase.getInstance(activity).getOpenHelper().getWritableDatabase();
        // Times 1000 and 2000, so Bob's "newer" must come first at 612.
        Object[][] rows = {{"Ann", "older", 1000L}, {"Bob", "newer", 2000L}};
        for (Object[] row : rows) {
            db.execSQL("INSERT INTO monitored_app_notification (app_id, title, subtext, content, date) VALUES (?, ?, '', ?, ?)",
                    new Object[]{"org.telegram.messenger", row[0], row[1], row[2]});
        }
        selection.dismiss();
        // The order of the chosen list is not assumed: Telegram's row is looked up, and WhatsApp's
        // is then 1 - telegram.
        int telegram = monitored.selectAppsAdapter.apps.get(0).appId.equals("org.telegram.messenger") ? 0 : 1;
        ((RecyclerView) monitored.getView().findViewById(ViewIds.rvAppList)).findViewHolderForAdapterPosition(telegram)
                .itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        assertTrue(shown instanceof MonitoredAppsFragment);
        MonitoredAppChatFragment chat = (MonitoredAppChatFragment) shown.getChildFragmentManager().getFragments().get(0);
        await(() -> chat.chatAdapter.getItemCount() == 2);
        assertEquals("newer", chat.chatAdapter.getItems().get(0).content);
        RecyclerView messages = chat.getView().findViewById(ViewIds.rvMessages);
        shadowOf(Looper.getMainLooper()).idle();
        // The first row shows "B", the initial of Bob, who sent the newest message.
        assertEquals("B", ((TextView) messages.getChildAt(0).findViewById(R.id.tvChatDpText)).getText().toString());

        // WhatsApp brings back the WhatsApp screen
        MonitoredAppDialog again = openMonitoredApps();
        await(() -> again.selectAppsAdapter.getItemCount() == 2);
        ((RecyclerView) again.getView().findViewById(ViewIds.rvAppList)).findViewHolderForAdapterPosition(1 - telegram)
                .itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing WhatsApp shows MainFragment in the placeholder instead of the monitored-app
        // screen.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder) instanceof MainFragment);

        // unticking asks first: Cancel keeps Telegram ticked, OK removes it with its notifications
        MonitoredAppDialog last = openMonitoredApps();
        await(() -> last.selectAppsAdapter.getItemCount() == 2);
        last.getView().findViewById(ViewIds.llAppRemoveApps).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppSelectionDialog remove = (AppSelectionDialog) last.getChildFragmentManager().findFragmentByTag(AppSelectionDialog.tag);
        await(() -> remove.appsAdapter.apps.size() == 3);
        tick(remove, "Telegram");
        // Unticking does not act at once; the confirmation dialog opened by the click is taken as
        // the latest dialog.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds Telegram's row by name, since the list order is not fixed.
        int row = 0;
        while (!remove.appsAdapter.apps.get(row).appName.equals("Telegram")) {
            row++;
        }
        assertTrue(remove.appsAdapter.apps.get(row).isSelected);
        // After Cancel, both the model and the checkbox must still show Telegram as ticked.
        assertTrue(((CheckBox) remove.appList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkbox)).isChecked());
        tick(remove, "Telegram");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After OK, the database may hold only WhatsApp's app row: Telegram's row and its two
        // notifications are gone.
        await(() -> monitoredApps().equals(List.of("com.whatsapp")));
    }
}
