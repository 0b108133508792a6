/*
 * Routes taps on the main activity's navigation drawer items. Most items start another activity or
 * send an intent from the activity, and some log an analytics event first. The monitored-apps item
 * opens a selection dialog whose listener is the activity itself. Handled items return true and
 * unknown ids return false.
 */
package app.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.MainActivity;
import com.talredor.iquitos.mainapp.ui.common.PurchasePremiumActivity;
import com.talredor.iquitos.mainapp.ui.help.HelpActivity;
import com.talredor.iquitos.mainapp.ui.settings.SettingsActivity;

import app.databinding.ViewIds;
import app.monitor.dialogs.MonitoredAppDialog;
import app.util.AutoStartHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.checkParameterIsNotNull(menuItem, "item");
            throw null;
        }
        int itemId = menuItem.getItemId();
        // The monitored-apps item is checked outside the switch, and only that branch closes the
        // drawer.
        if (itemId != R.id.manage_monitored_apps) {
            switch (itemId) {
                case R.id.nav_faq:
                    this.activity.startActivity(new Intent(this.activity, HelpActivity.class));
                    break;
                case R.id.nav_other_apps: {
                    // The event is logged before the store is opened, so it is counted even when
                    // the web fallback is used.
                    app.analytics.AnalyticsLogger.logEvent(this.activity.getAnalytics(), "OnOtherAppsClick", null, null, null);
                    Context context = this.activity;
                    if (context == null) {
                        Intrinsics.checkParameterIsNotNull(context, "context");
                        throw null;
                    }
                    // The market scheme targets a store app installed on the device.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:ExamplePublisher"));
                    // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
                    intent.setFlags(1208483840);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/search?q=pub:ExamplePublisher")));
                    }
                    break;
                }
                case R.id.nav_premium:
                    this.activity.startActivity(new Intent(this.activity, PurchasePremiumActivity.class));
                    break;
                case R.id.nav_restart_service:
                    app.analytics.AnalyticsLogger.logEvent(this.activity.getAnalytics(), "nav_restart_service", null, null, null);
                    // Asks AutoStartHelper to restart the service, using the activity as context
                    // and passing the flags and the trailing 4 unchanged.
                    AutoStartHelper.restartService(AutoStartHelper.INSTANCE, this.activity, true, false, 4);
                    break;
                case R.id.nav_settings:
                    this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
                    break;
                case R.id.nav_share: {
                    app.analytics.AnalyticsLogger.logEvent(this.activity.getAnalytics(), "nav_share", null, null, null);
                    MainActivity mainActivity = this.activity;
                    if (mainActivity != null) {
                        // ACTION_SEND with type text/plain lets the user choose any app that
                        // accepts shared text. The body is the share_content string.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", mainActivity.getString(R.string.share_content));
                        intent.setType("text/plain");
                        mainActivity.startActivity(intent);
                        break;
                    } else {
                        Intrinsics.checkParameterIsNotNull(mainActivity, "context");
                        throw null;
                    }
                }
                default:
                    // Returning false leaves the tapped item unselected in the NavigationView.
                    return false;
            }
        } else {
            MonitoredAppDialog dialog = new MonitoredAppDialog();
            MainActivity mainActivity = this.activity;
            // The activity gets the chosen app through appSelectionListener, which is set before
            // show so the dialog has it from its first display.
            dialog.appSelectionListener = mainActivity;
            dialog.show(mainActivity.getSupportFragmentManager(), "dialog");
            ((DrawerLayout) this.activity.findCachedViewById(ViewIds.drawer_layout)).closeDrawer(GravityCompat.START);
        }
        // Every handled branch ends here, so NavigationView shows the tapped item as selected.
        return true;
    }

    public final MainActivity activity;
}
