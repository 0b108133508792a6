/*
 * Stand-in for the Play billing service interface that the anjlab billing library binds to (it ships
 * in com.android.billingclient:billing 2.0.1, which is not served here). No Play Store runs here, so
 * a bound connection yields no service: the library then reports no products and no purchases, and
 * the app stays unpaid.
 */
package com.android.vending.billing;

import android.os.IBinder;
import android.os.IInterface;

public interface IInAppBillingService extends IInterface {
    abstract class Stub {
        private Stub() {
        }

        /** There is no billing service behind any binder here. */
        public static IInAppBillingService asInterface(IBinder binder) {
            // Null for every binder; a generated AIDL Stub wraps non-null ones.
            return null;
        }
    }
}
