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
import com.anjlab.android.iab.v3.Security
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
    var billingReady = false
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

            // billingReady stays false until onBillingInitialized, which runs after initialize()
            // below.
            if (billingReady) {
                val processor = billingProcessor
                if (processor != null) {
                    val productId = skuDetails?.productId
                    if (processor.isInitialized && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty("inapp")) {
                        try {
                            val purchasePayload = "inapp:$productId"
                            // The payload looks like
                            // "inapp:com.iquitos.droid.auto.recover.premium_1:<random UUID>", so
                            // each purchase attempt carries a unique value.
                            val payload = purchasePayload + ":" + UUID.randomUUID().toString()
                            // The payload is saved before the buy intent is requested, and it is
                            // cleared again after a successful result is handled.
                            processor.savePurchasePayload(payload)
                            val bundle = processor.billingService.getBuyIntent(
                                3, processor.contextPackageName, productId, "inapp", payload
                            )
                            if (bundle != null) {
                                val response = bundle.getInt("RESPONSE_CODE")
                                if (response == 0) {
                                    val pendingIntent = bundle.getParcelable<PendingIntent>("BUY_INTENT")
                                    if (pendingIntent != null) {
                                        // 32459 is the purchase flow request code handled in onActivityResult
                                        startIntentSenderForResult(
                                            pendingIntent.intentSender, 32459,
                                            Intent(), 0, 0, 0
                                        )
                                    } else {
                                        processor.reportBillingError(103, null)
                                    }
                                } else if (response == 7) {
                                    // Item already owned: refresh the caches and report the existing purchase
                                    val cachedProducts = processor.cachedProducts
                                    cachedProducts.reloadDataIfNeeded()
                                    // Lookups go from cheapest to most expensive: the product
                                    // cache first, then the subscription cache, and a full reload
                                    // from Google only if neither holds the id.
                                    if (!cachedProducts.data.containsKey(productId)) {
                                        val cachedSubscriptions = processor.cachedSubscriptions
                                        cachedSubscriptions.reloadDataIfNeeded()
                                        if (!cachedSubscriptions.data.containsKey(productId)) {
                                            processor.loadOwnedPurchasesFromGoogle()
                                        }
                                    }
                                    // The merchant check runs on the product-cache details, before
                                    // falling back to the subscription cache.
                                    val details = processor.getPurchaseTransactionDetails(productId, processor.cachedProducts)
                                    if (!processor.checkMerchant(details)) {
                                        Log.i("iabv3", "Invalid or tampered merchant id!")
                                        processor.reportBillingError(104, null)
                                    } else if (processor.eventHandler != null) {
                                        // This falls back to the subscription cache when the
                                        // product cache has no entry, so ownedDetails may still be
                                        // null.
                                        val ownedDetails = details
                                            ?: processor.getPurchaseTransactionDetails(productId, processor.cachedSubscriptions)
                                        // The isEmpty check above guarantees that productId is
                                        // non-null here.
                                        processor.eventHandler.onProductPurchased(productId!!, ownedDetails)
                                    }
                                } else {
                                    processor.reportBillingError(101, null)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("iabv3", "Error in purchase", e)
                            processor.reportBillingError(110, e)
                        }
                    }
                } else {
                    toastLong(getString(R.string.try_again))
                }

                // The dialog is shown on every ready click, whatever the flow above did. It is
                // dismissed in onBillingError or when the activity is destroyed.
                loadingDialog?.show()
            } else {
                toastLong(getString(R.string.unable_initiate_purchase))
            }
        }

        findViewById<MaterialButton>(ViewIds.btnRestorePurchase).setOnClickListener {
            analytics.log("OnRestorePurchaseClicked")
            loadingDialog?.show()
            launch(Dispatchers.IO) {
                // The purchase status check runs off the main thread.
                CheckPurchaseStatus(this@PurchasePremiumActivity)
            }
        }

        findViewById<ImageView>(ViewIds.ivBack).setOnClickListener { navHelper.back() }

        billingProcessor = BillingProcessor(
            this,
            "YOUR_LICENSE_KEY",
            this
        )
        // Products load only once initialization calls onBillingInitialized; until then the
        // purchase button only shows a toast.
        billingProcessor!!.initialize()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val processor = billingProcessor
        if (processor != null) {
            var handled = false
            if (requestCode == 32459) {
                if (data == null) {
                    Log.e("iabv3", "handleActivityResult: data is null!")
                } else {
                    // A missing RESPONSE_CODE defaults to 0, so a RESULT_OK intent without that
                    // extra is treated as a successful purchase.
                    val responseCode = data.getIntExtra("RESPONSE_CODE", 0)
                    Log.d(
                        "iabv3",
                        String.format("resultCode = %d, responseCode = %d", resultCode, responseCode)
                    )
                    if (resultCode == Activity.RESULT_OK && responseCode == 0) {
                        val purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA")
                        val dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE")
                        try {
                            val purchase = JSONObject(purchaseData)
                            val productId = purchase.getString("productId")
                            var verified = false
                            try {
                                // A purchase counts as verified only with a non-empty
                                // signatureBase64. Any exception thrown by verifyPurchase is
                                // treated as a failed check.
                                if (!TextUtils.isEmpty(processor.signatureBase64) &&
                                    Security.verifyPurchase(productId, processor.signatureBase64, purchaseData, dataSignature)
                                ) {
                                    verified = true
                                }
                            } catch (e: Exception) {
                            }
                            if (verified) {
                                val purchasePayload = processor.loadString(processor.preferencesBaseKey + ".purchase.last.v2_6", null)
                                // && binds tighter than ||, so an "autoRenewing" field alone marks
                                // the purchase as a subscription. Purchases started here carry an
                                // "inapp" payload, so they land in cachedProducts unless that
                                // field is present.
                                val purchaseType =
                                    if (!TextUtils.isEmpty(purchasePayload) && purchasePayload.startsWith("subs") || purchase.has("autoRenewing")) "subs"
                                    else "inapp"
                                (if (purchaseType == "subs") processor.cachedSubscriptions else processor.cachedProducts)
                                    .put(productId, purchaseData, dataSignature)
                                if (processor.eventHandler != null) {
                                    processor.eventHandler.onProductPurchased(
                                        productId,
                                        TransactionDetails(PurchaseInfo(purchaseData, dataSignature))
                                    )
                                }
                            } else {
                                Log.e("iabv3", "Public key signature doesn't match!")
                                processor.reportBillingError(102, null)
                            }
                        } catch (e: Exception) {
                            Log.e("iabv3", "Error in handleActivityResult", e)
                            processor.reportBillingError(110, e)
                        }
                        // This runs whether verification passed, failed or threw, but only on the
                        // success path. Cancelled or failed results keep the saved payload.
                        processor.savePurchasePayload(null)
                    } else {
                        processor.reportBillingError(responseCode, null)
                    }
                    handled = true
                }
            }
            // This covers other request codes, and 32459 when data is null. A result is forwarded
            // to super only while a processor exists.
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
        // The full-version flag is set before switching to the UI thread, so it is stored even if
        // the activity finishes first.
        AppPreferences.isFullVersionEnabled = true

        // This callback can arrive from the click handler or from the billing processor, so UI
        // work is posted to the main thread.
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

        // The error toast is still posted, but dismissing the dialog is skipped once the activity
        // is destroyed.
        if (isDestroyed) return
        runOnUiThread {
            loadingDialog?.dismiss()
        }
    }

    /**
     * The billing query runs on IO, and only the view updates switch to Main.
     */
    fun getProducts(): Job = launch(Dispatchers.IO) {
        val skuList = arrayListOf("com.iquitos.droid.auto.recover.premium_1")

        val processor = billingProcessor
        val details: List<SkuDetails> = if (processor != null) {
            var result: List<SkuDetails>? = null
            if (processor.billingService != null && skuList.size > 0) {
                try {
                    val products = Bundle()
                    products.putStringArrayList("ITEM_ID_LIST", skuList)
                    val skuDetailsBundle = processor.billingService.getSkuDetails(3, processor.contextPackageName, "inapp", products)
                    val response = skuDetailsBundle.getInt("RESPONSE_CODE")
                    if (response == 0) {
                        val productDetails = ArrayList<SkuDetails>()
                        result = productDetails
                        val detailsList = skuDetailsBundle.getStringArrayList("DETAILS_LIST")
                        if (detailsList != null) {
                            for (item in detailsList) {
                                productDetails.add(SkuDetails(JSONObject(item)))
                            }
                        }
                    } else {
                        processor.reportBillingError(response, null)
                        Log.e(
                            "iabv3",
                            String.format("Failed to retrieve info for %d products, %d", skuList.size, response)
                        )
                        result = null
                    }
                } catch (e: Exception) {
                    Log.e("iabv3", "Failed to call getSkuDetails", e)
                    processor.reportBillingError(112, e)
                    result = null
                }
            }
            // A null result (error or no billing service) becomes an empty list, so callers never
            // see null.
            result ?: emptyList()
        } else {
            emptyList()
        }
        // An empty list comes from no service, an error response or an empty DETAILS_LIST. In
        // every such case skuDetails stays null and the button keeps its default text.
        if (details.isEmpty()) return@launch

        // The comparator orders items by ascending priceValue, so index 0 holds the cheapest item
        // returned.
        this@PurchasePremiumActivity.skuDetails = details.sortedWith(PriceComparator)[0]

        withContext(Dispatchers.Main) {
            val price = this@PurchasePremiumActivity.skuDetails?.priceText ?: ""
            findViewById<MaterialButton>(ViewIds.btnPurchase).text =
                (getString(R.string.btn_purchase_text, price))
            // The button text is updated first; only the dismissal is skipped after destruction.
            if (isDestroyed) return@withContext
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        val processor = billingProcessor
        if (processor != null && processor.isInitialized) {
            val serviceConnection = processor.serviceConnection
            if (serviceConnection != null) {
                try {
                    processor.context.unbindService(serviceConnection)
                } catch (e: Exception) {
                    Log.e("iabv3", "Error in release", e)
                }
                // Clearing billingService makes getProducts skip its query, because that query
                // requires a non-null service.
                processor.billingService = null
            }
        }
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private object PriceComparator : Comparator<SkuDetails> {
        override fun compare(o1: SkuDetails, o2: SkuDetails): Int {
            if (o1.priceValue >= o2.priceValue) return 1
            if (o1.priceValue <= o2.priceValue) return -1

            return 0
        }
    }
}
