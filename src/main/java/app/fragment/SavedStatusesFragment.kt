/*
 * Grid screen for saved statuses. It takes its view model factory from Kodein, waits in a
 * coroutine for the saved-status LiveData and redraws the adapter on every emission. An
 * empty-state animation and heading are shown only while the list is empty. The adapter calls back
 * onStatusClicked, which logs the tap and opens the preview.
 */
package app.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StatusListAdapter
import app.analytics.AnalyticsLogger
import app.common.BaseFragment
import app.databinding.ViewIds
import app.status.viewmodels.StatusSaverViewModel
import app.status.viewmodels.StatusViewModelFactory
import app.ui.decor.GridSpacingItemDecoration
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.mainapp.ui.status.preview.StatusPreviewActivity
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import status.data.StatusFile

/**
 * The saved statuses (Saved_Statuses) in a grid like the available ones; a tap previews the saved
 * list (type 1) at that status.
 */
class SavedStatusesFragment : BaseFragment(), KodeinAware, StatusListAdapter.SavedStatusListener {

    /**
     * The Kodein container is found from the fragment's nearest context holder, and the factory
     * below is resolved from it on first access.
     */
    override val kodein by closestKodein()

    private val viewModelFactory: StatusViewModelFactory by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_saved_statuses, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance comes back for as long as the
        // fragment lives.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(StatusSaverViewModel::class.java)
        val statusAdapter = StatusListAdapter(requireContext())
        statusAdapter.listener = this
        val metrics = resources.displayMetrics
        // Columns are about 180 dp wide. A screen 1080 px wide at density 3 is 360 dp, which gives
        // 2 columns; maxOf keeps at least 1 column on screens narrower than 180 dp.
        val spanCount = maxOf(1, (metrics.widthPixels / metrics.density / 180).toInt())
        val spacing = resources.getDimensionPixelSize(R.dimen.grid_layout_margin)
        requireView().findViewById<RecyclerView>(ViewIds.rvStatus)!!.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            // Built with the same span count as the layout manager, so the spacing lines up with
            // the columns.
            addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, true, 0))
            adapter = statusAdapter
        }
        launch {
            // Awaiting the deferred LiveData suspends, which is why this sits inside launch rather
            // than running directly in onActivityCreated.
            viewModel.savedStatuses.await().observe(viewLifecycleOwner, Observer { list ->
                statusAdapter.statuses = list
                statusAdapter.notifyDataSetChanged()
                // One value drives both empty-state views, so they always show or hide together.
                val empty = if (list.isEmpty()) View.VISIBLE else View.GONE
                // The safe calls skip the update when the view is already gone at the time an
                // emission arrives.
                view?.findViewById<View>(ViewIds.avNoSavedStatuses)?.visibility = empty
                view?.findViewById<View>(ViewIds.tvNoSavedStatusHeading)?.visibility = empty
            })
        }
    }

    override fun onStatusClicked(statusFile: StatusFile) {
        AnalyticsLogger.logEvent(getAnalytics(), "StatusSaverFrag_OnItemClick", "TYPE_SAVED")
        // The preview receives only the file name, not a path or an index, to find its starting
        // item.
        startActivity(
            Intent(context, StatusPreviewActivity::class.java)
                .putExtra(StatusPreviewActivity.EXTRA_STATUS_NAME, statusFile.name)
                .putExtra(StatusPreviewActivity.EXTRA_STATUS_TYPE, 1)
        )
    }
}
