/*
 * A suspend function object that, when invoked, passes the keyword's text and the stored flag to
 * the view model's keyword repository. The scope argument is not used, and the row is matched by
 * its text, not its id.
 */
package app.ui.warm.viewmodels

import app.watcher.model.WatcherKeyword
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine block that stores whether a keyword is watched. The flag is the isMonitoring
 * argument, the keyword only names the row.
 */
class SetIsMonitoringCoroutine(
    private val viewModel: WatcherKeywordViewModel,
    private val keyword: WatcherKeyword,
    private val isMonitoring: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.keywordRepository.setMonitoring(keyword.keyword, isMonitoring)
}
