package app.ui.monitoredapps

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractChatHeaderBinding
import app.watcher.model.MonitoredAppNotificationItem
import com.iquitos.droid.auto.recover.R

class MonitoredAppChatAdapter(
    context: Context
) : RecyclerView.Adapter<MonitoredAppChatAdapter.MonitoredAppChatViewHolder>() {
    var items = listOf<MonitoredAppNotificationItem>()

    inner class MonitoredAppChatViewHolder(val binding: AbstractChatHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonitoredAppChatViewHolder {
        val binding = DataBindingUtil.inflate<AbstractChatHeaderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_chat_monitored_app,
            parent,
            false
        )
        return MonitoredAppChatViewHolder(
            binding
        )
    }

    /**
     * Callers must call notifyDataSetChanged after replacing items, since assigning the list does
     * not redraw anything.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MonitoredAppChatViewHolder, position: Int) {
        holder.binding.setHeaderItem(items[position])
        try {
            // Show the first character (full code point) of the title as the avatar text
            holder.binding.headerText.text =
                String(Character.toChars(items[position].title.codePointAt(0)))
        } catch (e: IndexOutOfBoundsException) {
            // An empty title makes codePointAt(0) throw, so the avatar falls back to an asterisk.
            holder.binding.headerText.text = "*"

        }

    }
}
