/*
 * Debug screen whose two buttons act only when the etSecret field holds a fixed key. One button
 * opens the PowerPreference debug screen. The other fills ChatRepository, taken from the closest
 * Kodein container, with random chats. That generation runs on the IO dispatcher with one
 * coroutine per message and counts inserts in sentCount under a lock on the activity. For each
 * insert it updates the title and runs IncrementCountCoroutine on the main thread. Once every
 * insert has finished it shows a "Finished" toast and re-enables the button.
 */
package com.talredor.iquitos.mainapp

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.iquitos.droid.auto.recover.R
import app.media.repository.ChatRepository
import app.analytics.AnalyticsLogger
import app.databinding.IncrementCountCoroutine
import app.watcher.model.WAChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import kotlin.random.Random

class DebugActivity : AppCompatActivity(), KodeinAware {
    override val kodein by closestKodein()

    /**
     * Resolved from Kodein on first access, which is the first insert.
     */
    val chatRepo: ChatRepository by instance()

    /**
     * Picks stringLength letters from the 52 ASCII letters, each drawn on its own, so
     * randomString(3) could give "qZb". A length of zero or less gives an empty string, because
     * the range 1..n is empty.
     */
    fun randomString(stringLength: Int): String {
        val charset = listOf<Char>(
            'A', 'B', 'C', 'D', 'E', 'F', 'G',
            'H', 'I', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'U',
            'V', 'W', 'X', 'Y', 'Z', 'a', 'b',
            'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
            'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r',
            's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
        )
        return (1..stringLength)
            .map { charset.random() }
            .joinToString("")
    }

    /**
     * Never reset, so the title shows a running total across every generation run while this
     * activity lives.
     */
    @JvmField
    var sentCount = 0

    /** The view with this id, for IncrementCountCoroutine. */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)
        findViewById<Button>(R.id.btnGenerateMessages)
            .setOnClickListener(GenerateMessagesClickListener(this))
        findViewById<Button>(R.id.btnPreferenceDebugScreen).setOnClickListener { v ->
            val editText = findViewById<EditText>(R.id.etSecret)
            val key = editText.text.toString()
            // A wrong key silently does nothing.
            if (key != "iquitos-android") return@setOnClickListener
            com.preference.PowerPreference.showDebugScreen(true)
        }
    }

    // Fills the chat repository with random chats, each holding the requested number of messages
    private class GenerateMessagesClickListener(private val activity: DebugActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val editText = activity.findViewById<EditText>(R.id.etSecret)
            val key = editText.text.toString()
            if (key != "iquitos-android") return
            activity.apply {
                // Disabled so a second tap can't start an overlapping run while this one is
                // working.
                v.isEnabled = false
                // A blank or non-numeric entry counts as zero, so nothing is generated for it and
                // the button comes back with "Finished".
                val chatCount =
                    activity.findViewById<EditText>(R.id.etChatCount).text.toString().toIntOrNull() ?: 0
                val msgCount =
                    activity.findViewById<EditText>(R.id.etMsgCount).text.toString().toIntOrNull() ?: 0
                // Taken once, so every generated message carries the same timestamp.
                val date = System.currentTimeMillis()
                CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                    // Waits for every per-message coroutine, so the toast below appears only after
                    // all inserts. For example, 3 chats × 10 messages gives 30 concurrent inserts,
                    // and the title ends 30 above its previous value.
                    coroutineScope {
                        (1..chatCount).forEach { i ->
                            val name = activity.randomString(7)
                            val isGroupMessage = Random.nextBoolean()
                            (1..msgCount).forEach {
                                launch {
                                    chatRepo.insertMessage(
                                        WAChatMessage(
                                            text = randomString(
                                                (Random.nextInt(200, 1000))
                                            ),
                                            date = date,
                                            isDeleted = Random.nextBoolean(),
                                            name = name,
                                            isGroupMessage = isGroupMessage,
                                        )
                                    )
                                    // The lock is needed because the inserts run in parallel on IO
                                    // threads and ++ is not atomic.
                                    synchronized(activity) { sentCount++ }
                                    withContext(Dispatchers.Main) {
                                        title = sentCount.toString()
                                    }
                                    withContext(Dispatchers.Main, IncrementCountCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
                                }
                            }
                        }
                    }

                    withContext(Dispatchers.Main) {
                        AnalyticsLogger.showToast("Finished")
                        v.isEnabled = true
                    }

                }
            }
        }

    }
}
