/*
 * Feeds the status preview screen with either live or saved statuses, picked by the activity's
 * status type. bind waits for the chosen deferred LiveData, then observes it for the activity's
 * lifecycle. Each list it emits is shown, positioned at the status named by statusName when one
 * matches.
 */
package app.ui.status.preview

import androidx.lifecycle.Observer
import com.talredor.iquitos.mainapp.ui.status.preview.StatusPreviewActivity

class StatusPreviewBinder(private val activity: StatusPreviewActivity) {


    suspend fun bind() {
        val viewModel = StatusPreviewActivity.getStatusPreviewViewModel(activity)
        // Type 0 selects viewModel.statuses, and any other value selects savedStatuses.
        val deferred = if (StatusPreviewActivity.getStatusTypeOf(activity) == 0) {
            viewModel.statuses
        } else {
            viewModel.savedStatuses
        }

        val statuses = deferred.await()
        statuses.observe(activity, Observer { list ->
            list?.let { showStatuses ->
                val name = activity.statusName
                var position: Int
                if (name == null) {
                    position = -1
                } else {
                    // Index of the first status whose name matches, or -1
                    val iterator = showStatuses.iterator()
                    var index = 0
                    position = -1

                    while (iterator.hasNext()) {
                        if (iterator.next().name == name) {
                            position = index
                            break
                        }
                        index++
                    }
                }


                // For example, a name that matches the third item gives position 2 and the
                // three-argument call, while a null name or no match uses the plain overload.
                if (position != -1) {
                    activity.showStatuses(showStatuses, position, true)
                } else {
                    activity.showStatuses(showStatuses)
                }
            }
        })
    }


}
