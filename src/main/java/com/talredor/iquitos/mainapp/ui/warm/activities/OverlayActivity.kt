/*
 * Shows an overlay that guides the user through a device setting, choosing its layout from an
 * integer type passed in the intent. A self-reposting runnable on a Handler loops a demo of the
 * setting being toggled, driving two switches or, for the XIAOMI_BATTERYSAVER type, a TextSwitcher
 * whose text and colour alternate. onCreate picks the layout, binds the views and sets up the
 * TextSwitcher, then startTextSwitching sets the opposite starting state, creates the handler and
 * schedules the first pass 500 ms later. The loop stops when the activity finishes, and onDestroy
 * removes any pending pass; the Next button simply finishes.
 */
package com.talredor.iquitos.mainapp.ui.warm.activities

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Switch
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.iquitos.droid.auto.recover.R
import app.util.FeedbackHelper.AutoStartType
import app.chat.view.ShowSwitchRunnable

class OverlayActivity : AppCompatActivity() {

    private var switch1: Switch? = null
    private var switch2: Switch? = null
    private var tvDesc: TextView? = null
    private lateinit var handler: Handler
    private var isOpen = true
    /**
     * Stays -1 when the extra is missing, and unless a type uses code -1 it falls to the default
     * layout.
     */
    private var batterySavingType = -1

    /**
     * Runs until destroyed, flipping isOpen on each pass. The closed state is held 3000 ms and the open
     * state 500 ms (750 ms for Xiaomi).
     */
    private val repeatRunnable = object : Runnable {
        // isClose equals isOpen for every type except OPPO_BATTERYSAVER, where it is the inverse;
        // both start at a value that gives isClose true on the first pass.
        override fun run() {
            // The OPPO battery saver toggle is shown in the opposite sense
            val isClose = (!isOpen && (batterySavingType == AutoStartType.OPPO_BATTERYSAVER.code))
                    || (isOpen && (batterySavingType != AutoStartType.OPPO_BATTERYSAVER.code))
            if (batterySavingType == AutoStartType.XIAOMI_BATTERYSAVER.code) {
                // setText plays the slide animations when the option changes, while setCurrentText
                // snaps the first option back without any animation.
                if(isClose)
                    findViewById<TextSwitcher>(R.id.battery_saver_option)?.setText(
                        getString(
                            R.string.overlay_screen_battery_saver_option_xiomi_2
                        )
                    )
                    else
                        findViewById<TextSwitcher>(R.id.battery_saver_option)?.setCurrentText(
                            getString(
                                R.string.overlay_screen_battery_saver_option_xiomi_1
                            )
                        )
                (findViewById<TextSwitcher>(R.id.battery_saver_option)?.currentView as TextView).setTextColor(
                    ContextCompat.getColor(
                        this@OverlayActivity,
                        if (isClose) R.color.colorAccent
                        else R.color.grey_600
                    )
                )

            } else {
                setSwitch(this@OverlayActivity, switch1, isClose)
                setSwitch(this@OverlayActivity, switch2, isClose)
            }
            // The isFinishing check ends the loop once Next calls finish, even before onDestroy
            // removes the callback.
            if (!isFinishing) {
                handler.postDelayed(
                    this, if (isClose) 3000
                    else (if (batterySavingType == AutoStartType.XIAOMI_BATTERYSAVER.code)
                        750 else 500).toLong()
                )
            }
            // The flip happens after the repost, so the next pass sees the opposite state.
            isOpen = !isOpen
        }
    }

    /**
     * On an open pass the switch is hidden while its checked state changes, then handed to
     * ShowSwitchRunnable 250 ms later. E.g. for a common type the first pass checks the switches
     * and holds for 3000 ms, then the next unchecks them while hidden and holds for 500 ms.
     */
    private fun setSwitch(activity: OverlayActivity, switch: Switch?, isClose: Boolean) {
        if (!isClose) {
            switch?.visibility = View.INVISIBLE
            switch?.isChecked = activity.isOpen
            Handler().postDelayed(
                ShowSwitchRunnable(
                    switch
                ), 250
            )
        } else {
            switch?.isChecked = activity.isOpen
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra key is the string form of the COMPANION constant, not its code.
        batterySavingType = intent.getIntExtra(AutoStartType.COMPANION.toString(), -1)
        setContentView(
            when (batterySavingType) {
                AutoStartType.NOTIFICATION_ACCESS.code -> R.layout.activity_overlay
                AutoStartType.COMMON_DEVICE_ATUTO_START.code,
                AutoStartType.OPPO_AUTOSTART.code,
                AutoStartType.HUAWEI_PROTECTED_APP.code -> R.layout.activity_overlay_common_device_settings
                AutoStartType.XIAOMI_BATTERYSAVER.code -> R.layout.activity_overlay_xiaomi_battery_saver_settings
                AutoStartType.OPPO_BATTERYSAVER.code -> {
                    // Starting closed offsets the inverted isClose rule, so this type's first pass
                    // also shows the closed state.
                    isOpen = false
                    R.layout.activity_overlay_oppo
                }
                AutoStartType.COMMON_DEVICE_BATTERY_SAVER.code -> R.layout.activity_battery_optimisation_overlay
                else -> R.layout.activity_overlay
            }
        )
        // These lookups return null when the chosen layout lacks the view, which is why every
        // later use is a safe call.
        switch1 = findViewById(R.id.switch_1)
        switch2 = findViewById(R.id.switch_2)
        tvDesc = findViewById(R.id.tvDesc)
        if (batterySavingType == AutoStartType.HUAWEI_PROTECTED_APP.code)
            tvDesc?.text = getString(R.string.dialog_protected_app_title)
        else if (batterySavingType == AutoStartType.XIAOMI_BATTERYSAVER.code) {
            // The factory has to be set before startTextSwitching calls setCurrentText, because
            // the switcher has no child views until then.
            findViewById<TextSwitcher>(R.id.battery_saver_option)?.setFactory(viewFactory)
            val inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
            val outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
            findViewById<TextSwitcher>(R.id.battery_saver_option)?.inAnimation = inAnimation
            findViewById<TextSwitcher>(R.id.battery_saver_option)?.outAnimation = outAnimation
        }
        // This call also initialises the lateinit handler that onDestroy uses, so it has to stay
        // in onCreate.
        startTextSwitching()
        findViewById<MaterialButton>(R.id.btnNext)?.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(repeatRunnable)
        super.onDestroy()
    }

    private fun startTextSwitching() {
        if (batterySavingType == AutoStartType.XIAOMI_BATTERYSAVER.code) {
            findViewById<TextSwitcher>(R.id.battery_saver_option)?.setCurrentText(
                getString(
                    R.string.overlay_screen_battery_saver_option_xiomi_1
                )
            )
        } else {
            // The switches start opposite to the first pass so that the first pass shows a visible
            // change.
            switch1?.isChecked = !isOpen
            switch2?.isChecked = !isOpen
        }
        handler = Handler()
        handler.postDelayed(repeatRunnable, 500)
    }

    /**
     * TextSwitcher calls this once for each of its two child views when setFactory runs.
     */
    private val viewFactory = ViewSwitcher.ViewFactory {
        val textView = TextView(this)
        textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        textView.setTextColor(ContextCompat.getColor(this, R.color.black))
        textView
    }
}
