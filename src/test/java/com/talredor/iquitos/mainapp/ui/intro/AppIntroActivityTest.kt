/*
 * Drives the intro the way a first start reaches it. introFromTheLauncher creates MainActivity,
 * takes the intent it queued while finishing, and launches AppIntroActivity with it. Before each
 * test a launcher entry for a messenger package is registered so the app-selection slide has
 * something to list. The WarmDatabase singleton is closed and cleared after each test. next()
 * presses the intro library's next button and idles the main looper. The first test walks the
 * whole flow with permissions already granted; the second checks each permission button, its
 * toasts and dialogs, and the intents it starts.
 */
package com.talredor.iquitos.mainapp.ui.intro

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.AppSelectAdapter
import app.databinding.ViewIds
import app.media.repository.MonitoredAppDataSource
import app.media.repository.awaitValue
import app.ui.recovered.waitFor
import app.util.AppPreferences
import app.util.FeedbackHelper.AutoStartType
import app.watcher.model.MonitoredApp
import com.talredor.iquitos.mainapp.App
import com.talredor.iquitos.mainapp.StartApp
import com.talredor.iquitos.mainapp.ui.MainActivity
import com.talredor.iquitos.mainapp.ui.warm.activities.OverlayActivity
import com.talredor.iquitos.warm.data.db.WarmDatabase
import com.talredor.iquitos.warm.services.WarmNotificationListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.heinrichreimersoftware.materialintro.R as IntroR

/** Intro. */
@RunWith(RobolectricTestRunner::class)
class AppIntroActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Package id used for the fake launcher entry, and in the second test stored directly as a
     * monitored app.
     */
    private val signal = "org.thoughtcrime.securesms"

    @Before fun start() {
        StartApp.createProviders()
        // a messenger on this phone
        val info = ResolveInfo()
        info.activityInfo = ActivityInfo()
        info.activityInfo.packageName = signal
        info.activityInfo.name = "$signal.Main"
        info.activityInfo.applicationInfo = ApplicationInfo()
        info.activityInfo.applicationInfo.packageName = signal
        info.activityInfo.applicationInfo.nonLocalizedLabel = "Signal"
        // The entry is registered for a MAIN intent with the LAUNCHER category, so a query for
        // launchable activities returns it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
    }

    @After fun closeTheDatabase() { WarmDatabase.instance?.close(); WarmDatabase.instance = null }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Going through MainActivity also checks that a first start redirects to the intro; setup()
     * then runs the intro to resumed.
     */
    private fun introFromTheLauncher(): ActivityController<AppIntroActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertTrue(main.isFinishing)
        val intro = shadowOf(main).nextStartedActivity
        assertEquals(ComponentName(app, AppIntroActivity::class.java), intro.component)
        return Robolectric.buildActivity(AppIntroActivity::class.java, intro).setup()
    }

    private fun AppIntroActivity.next() { findViewById<Button>(IntroR.id.mi_button_next).performClick(); idle() }

    private fun AppIntroActivity.view(id: Int): View = findViewById(id)

    /**
     * Reads the stored monitored apps through the DI container; callers wait on the result with
     * awaitValue because a selection is stored asynchronously.
     */
    private fun monitoredApps() = runBlocking { app.direct.instance<MonitoredAppDataSource>().getApps() }

    @Test fun aFirstStartShowsTheIntroOnceAndKeepsTheChosenApp() {
        // what the permission slide checks is already granted here
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, WarmNotificationListenerService::class.java).flattenToString())
        val intro = introFromTheLauncher().get()
        repeat(3) { intro.next() } // disclaimer, recovered messages, other apps

        // Next on the selection slide with nothing chosen is refused with a toast, and the slide
        // stays.
        intro.next()
        assertEquals("Please select at least one app", ShadowToast.getTextOfLatestToast())
        val list = intro.view(ViewIds.app_list) as RecyclerView
        val apps = { (list.adapter as AppSelectAdapter).apps.orEmpty() }
        // The adapter loads installed apps asynchronously, so waitFor polls until the messenger
        // appears.
        waitFor { apps().any { it.appId == signal } }
        // Exact measure specs and a 1080×1920 layout make the list bind its rows;
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the !! needs the
        // entry to fall on this first screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(apps().indexOfFirst { it.appId == signal })!!.itemView
        row.findViewById<CheckBox>(ViewIds.checkbox).performClick()
        // Ticking the box stores the app in the background; without waiting for it, next could
        // still find no selection.
        monitoredApps().awaitValue { stored -> stored.any { it.appId == signal } }
        intro.next()

        intro.view(ViewIds.btnBatterySaver).performClick()
        idle()
        intro.next()
        assertTrue(intro.view(ViewIds.tv_description).isShown) // limitations
        intro.next()

        // After the last slide the intro finishes, starts MainActivity and clears the first-start
        // flag. A second MainActivity then queues no intro, and its next started intent may be
        // null, hence the safe call.
        assertTrue(intro.isFinishing)
        assertEquals(ComponentName(app, MainActivity::class.java), shadowOf(intro).nextStartedActivity.component)
        assertFalse(AppPreferences.firstStart.getValue(AppPreferences.properties[0]))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotEquals(ComponentName(app, AppIntroActivity::class.java), shadowOf(again).nextStartedActivity?.component)
    }

    @Test fun thePermissionButtonsAskForTheirPermissionOrScreenAndShowWhatIsGranted() {
        // The app is stored up front on the IO dispatcher, blocking, so the selection slide
        // already has a choice and next passes it.
        runBlocking(Dispatchers.IO) { app.direct.instance<MonitoredAppDataSource>().insertApp(MonitoredApp(signal, "Signal")) }
        val controller = introFromTheLauncher()
        val intro = controller.get()
        repeat(3) { intro.next() }
        waitFor { intro.view(ViewIds.app_list).let { (it as RecyclerView).adapter!!.itemCount > 0 } }
        intro.next()
        val storage = intro.view(ViewIds.btnExternalStorage)
        val notificationAccess = intro.view(ViewIds.btnNotificationAccess)
        val battery = intro.view(ViewIds.btnBatterySaver)
        // The cl4 group stays hidden because no auto-start screen is known for this device.
        assertEquals(View.GONE, intro.view(ViewIds.cl4).visibility) // no auto-start screen on this device

        intro.next()
        // Next without grants is refused with a toast. Notification access is refused until
        // storage is granted, so the buttons must be used in that order.
        assertEquals("Please grant permissions so that Auto Recover can work properly", ShadowToast.getTextOfLatestToast())
        notificationAccess.performClick()
        idle()
        assertEquals("First grant Multimedia Storage Permission", ShadowToast.getTextOfLatestToast())

        storage.performClick()
        // The permission result is fed back by hand with the request's own code. The grant is made
        // on the shadow first, so the screen's re-check sees it and hides the storage button.
        val request = shadowOf(intro).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        intro.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.GONE, storage.visibility)

        notificationAccess.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val guide = shadowOf(intro).nextStartedActivity // the newest first
        assertEquals(OverlayActivity::class.java.name, guide.component!!.className)
        assertEquals(AutoStartType.NOTIFICATION_ACCESS.code, guide.getIntExtra(AutoStartType.COMPANION.toString(), -1))
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(intro).nextStartedActivity.action)
        // The screen checks notification access again when resumed, so listing the service and
        // then pausing and resuming is what hides the button.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, WarmNotificationListenerService::class.java).flattenToString())
        controller.pause().resume()
        idle()
        assertEquals(View.GONE, notificationAccess.visibility)

        battery.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The battery dialog follows the same pattern, with the battery-saver code and the
        // battery-optimization settings action; this button is already gone without a resume.
        assertEquals(AutoStartType.COMMON_DEVICE_BATTERY_SAVER.code, shadowOf(intro).nextStartedActivity.getIntExtra(AutoStartType.COMPANION.toString(), -1))
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadowOf(intro).nextStartedActivity.action)
        assertEquals(View.GONE, battery.visibility)

        // With everything granted, next reaches the limitations slide.
        intro.next()
        assertTrue(intro.view(ViewIds.tv_description).isShown)
    }
}
