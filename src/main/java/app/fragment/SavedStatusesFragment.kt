package app.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StatusListAdapter
import app.status.viewmodels.StatusSaverViewModel
import app.status.viewmodels.StatusViewModelFactory
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.mainapp.ui.status.preview.StatusPreviewActivity
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import status.data.StatusFile

/**
 * The second status tab: the statuses saved to Saved_Statuses, in a grid like the first tab.
 * Tapping one opens StatusPreviewActivity over the saved statuses (type 1).
 */
class SavedStatusesFragment : Fragment(), KodeinAware, StatusListAdapter.SavedStatusListener {
    override val kodein by closestKodein()
    private val viewModelFactory: StatusViewModelFactory by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_saved_statuses, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = StatusListAdapter(requireContext())
        adapter.listener = this
        view.findViewById<RecyclerView>(R.id.rvStatus).apply {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
        }
        val viewModel = ViewModelProvider(this, viewModelFactory).get(StatusSaverViewModel::class.java)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.savedStatuses.await().observe(viewLifecycleOwner) { list ->
                val statuses = list.orEmpty()
                adapter.statuses = statuses
                adapter.notifyDataSetChanged()
                val empty = if (statuses.isEmpty()) View.VISIBLE else View.GONE
                view.findViewById<View>(R.id.avNoSavedStatuses).visibility = empty
                view.findViewById<View>(R.id.tvNoSavedStatusHeading).visibility = empty
            }
        }
    }

    override fun onStatusClicked(statusFile: StatusFile) {
        startActivity(
            Intent(context, StatusPreviewActivity::class.java)
                .putExtra(StatusPreviewActivity.EXTRA_STATUS_NAME, statusFile.name)
                .putExtra(StatusPreviewActivity.EXTRA_STATUS_TYPE, 1)
        )
    }
}
