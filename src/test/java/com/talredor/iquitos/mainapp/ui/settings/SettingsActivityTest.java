/*
 * Tests the settings screen by acting on the SettingsFragment found in the activity's
 * R.id.settings container after setup. Dark mode is checked both as an immediate night-mode change
 * and as restored by App.onCreate. Link preferences are checked against fake handlers registered
 * in the shadow package manager. The version preference's hidden developer dialog is opened by six
 * clicks and its buttons are driven. The default night mode is process-wide, so it is set back to
 * following the system after every test.
 */
package com.talredor.iquitos.mainapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

import app.util.AppPreferences;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.App;
import com.talredor.iquitos.mainapp.DebugActivity;
import com.talredor.iquitos.mainapp.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;
    private SettingsActivity.SettingsFragment settings;

    @Before
    public void open() throws Exception {
        StartApp.createProviders();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings = (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @After
    public void followTheSystemAgain() {
        // Without this reset a later test in the same process would start in dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private Preference preference(int key) {
        // Preference keys are string resources, so each lookup resolves the string first.
        return settings.findPreference(activity.getString(key));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void darkModeChangesTheNightModeAtOnceAndOnTheNextStart() {
        // what choosing "Dark" in the list hands to the preference (the recreation it starts is not run here)
        androidx.preference.ListPreference darkMode = (androidx.preference.ListPreference) preference(R.string.key_preference_dark_mode);
        // As a list selection does, the change listener runs first and the value is set only if it
        // accepts; the listener applies MODE_NIGHT_YES immediately.
        if (darkMode.callChangeListener("dark")) darkMode.setValue("dark");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Resetting and then running App.onCreate again shows that the stored "dark" value is
        // applied at start as well as in the listener.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void licencesPrivacyPolicyAndFeedbackOpenTheirScreens() {
        // Exported fake handlers are registered for a web view intent and a mailto SENDTO intent,
        // so the preferences' intents resolve to something.
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home"));
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        for (Intent intent : new Intent[]{browse, mail}) {
            ResolveInfo handler = new ResolveInfo();
            handler.activityInfo = new ActivityInfo();
            handler.activityInfo.packageName = "org.example.handler";
            handler.activityInfo.name = "org.example.handler.Main";
            handler.activityInfo.exported = true;
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, handler);
        }

        preference(R.string.key_preference_open_source_licenses).performClick();
        // Licences open OssLicensesMenuActivity by explicit component; the other two are implicit
        // intents checked by action, data and subject.
        assertEquals(new ComponentName(activity, OssLicensesMenuActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());

        preference(R.string.key_preference_privacy_policy).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://policy.example/home", opened.getDataString());

        preference(R.string.key_preference_send_feedback).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, opened.getAction());
        assertEquals("Feedback for Auto Recover", opened.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private AlertDialog tapVersionSixTimes() {
        Preference version = preference(R.string.key_preference_app_version);
        // Five clicks must leave no dialog and the sixth must open one, which pins the threshold
        // at exactly six; the null check also needs no other dialog earlier in the test.
        for (int tap = 1; tap <= 5; tap++) {
            version.performClick();
        }
        assertNull(ShadowDialog.getLatestDialog());
        version.performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Searches the view tree depth first and returns the first EditText, or null when there is
     * none, so the dialog's input is found without an id.
     */
    private static EditText editText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aWrongDeveloperCodeChangesNothingAndShowsTheHint() {
        AlertDialog dialog = tapVersionSixTimes();
        EditText code = editText(dialog.getWindow().getDecorView());
        // With developer mode off, the input's hint is the text "false".
        assertEquals("false", code.getHint().toString());
        code.setText("1234");
        // A wrong code confirmed with OK shows a toast, turns on neither full version nor
        // developer mode, and starts no screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Dont worry. Its for developers", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.INSTANCE.isFullVersionEnabled());
        assertFalse(AppPreferences.INSTANCE.isDeveloperModeEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cancelOpensTheDebugScreenOnlyInDeveloperMode() {
        // Developer mode is switched on before the dialog opens; Cancel then starts DebugActivity.
        AppPreferences.developerMode.setValue(AppPreferences.properties[6], true);
        tapVersionSixTimes().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(new ComponentName(activity, DebugActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
