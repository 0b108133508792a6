/*
 * Feeds a RecyclerView with chat rows from the public messages list, binding each chat and its
 * last message into an inflated data-binding layout. Clicks and long clicks on the avatar go to
 * the optional ChatItemListener with the position the row was bound at. Avatars of chats found in
 * the list given to setHighlightedMessages get a different card colour. Assigning messages does
 * not notify the RecyclerView, so callers refresh it themselves. A banner holder path builds and
 * caches ad views per position in adViews.
 */
package app.chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdLoader
import app.ads.BannerRequest
import app.ui.binding.AbstractBannerBinding
import app.ui.binding.AbstractChatItemBinding
import chat.model.WAChat
import com.facebook.ads.AdView
import com.iquitos.droid.auto.recover.R

class ChatMessagesAdapter(
    private val context: Context?,
    private val bannerAdRequest: BannerRequest,
    private val mode: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives avatar click and long-click events; while null, clicks are ignored and long clicks
     * report not handled.
     */
    var listener: ChatItemListener? = null
    var messages: List<WAChat> = emptyList<WAChat>()
    /**
     * Starts as the same empty list as messages; later assignments to messages leave it unchanged,
     * so it changes only through setHighlightedMessages.
     */
    private var highlightedMessages: List<WAChat> = messages

    fun setHighlightedMessages(highlightedMessages: List<WAChat>) {
        this.highlightedMessages = highlightedMessages
    }

    /**
     * Banner views keyed by adapter position, so a holder bound again at the same position reuses
     * the banner instead of building a new one.
     */
    private val adViews: SparseArray<AdView> = SparseArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 gets the chat item layout and only type 1 gets the banner
        // layout; both inflate with attachToRoot false because RecyclerView attaches rows itself.
        return if (viewType != 1) {
            val view = DataBindingUtil.inflate<AbstractChatItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_chat,
                parent,
                false
            )
            ChatTextViewHolder(view)
        } else {
            val view = DataBindingUtil.inflate<AbstractBannerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_chat_ad,
                parent, false
            )
            AdViewHolder(view)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ChatTextViewHolder -> {
                // Requires each chat to hold at least one message, since last() throws
                // NoSuchElementException on an empty list.
                holder.binding.setContactInfo(messages[position])
                holder.binding.setMessageItem(messages[position].chatMessages.last())
                holder.binding.avatarCard.setOnClickListener {
                    // The position is captured when the row is bound, so the listener receives the
                    // index the row had at bind time.
                    listener?.onItemClick(messages[position].chatName, position)
                }
                holder.binding.avatarCard.setOnLongClickListener {
                    // Returns the listener's answer so it decides whether the long press is
                    // consumed; without a listener the event is left unhandled.
                    return@setOnLongClickListener listener?.onItemLongClick(position) ?: false
                }
                try {
                    val name = messages[position].chatName
                    // Taking a whole code point keeps characters outside the basic plane intact: a
                    // name starting with an emoji yields both of its surrogate chars, while "Ana"
                    // yields "A". An empty name makes codePointAt throw
                    // StringIndexOutOfBoundsException, caught below as its superclass.
                    val firstChar = name.codePointAt(0)
                    holder.binding.avatarText.text = String(Character.toChars(firstChar))
                } catch (ex: IndexOutOfBoundsException) {
                    holder.binding.avatarText.text = "*"
                }

                // Colours are resolved only with a context; with a null context the card keeps the
                // colour from its layout or an earlier bind.
                if (context != null) {
                    // Membership uses WAChat equality, so a chat counts as highlighted when an
                    // equal object is in the highlighted list.
                    if (highlightedMessages.contains(messages[position])) {
                        holder.binding.avatarCard.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.list_item_chat_card_view_color
                            )
                        )
                    } else {
                        holder.binding.avatarCard.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.direct_message_background_color
                            )
                        )
                    }
                }

            }
            is AdViewHolder -> {
                var adView = adViews.get(position)
                // A cached banner may still sit in another container, so it is detached first; a
                // View can have only one parent and addView would throw otherwise.
                if (adView == null) {
                    adView = AdLoader.buildBannerAd(context, bannerAdRequest)
                    // A null result from AdLoader is not cached, so a later bind at this position
                    // tries to build the banner again.
                    if (adView != null) {
                        adViews.put(position, adView)
                    }
                } else {
                    (adView.parent as? ViewGroup)?.removeView(adView)
                }
                if (adView != null) {
                    // Clearing the container keeps a recycled holder from showing two banners;
                    // loadAd then requests content for the attached view.
                    holder.binding.bannerContainer.removeAllViews()
                    holder.binding.bannerContainer.addView(adView)
                    adView.loadAd()
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class ChatTextViewHolder(val binding: AbstractChatItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val binding: AbstractBannerBinding) : RecyclerView.ViewHolder(binding.root)

    interface ChatItemListener {
        fun onItemClick(chatName: String, position: Int)
        fun onItemLongClick(position: Int): Boolean
    }
}
