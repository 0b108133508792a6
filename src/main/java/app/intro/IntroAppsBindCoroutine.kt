/*
 * Starts the loader for the intro app list a single time. It awaits the deferred monitored-app
 * LiveData, observes it for the view's lifetime, and hands the RecyclerView and the monitored
 * apps' ids to an AppLoaderTask kept in loadTask.
 */
package app.intro

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.util.AppLoaderTask
import app.watcher.model.MonitoredApp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun AppSelectionFragment.introAppsBindCoroutine() = coroutineScope {
    // Set only after a task starts, so an emission that arrives without a context is skipped and a
    // later one retries.
    var done = false
    monitoredAppViewModel.allMonitoredApps.await().observe(viewLifecycleOwner, { monitoredApps: List<MonitoredApp> ->
        if (!done) {
            context?.let {
                val list = requireView().findViewById<RecyclerView>(ViewIds.app_list)
                val processed = monitoredApps.map {
                    it.appId
                }.toList()

                loadTask = AppLoaderTask(it, list, processed)

                loadTask?.execute()

                done = true
            }
        }
    })
}

/**
 * Runs introAppsBindCoroutine in the fragment's scope; AppSelectionFragment starts it once its view
 * exists.
 */
fun AppSelectionFragment.launchIntroAppsBind() = launch { introAppsBindCoroutine() }
