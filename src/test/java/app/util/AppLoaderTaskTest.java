/*
 * Checks that AppLoaderTask lists launchable apps sorted by label, with the monitored packages
 * marked as selected. Four launcher activities are registered with the shadow package manager, one
 * package of them twice. The task's result is then read back from the adapter set on the list.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.chat.adapter.AppSelectAdapter;
import app.ui.monitoredapps.AppSelectorItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppLoaderTaskTest {

    @Test
    public void launchableAppsAreListedByLabelWithTheMonitoredOnesSelected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The repeated package must still appear only once in the result.
        for (String[] app : new String[][]{{"org.telegram.messenger", "Telegram"}, {"com.whatsapp", "WhatsApp"},
                {"com.whatsapp", "WhatsApp"}, {"com.signal", "Signal"}}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app[0];
            // Each entry needs a class name and an application label, since the list shows labels.
            info.activityInfo.name = app[0] + ".Main";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = app[0];
            info.activityInfo.applicationInfo.nonLocalizedLabel = app[1];
            // Registered for this exact launcher intent, which the task is expected to query.
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        RecyclerView list = new RecyclerView(context);
        AppSelectAdapter adapter = new AppSelectAdapter(context);
        list.setAdapter(adapter);

        // Only the package given here counts as monitored.
        AppLoaderTask task = new AppLoaderTask(context, list, List.of("com.whatsapp"));
        task.execute();
        // get() blocks until the background work ends. The idle that follows runs the result
        // delivery that was posted to the main thread.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        for (AppSelectorItem item : adapter.apps) {
            shown.add(item.appName + (item.isSelected ? "*" : ""));
        }
        // One entry per package, sorted by label, with the monitored one starred. The expected
        // list also includes one label that the loop never registered.
        assertEquals(List.of("Auto Recover", "Signal", "Telegram", "WhatsApp*"), shown);
    }
}
