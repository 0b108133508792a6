/*
 * Shows the messages of one recovered chat in a list, taking the chat name, a keyword and a
 * message text from intent extras, and scrolls to the latest message whose text equals the opened
 * text. onCreate sets up the toolbar, view model, adapter and a chip that narrows the list to
 * messages flagged deleted, then launches ChatActivityBindUi as a coroutine. The adapter reports
 * message actions back through the listener methods here, and each one runs a continuation object
 * on the view model's scope on the IO dispatcher and awaits it. Back and the home button show an
 * interstitial ad before navigating back, and onDestroy releases that ad.
 */
package com.talredor.iquitos.mainapp.ui.warm.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.iquitos.droid.auto.recover.R
import app.common.AdManager
import app.common.BaseActivity
import app.watcher.model.WAChatMessage
import app.ads.AdLoader
import app.ads.InterstitialRequest
import app.chat.adapter.ChatMessageAdapter
import app.chat.view.ChatActivityBindUi
import app.chat.view.ScrollChatRunnable
import app.ui.warm.viewmodels.DeleteChatMessageContinuation
import app.ui.warm.viewmodels.MarkAsDeletedContinuation
import app.ui.warm.viewmodels.MarkAsNotDeletedContinuation
import app.ui.warm.viewmodels.RecoveredChatsViewModel
import app.ui.warm.viewmodels.WaChatViewModelFactory
import app.analytics.AnalyticsLogger
import kotlin.jvm.internal.Ref
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ChatActivity : BaseActivity(), KodeinAware, ChatMessageAdapter.MessageActionListener {

    private val viewModelFactory: WaChatViewModelFactory by instance()
    internal lateinit var messagesViewModel: RecoveredChatsViewModel
    internal lateinit var messageAdapter: ChatMessageAdapter
    internal var chatName: String? = null
    private var keywordName: String? = null
    private var textMessage: String? = null
    private var adsHelper: AdManager? = null

    /**
     * Unfiltered message list that the chip listener filters again on every toggle, so toggling
     * shows only what this holds at that moment; if it is empty, both branches show an empty list
     * and skip the scroll.
     */
    var chatMessages = listOf<WAChatMessage>()

    override fun onMarkAsDeleted(chatMessage: WAChatMessage) {
        launch {
            // Runs the view model's task on the IO dispatcher and waits for it
            messagesViewModel.viewModelScope.async(
                Dispatchers.IO,
                block = { MarkAsDeletedContinuation(
                    messagesViewModel,
                    chatMessage,
                ).markAsDeleted() }
            ).await()
        }
    }

    override val kodein by closestKodein()

    override fun onBackPressed() {
        // The safe call means navigation still happens when no ad object exists.
        adsHelper?.showAd()
        navHelper.back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_messages)
        adsHelper = AdLoader.buildInterstitialAd(
            this,
            InterstitialRequest.ACTIVITY_CHAT
        )

        // A missing extra yields null: a null title, no keyword for the adapter, and no scroll
        // target in scrollToKeywordMessage.
        chatName = intent?.getStringExtra("WAChat Name")
        keywordName = intent?.getStringExtra("Keyword Name")
        textMessage = intent?.getStringExtra("Text Message")
        findViewById<Toolbar>(R.id.toolbar).title = chatName
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
        messagesViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(RecoveredChatsViewModel::class.java)
        messageAdapter = ChatMessageAdapter(this, keywordName)
        findViewById<RecyclerView>(R.id.rvNotifMessages).adapter = messageAdapter
        // Setting the listener routes the adapter's message actions to onMarkAsDeleted,
        // onMarkAsNotDeleted and onRemoveMessage.
        messageAdapter.listener = this
        findViewById<Chip>(R.id.chipOnlyDeleted).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The same filter feeds both the adapter and the scroll, so the scroll positions
                // match the rows shown; e.g. with [a, b(deleted), c(deleted)] the list becomes [b,
                // c] and a match on c scrolls to index 1.
                messageAdapter.setMessages(chatMessages.filter { msg -> msg.isDeleted })
                scrollToKeywordMessage(this, chatMessages.filter { msg -> msg.isDeleted })
            } else {
                messageAdapter.setMessages(chatMessages)
                scrollToKeywordMessage(this, chatMessages)
            }
        }

        // The unchecked cast lets a ChatActivityBindUi instance be passed to launch as the suspend
        // CoroutineScope body.
        @Suppress("UNCHECKED_CAST")
        launch(block = ChatActivityBindUi(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        // The ad is destroyed before super.onDestroy so it is released while the activity still
        // exists.
        adsHelper?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so all menu selections count as handled, not only home.
        return true
    }

    internal fun scrollToKeywordMessage(activity: ChatActivity, messages: List<WAChatMessage>) {
        // Position of the last message matching the opened text, or none
        val keywordMessagePos = Ref.IntRef()
        // Stays -1 when there is no opened text, so the runnable gets NO_POSITION.
        keywordMessagePos.element = RecyclerView.NO_POSITION
        if (activity.textMessage != null) {
            val keywordMessage = messages.findLast { it.text == activity.textMessage }
            // If no text matches, findLast gives null and indexOf returns -1, which equals
            // NO_POSITION.
            keywordMessagePos.element = messages.indexOf(keywordMessage)
        }
        if (messages.isNotEmpty())
            // Posting to the RecyclerView runs the scroll after pending layout work; nothing is
            // posted for an empty list.
            activity.findViewById<RecyclerView>(R.id.rvNotifMessages).post(
                ScrollChatRunnable(
                    activity,
                    keywordMessagePos,
                    messages
                )
            )
    }

    override fun onRemoveMessage(chatMessage: WAChatMessage) {
        launch {
            messagesViewModel.viewModelScope.async(
                Dispatchers.IO,
                block = { DeleteChatMessageContinuation(
                    messagesViewModel,
                    chatMessage,
                ).deleteMessage() }
            ).await()
            // The toast is switched to the main dispatcher explicitly, so it runs there only after
            // the delete has completed.
            withContext(Dispatchers.Main) {
                AnalyticsLogger.showToast("Delete successful")
            }
        }
    }

    override fun onMarkAsNotDeleted(chatMessage: WAChatMessage) {
        launch {
            messagesViewModel.viewModelScope.async(
                Dispatchers.IO,
                block = { MarkAsNotDeletedContinuation(
                    messagesViewModel,
                    chatMessage,
                ).markAsNotDeleted() }
            ).await()
        }
    }
}
