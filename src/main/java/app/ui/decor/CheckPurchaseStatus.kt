/*
 * Restores a premium purchase by asking the billing processor for owned products, then switches to
 * the main thread to act on the result. If any product is owned, it enables the full version and
 * opens the main screen. Otherwise it loads the products for sale. Because check suspends, the
 * billing calls run on the caller's dispatcher.
 */
package app.ui.decor

import android.content.Intent
import app.analytics.AnalyticsLogger
import app.util.AppPreferences
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.mainapp.ui.MainActivity
import com.talredor.iquitos.mainapp.ui.common.PurchasePremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckPurchaseStatus(private val activity: PurchasePremiumActivity) {


    suspend fun check() {
        // A null billingProcessor gives a null list, which is handled the same as having no owned
        // products.
        val list = activity.billingProcessor?.let {
            it.loadOwnedPurchasesFromGoogle()
            ArrayList(it.listOwnedProducts())
        }
        val found = list != null && list.isNotEmpty()

        withContext(Dispatchers.Main) {
            if (found) {
                AppPreferences.INSTANCE.setFullVersionEnabled(true)
                AnalyticsLogger.log(activity.getString(R.string.premium_unlocked))
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            } else {
                AnalyticsLogger.log(activity.getString(R.string.no_purchases_found))
                activity.getProducts()
            }

            // The dialog is dismissed only while the activity is not destroyed.
            if (!activity.isDestroyed) {
                activity.loadingDialog?.dismiss()
            }
        }
    }

}
