/*
 * Shows a premium-upgrade screen that sells one in-app product through an anjlab BillingProcessor,
 * which onCreate creates and onDestroy releases. When billing reports it is initialized,
 * billingReady is set and getProducts loads the listing on an IO coroutine. It keeps the cheapest
 * SkuDetails and writes its price into the purchase button on the main thread. Purchase results
 * pass through onActivityResult to the processor, which then calls onProductPurchased or
 * onBillingError. The shared loading dialog is shown when work starts and dismissed when it ends
 * or fails.
 */
package com.talredor.iquitos.mainapp.ui.common

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import app.analytics.log
import app.analytics.toastLong
import app.common.BaseActivity
import app.databinding.ViewIds
import app.monitor.dialogs.LoadingDialog
import app.ui.decor.CheckPurchaseStatus
import app.util.AppPreferences
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.SkuDetails
import com.anjlab.android.iab.v3.TransactionDetails
import com.google.android.material.button.MaterialButton
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.mainapp.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

class PurchasePremiumActivity : BaseActivity(), BillingProcessor.IBillingHandler {
    var billingProcessor: BillingProcessor? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Set only by onBillingInitialized; until then a purchase click shows an error toast instead
     * of starting a flow.
     */
    var billingReady = false
    /**
     * Filled by getProducts with the cheapest listing; stays null if that query returned nothing.
     */
    var skuDetails: SkuDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_premium)
        loadingDialog = LoadingDialog(this)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        analytics.log("PurchasePremiumActivity_onCreate")

        findViewById<MaterialButton>(ViewIds.btnPurchase).setOnClickListener {
            analytics.log("OnPurchaseClicked", value = billingReady.toString())

            if (billingReady) {
                val processor = billingProcessor
                if (processor != null) {
                    val productId = skuDetails?.productId
                    processor.purchase(this, productId)
                } else {
                    toastLong(getString(R.string.try_again))
                }

                // The dialog stays up until onBillingError or product loading dismisses it, or
                // onDestroy closes it after a purchase finishes the activity.
                loadingDialog?.show()
            } else {
                toastLong(getString(R.string.unable_initiate_purchase))
            }
        }

        findViewById<MaterialButton>(ViewIds.btnRestorePurchase).setOnClickListener {
            analytics.log("OnRestorePurchaseClicked")
            loadingDialog?.show()
            // The restore check runs on an IO coroutine, off the main thread.
            launch(Dispatchers.IO) {
                CheckPurchaseStatus(this@PurchasePremiumActivity).check()
            }
        }

        findViewById<ImageView>(ViewIds.ivBack).setOnClickListener { navHelper.back() }

        billingProcessor = BillingProcessor(
            this,
            "YOUR_LICENSE_KEY",
            this
        )
        // Results of initialization arrive through the IBillingHandler callbacks implemented
        // below.
        billingProcessor!!.initialize()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val processor = billingProcessor
        if (processor != null) {
            // The processor consumes results of its own purchase flow; any result it does not
            // handle goes to the base class.
            var handled = processor.handleActivityResult(requestCode, resultCode, data)
            if (!handled) {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onPurchaseHistoryRestored() {
        analytics.log("OnPurchaseHistoryRestored")
    }

    override fun onBillingInitialized() {
        billingReady = true
        getProducts()
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        analytics.log("OnProductPurchased")
        // The preference is written before the UI work is posted, so the unlock is recorded even
        // if the activity closes first.
        AppPreferences.INSTANCE.setFullVersionEnabled(true)

        // The toast and navigation are posted to the UI thread so they run there whichever thread
        // delivers this callback.
        runOnUiThread {
            toastLong(getString(R.string.premium_unlocked))
            startActivity(
                Intent(
                    this@PurchasePremiumActivity,
                    MainActivity::class.java
                )
            )
            finish()
        }
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        analytics.log("OnBillingError")
        log("$errorCode\n$error")

        runOnUiThread {
            toastLong(getString(R.string.purchase_not_processed))
        }

        // Once destroyed, the dismiss is skipped; onDestroy has already dismissed the dialog.
        if (isDestroyed) return
        runOnUiThread {
            loadingDialog?.dismiss()
        }
    }

    fun getProducts(): Job = launch(Dispatchers.IO) {
        val skuList = arrayListOf("com.iquitos.droid.auto.recover.premium_1")

        val processor = billingProcessor
        val details: List<SkuDetails> = if (processor != null) {
            var result: List<SkuDetails>? = processor.getPurchaseListingDetails(skuList)
            result ?: emptyList()
        } else {
            emptyList()
        }
        // With no listings the job stops here, leaving skuDetails and the button text unchanged.
        if (details.isEmpty()) return@launch

        // Sorting is ascending by price, so index 0 is the cheapest. For example, listings priced
        // 4.99 and 1.99 yield the 1.99 one.
        this@PurchasePremiumActivity.skuDetails = details.sortedWith(PriceComparator)[0]

        withContext(Dispatchers.Main) {
            val price = this@PurchasePremiumActivity.skuDetails?.priceText ?: ""
            findViewById<MaterialButton>(ViewIds.btnPurchase).text =
                (getString(R.string.btn_purchase_text, price))
            // The button text is set before this check; only the dismiss is skipped for a
            // destroyed activity.
            if (isDestroyed) return@withContext
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        val processor = billingProcessor
        // The billing connection is released before the base class tears the activity down.
        processor?.release()
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Ranks listings by priceValue so that a higher value sorts after a lower one.
     */
    private object PriceComparator : Comparator<SkuDetails> {
        override fun compare(o1: SkuDetails, o2: SkuDetails): Int {
            if (o1.priceValue >= o2.priceValue) return 1
            if (o1.priceValue <= o2.priceValue) return -1

            return 0
        }
    }
}
