/*
 * Runs the package query in doInBackground, away from the main thread. onPostExecute then runs on
 * the main thread and puts the finished list into the list's adapter.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.AppSelectAdapter
import app.ui.monitoredapps.AppSelectorItem

/**
 * Lists the installed apps that have a launcher entry, sorted by label, each marked selected when
 * its package is in [selectedIds], and hands them to the [AppSelectAdapter] the list already shows.
 */
class AppLoaderTask(
    context: Context,
    private val recyclerView: RecyclerView,
    private val selectedIds: List<String>
) : AsyncTask<Unit, Unit, List<AppSelectorItem>>() {
    /**
     * Uses the application context's package manager; the context passed in is not stored.
     */
    private val packageManager = context.applicationContext.packageManager

    override fun doInBackground(vararg params: Unit?): List<AppSelectorItem> {
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An app with several launcher activities appears once for each activity, so distinctBy
        // keeps only the first entry per package.
        return packageManager.queryIntentActivities(launcherIntent, 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .map {
                // selectedIds is a List, so each membership check scans it from the start.
                AppSelectorItem(
                    it.packageName,
                    it.loadLabel(packageManager).toString(),
                    it.loadIcon(packageManager),
                    it.packageName in selectedIds
                )
            }
            .sortedBy { it.appName.lowercase() }
    }

    override fun onPostExecute(result: List<AppSelectorItem>) {
        // If the list has no adapter, or an adapter of another type, the result is dropped.
        val adapter = recyclerView.adapter as? AppSelectAdapter ?: return
        // A new mutable copy replaces the adapter's list, and notifyDataSetChanged redraws every
        // row.
        adapter.apps = result.toMutableList()
        adapter.notifyDataSetChanged()
    }
}
