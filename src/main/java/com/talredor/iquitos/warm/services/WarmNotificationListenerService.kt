package com.talredor.iquitos.warm.services

import android.content.Context
import android.service.notification.NotificationListenerService
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification listener (declared in the manifest, process ":notiflistener").
 */
class WarmNotificationListenerService : NotificationListenerService() {
    companion object {
        /** Whether the user has given this app notification access. */
        fun isEnabled(context: Context): Boolean =
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }
}
