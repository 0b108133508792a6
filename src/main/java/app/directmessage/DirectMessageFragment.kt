/*
 * Bottom sheet that opens a WhatsApp chat, or copies a wa.me link, for a number built from the
 * country picker and the typed digits, plus an optional message. A send first tries to show an
 * interstitial ad. The send then runs from the ad's close callback, or runs at once when there is
 * no ad or it does not show, and a new ad is loaded after each close. The autostart switch is read
 * from preferences, written back through CheckedChangeListener, and kept in step with a preference
 * LiveData. Views are looked up from the fragment's view on each use, so the click handlers depend
 * on onActivityCreated having run after onCreateView.
 */
package app.directmessage

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.hbb20.CountryCodePicker
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.core_ui.SwitchCompatCustom
import app.ads.AdLoader
import app.ads.InterstitialRequest
import app.common.AdManager
import app.databinding.ViewIds
import app.deferred.BooleanPreferenceLiveData
import app.monitor.dialogs.DismissDialogClickListener
import app.util.AppPreferences
import app.util.addClearButton
import app.util.logAnalyticsEvent
import app.analytics.showToast
import java.net.URLEncoder

class DirectMessageFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onActivityCreated only when a context is available; both button handlers log
     * through it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Holds the ad for the next send; it is replaced after each close and destroyed with the
     * fragment.
     */
    private var interstitialAd: AdManager? = null

    companion object {
        /**
         * Exposes TAG to Java callers as a static field rather than through a getter.
         */
        @JvmField
        val TAG: String = DirectMessageFragment::class.java.simpleName
    }

    private fun getWhatsAppMessage() = view!!.findViewById<EditText>(ViewIds.etWhatsAppMessage).text.toString()

    /**
     * Returns null while the fragment has no context, and a null ad makes the send path skip
     * straight to sending.
     */
    private fun loadInterstitial(): AdManager? {
        return context?.let {
             AdLoader.buildInterstitialAd(it, InterstitialRequest.FRAGMENT_DIRECT_MESSAGE)
        }
    }

    /**
     * The picker's code followed by the typed text, e.g. "51" and "987654321" give "51987654321".
     * Only the digits of the typed text count, without the leading zeros of a national prefix.
     */
    private fun getFullNumber() = view!!.findViewById<CountryCodePicker>(ViewIds.countryCodePicker).selectedCountryCode + view!!.findViewById<EditText>(ViewIds.etWhatsAppNumber).text.filter { it.isDigit() }.trimStart('0')

    /**
     * Whitespace-only input counts as empty, so a field holding only spaces is rejected like a
     * blank one.
     */
    private fun isNumberEmpty(): Boolean = view!!.findViewById<EditText>(ViewIds.etWhatsAppNumber).text.let {
        it.isEmpty() || it.all { c -> c.isWhitespace() }
    }

    /**
     * The current ad is destroyed before the fragment's own teardown runs.
     */
    override fun onDestroy() {
        interstitialAd?.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_direct_message, container, false)

        view.findViewById<ImageView>(ViewIds.ivHelpIcon).apply {
            setOnClickListener {
                // The context is read at click time, so a click after the fragment is detached
                // does nothing.
                val context = this@DirectMessageFragment.context ?: return@setOnClickListener

                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.help))
                    .setMessage(context.getString(R.string.direct_message_help_ans))
                    .setCancelable(true)
                    .setPositiveButton(context.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                    .show()
            }
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        context?.let { firebaseAnalytics = FirebaseAnalytics.getInstance(it) }

        // Loaded here so an ad can be ready by the first send click.
        interstitialAd = loadInterstitial()

        view!!.findViewById<EditText>(ViewIds.etWhatsAppNumber).addClearButton(R.drawable.ic_clear)
        view!!.findViewById<EditText>(ViewIds.etWhatsAppMessage).addClearButton(R.drawable.ic_clear)

        view!!.findViewById<MaterialButton>(ViewIds.btnSend).apply {
            setOnClickListener {
                if (isNumberEmpty()) {
                    getString(R.string.enter_a_phone_number).showToast()
                } else {
                    firebaseAnalytics.logAnalyticsEvent("DMFrag_OnSendClick")

                    // Set before show() so that closing the ad triggers the send; the number and
                    // message are read again at close time, and a fresh ad is loaded for the next
                    // click.
                    interstitialAd?.onInterstitialClosed = {
                        interstitialAd = loadInterstitial()

                        sendWhatsAppMessage(this@DirectMessageFragment.getFullNumber(), getWhatsAppMessage())
                    }

                    // Sends at once when there is no ad or show() returns false; when show()
                    // succeeds, the send waits for the close callback above.
                    if (interstitialAd == null || interstitialAd?.show() == false) {
                        sendWhatsAppMessage(getFullNumber(), getWhatsAppMessage())
                    }
                }
            }
        }

        view!!.findViewById<ImageView>(ViewIds.ivClose).apply {
            setOnClickListener {
                dismiss()
            }
        }

        view!!.findViewById<SwitchCompatCustom>(ViewIds.switchAutoStart).apply {
            // Set before the listener is attached, so this initial value is not written back to
            // preferences.
            isChecked = AppPreferences.autostartDirectMessage.getValue(AppPreferences.properties[1])
        }

        view!!.findViewById<SwitchCompatCustom>(ViewIds.switchAutoStart).setOnCheckedChangeListener(CheckedChangeListener)

        // Mirrors later changes of the startup preference onto the switch for as long as the view
        // lives; a missing value reads as false.
        BooleanPreferenceLiveData(AppPreferences.sharedPreferences, AppPreferences.resources.getString(R.string.key_preference_direct_message_on_startup), false).observe(viewLifecycleOwner, {
            view!!.findViewById<SwitchCompatCustom>(ViewIds.switchAutoStart).isChecked = it
        })

        view!!.findViewById<MaterialButton>(ViewIds.btnDirectLink).apply {
            setOnClickListener {
                firebaseAnalytics.logAnalyticsEvent("DMFrag_OnDirectLinkClick")

                if (isNumberEmpty()) {
                    getString(R.string.enter_a_phone_number).showToast()
                } else {
                    val context = this@DirectMessageFragment.context

                    val number = this@DirectMessageFragment.getFullNumber()
                    val message = getWhatsAppMessage()

                    val phoneNumberWithCountryCode = number
                    val text: String = if (message != "") "?text=" + URLEncoder.encode(message, "UTF-8") else ""

                    val url = "https://wa.me/$phoneNumberWithCountryCode$text"

                    context?.let {
                        val myClipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The link goes onto the primary clipboard as plain text with the label
                        // "text".
                        val myClip = ClipData.newPlainText("text", url)
                        myClipboard.setPrimaryClip(myClip)
                    }

                    getString(R.string.direct_link_copied_to_clipboard).showToast()
                }
            }
        }
    }

    private fun sendWhatsAppMessage(number: String, message: String) {
        // Both intents view the same api.whatsapp.com URL, each pinned to one of two WhatsApp
        // packages, so the chooser can offer either app.
        val shareIntent = Intent(Intent.ACTION_VIEW)
        val dualAppShareIntent = Intent(Intent.ACTION_VIEW)
        // The message is always encoded, so an empty message gives a URL ending in "text=".
        val url = "https://api.whatsapp.com/send?phone=$number&text=${URLEncoder.encode(message, "UTF-8")}"

        try {
            context?.let {
                // Without a package manager, the block ends with no intent started and no toast
                // shown.
                val pm = it.packageManager ?: return@let

                shareIntent.setPackage("com.whatsapp")

                shareIntent.data = Uri.parse(url)

                dualAppShareIntent.setPackage("com.whatsapp.w4b")
                dualAppShareIntent.data = Uri.parse(url)

                // The first intent is the chooser's target and the second is added as an initial
                // choice; the chooser is flagged to start in a new task.
                val chooser: Intent = Intent.createChooser(shareIntent, "Open in...").putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(dualAppShareIntent))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // The chooser starts only when one of the two apps is installed. Otherwise the
                // not-installed toast is shown.
                if (shareIntent.resolveActivity(pm) != null || dualAppShareIntent.resolveActivity(pm) != null) {
                    // If the context has gone by this point, the not-installed toast is shown
                    // instead.
                    context?.startActivity(chooser) ?: "WhatsApp not installed".showToast()
                } else {
                    "WhatsApp not installed".showToast()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            "WhatsApp not installed".showToast()
        }
    }
}
