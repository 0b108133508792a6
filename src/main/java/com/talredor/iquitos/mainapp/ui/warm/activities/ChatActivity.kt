package com.talredor.iquitos.mainapp.ui.warm.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.iquitos.droid.auto.recover.R
import app.common.AdManager
import app.common.BaseActivity
import app.watcher.model.WAChatMessage
import app.ads.AdLoader
import app.ads.InterstitialRequest
import app.chat.adapter.ChatMessageAdapter
import app.ui.warm.viewmodels.DeleteChatMessageContinuation
import app.ui.warm.viewmodels.MarkAsDeletedContinuation
import app.ui.warm.viewmodels.MarkAsNotDeletedContinuation
import app.ui.warm.viewmodels.RecoveredChatsViewModel
import com.talredor.iquitos.mainapp.ui.warm.viewmodels.RecoveredChatsViewModelFactory
import g.k.a.c.h0.h
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_chat_messages.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Screen for one chat's recovered messages; the adapter calls back into this class to delete a
 * message or change its deleted flag.
 */
class ChatActivity : BaseActivity(), KodeinAware, ChatMessageAdapter.MessageActionListener {

    private val viewModelFactory: RecoveredChatsViewModelFactory by instance()
    private lateinit var messagesViewModel: RecoveredChatsViewModel
    private lateinit var messageAdapter: ChatMessageAdapter
    private var chatName: String? = null
    private var keywordName: String? = null
    private var textMessage: String? = null
    private var adsHelper: AdManager? = null

    var chatMessages = listOf<WAChatMessage>()

    /**
     * The flag change runs in the view model's scope, while the waiting happens in this activity's
     * scope.
     */
    override fun markAsDeleted(chatMessage: WAChatMessage) {
        launch {
            // Runs the view model's task on the IO dispatcher and waits for it
            @Suppress("UNCHECKED_CAST")
            messagesViewModel.viewModelScope.async(
                Dispatchers.IO,
                block = MarkAsDeletedContinuation(
                    messagesViewModel,
                    chatMessage,
                    null
                ) as suspend CoroutineScope.() -> Any?
            ).await()
        }
    }

    override val kodein by closestKodein()

    /**
     * The interstitial is requested before navigating back; with no ad manager, only the
     * navigation happens.
     */
    override fun onBackPressed() {
        adsHelper?.showAd()
        NavigationHelper.navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_messages)
        adsHelper = AdLoader.buildInterstitialAd(
            this,
            InterstitialRequest.ACTIVITY_CHAT
        )

        // Any of these extras may be absent and stay null; a null keyword or text skips the
        // matching highlight or scroll target.
        chatName = intent?.getStringExtra("WAChat Name")
        keywordName = intent?.getStringExtra("Keyword Name")
        textMessage = intent?.getStringExtra("Text Message")
        toolbar.title = chatName
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        shimmer_view_container.a()
        messagesViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(RecoveredChatsViewModel::class.java)
        messageAdapter = ChatMessageAdapter(this, keywordName)
        rvNotifMessages.adapter = messageAdapter
        messageAdapter.listener = this
        // The chip only changes what is shown: chatMessages stays complete, and the scroll target
        // is searched again in whichever list is displayed.
        chipOnlyDeleted.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                messageAdapter.setMessages(chatMessages.filter { msg -> msg.isDeleted })
                scrollToKeywordMessage(this, chatMessages.filter { msg -> msg.isDeleted })
            } else {
                messageAdapter.setMessages(chatMessages)
                scrollToKeywordMessage(this, chatMessages)
            }
        }

        @Suppress("UNCHECKED_CAST")
        launch(block = ChatActivityBindUi(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The ad is released before the activity is torn down.
     */
    override fun onDestroy() {
        adsHelper?.destroy()
        super.onDestroy()
    }

    /**
     * Every item is reported as handled, not just Home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Posts a scroll to the last message whose text equals textMessage. For example, texts [a, b,
     * a] and textMessage "a" give position 2.
     */
    private fun scrollToKeywordMessage(activity: ChatActivity, messages: List<WAChatMessage>) {
        // Position of the last message matching the opened text, or none
        val keywordMessagePos = Ref.IntRef()
        keywordMessagePos.element = RecyclerView.NO_POSITION
        if (activity.textMessage != null) {
            val keywordMessage = messages.findLast { it.text == activity.textMessage }
            // With no match, findLast gives null and indexOf(null) gives -1, the same value as
            // NO_POSITION.
            keywordMessagePos.element = messages.indexOf(keywordMessage)
        }
        // An empty list posts nothing. Posting to the list view delays the scroll until queued
        // layout work has run.
        if (messages.isNotEmpty())
            activity.rvNotifMessages.post(
                ScrollChatRunnable(
                    activity,
                    keywordMessagePos,
                    messages
                )
            )
    }

    /**
     * The IO task is awaited, so the follow-up call only runs after the delete has finished; if
     * the task throws, it is skipped.
     */
    override fun deleteChatMessage(chatMessage: WAChatMessage) {
        launch {
            @Suppress("UNCHECKED_CAST")
            messagesViewModel.viewModelScope.async(
                Dispatchers.IO,
                block = DeleteChatMessageContinuation(
                    messagesViewModel,
                    chatMessage,
                    null
                ) as suspend CoroutineScope.() -> Any?
            ).await()
            // The follow-up call is moved onto the main dispatcher.
            withContext(Dispatchers.Main) {
                h.a("Delete successful")
            }
        }
    }

    override fun markAsNotDeleted(chatMessage: WAChatMessage) {
        launch {
            @Suppress("UNCHECKED_CAST")
            messagesViewModel.viewModelScope.async(
                Dispatchers.IO,
                block = MarkAsNotDeletedContinuation(
                    messagesViewModel,
                    chatMessage,
                    null
                ) as suspend CoroutineScope.() -> Any?
            ).await()
        }
    }
}
