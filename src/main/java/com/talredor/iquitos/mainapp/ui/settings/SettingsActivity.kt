/*
 * Shows the app settings screen: the activity sets up its layout, logs its creation, adds a
 * preference fragment into the settings container and turns the toolbar into an action bar with an
 * Up arrow. The nested fragment loads the preference tree from XML and registers itself as the
 * change listener for five toggle or choice preferences and as the click listener for four action
 * entries. Changes are logged to analytics, and the dark-mode choice is also applied at once.
 * Clicks open the licence list, the privacy policy or the feedback flow, or count rapid taps on
 * the version entry to show a hidden input dialog.
 */
package com.talredor.iquitos.mainapp.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.iquitos.droid.auto.recover.R
import app.analytics.AnalyticsLogger
import app.common.BaseActivity
import app.databinding.ViewIds
import app.util.AppPreferences
import app.util.FeedbackHelper

class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        analytics.run {
            AnalyticsLogger.log(this, "SettingsActivity_onCreate")
        }
        supportFragmentManager
                .beginTransaction()
                .add(R.id.settings, SettingsFragment())
                .commit()

        val toolbar = findViewById<MaterialToolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        // The action bar is only present after setSupportActionBar, so the Up arrow is enabled
        // only when that call produced one.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up arrow is routed to the back dispatcher so it behaves like the system back button;
        // super still runs afterwards and its result is returned.
        if (item?.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    class SettingsFragment : PreferenceFragmentCompat(),
            Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

        /**
         * Fetched in onCreatePreferences, so analytics calls made before then are skipped by the
         * safe calls.
         */
        private var analytics: FirebaseAnalytics? = null
        /**
         * Counts taps on the version entry that came within one second of the previous tap; it
         * goes back to zero only when the dialog is shown.
         */
        private var clickCount: Int = 0
        /**
         * Time of the previous version-entry tap in milliseconds; 0 means no tap yet.
         */
        private var lastClickTime: Long = 0

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            analytics = FirebaseAnalytics.getInstance(requireContext())
            listOf(R.string.key_preference_dark_mode, R.string.key_preference_notification_deleted_messages,
                    R.string.key_preference_notification_deleted_media, R.string.key_preference_direct_message_on_startup,
                    R.string.key_preference_notification_watcher).forEach {
                // Preferences missing from the XML are skipped by the safe call instead of
                // failing.
                findPreference<Preference>(getString(it))?.onPreferenceChangeListener = this
            }
            listOf(R.string.key_preference_open_source_licenses, R.string.key_preference_app_version,
                    R.string.key_preference_privacy_policy, R.string.key_preference_send_feedback).forEach {
                findPreference<Preference>(getString(it))?.onPreferenceClickListener = this
            }
        }

        /**
         * Every branch returns true, so each change is accepted and stored; the branches differ
         * only in the analytics event logged and, for dark mode, the side effect.
         */
        override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
            val key = preference?.key
            if (key == getString(R.string.key_preference_dark_mode)) {
                val darkModeValue = newValue as String
                analytics?.run {
                    AnalyticsLogger.log(this, "SettingsFrag_darkModePrefChanged", darkModeValue)
                }
                // Applying the mode right away restyles running activities without waiting for a
                // restart; a value other than these three stores the choice but leaves the current
                // mode as it is.
                when (darkModeValue) {
                    "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    "system_default" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
                return true
            }

            if (key == getString(R.string.key_preference_notification_deleted_messages)) {
                val value = newValue as Boolean
                analytics?.run {
                    AnalyticsLogger.log(this, "SettingsFrag_notifDelMessagesPrefChanged", value.toString())
                }
                return true
            }

            if (key == getString(R.string.key_preference_notification_deleted_media)) {
                val value = newValue as Boolean
                analytics?.run {
                    AnalyticsLogger.log(this, "SettingsFrag_notifDelMediaPrefChanged", value.toString())
                }
                return true
            }

            if (key == getString(R.string.key_preference_direct_message_on_startup)) {
                val value = newValue as Boolean
                analytics?.run {
                    AnalyticsLogger.log(this, "SettingsFrag_dirMsgOnStartMediaPrefChang", value.toString())
                }
                return true
            }

            if (key == getString(R.string.key_preference_notification_watcher)) {
                val value = newValue as Boolean
                analytics?.run {
                    AnalyticsLogger.log(this, "SettingsFrag_notifWatcherPrefChanged", value.toString())
                }
                return true
            }

            // Keys not handled above are also accepted unchanged.
            return true
        }

        /**
         * Returns true for every key, marking the click as handled whether or not a branch
         * matched.
         */
        override fun onPreferenceClick(preference: Preference?): Boolean {
            val key = preference?.key
            if (key == getString(R.string.key_preference_open_source_licenses)) {
                startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
            } else if (key == getString(R.string.key_preference_app_version)) {
                context?.let {
                    // A tap counts only if it comes less than 1000 ms after the last one, and a
                    // slower tap adds nothing without clearing the count; the first tap never
                    // counts, so taps at 0, 400, 800, 1200, 1600 and 2000 ms raise the count to 5
                    // on the sixth tap.
                    val currentClickTime = System.currentTimeMillis()
                    if (currentClickTime - lastClickTime < 1000) //if has clicked within one second
                        clickCount++//add one count which means user has already clicked once.

                    lastClickTime = currentClickTime

                    if (clickCount >= 5) { //means five quick clicks have been counted.
                        val editText = EditText(requireContext())
                        // The hint shows the current full-version flag as the text true or false.
                        editText.hint = AppPreferences.INSTANCE.isFullVersionEnabled().toString()

                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons; the listeners get 0 for OK and 1 for Cancel.
                        AlertDialog.Builder(it)
                                .setView(editText)
                                .setPositiveButton("OK", DeveloperUnlockDialogListener(0, editText))
                                .setNegativeButton("Cancel", DeveloperUnlockDialogListener(1, context))
                                .setCancelable(false)
                                .show()
                        // Resetting means another five counted taps are needed before the dialog
                        // appears again.
                        clickCount = 0
                    }
                }
            } else if (key == getString(R.string.key_preference_privacy_policy)) {
                context?.run {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://policy.example/home")
                    // The browser intent is started only when an exported activity resolves it, so
                    // nothing is launched when no suitable handler exists.
                    val info = intent.resolveActivityInfo(packageManager, intent.flags)
                    if (info != null && info.exported) {
                        startActivity(intent)
                    }
                }
            } else if (key == getString(R.string.key_preference_send_feedback)) {
                context?.run {
                    // Feedback is sent with an empty second argument from this screen.
                    FeedbackHelper.INSTANCE.sendFeedback(this, "")
                }
            }
            return true
        }

        override fun onDestroy() {
            super.onDestroy()
        }
    }
}
