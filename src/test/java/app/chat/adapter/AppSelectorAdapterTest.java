package app.chat.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.iquitos.droid.auto.recover.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.watcher.model.MonitoredApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppSelectorAdapterTest {

    @Test
    public void onlyTheChosenAppsRowIsMarkedAlsoWhenARowIsReused() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        AppSelectorAdapter adapter = new AppSelectorAdapter(context);
        adapter.apps = Arrays.asList(new MonitoredApp("com.whatsapp", "WhatsApp"), new MonitoredApp("org.telegram.messenger", "Telegram"));
        adapter.selectedPackage = "com.whatsapp";
        AppSelectorAdapter.AppViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);

        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.checkBox.getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals("Telegram", row.nameView.getText().toString());
        assertEquals(View.GONE, row.checkBox.getVisibility());
    }
}
