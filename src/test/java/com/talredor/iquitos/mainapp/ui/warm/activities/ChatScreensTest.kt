/*
 * Drives ChatActivity and KeywordChatActivity under Robolectric against the application's own
 * Kodein graph and WarmDatabase. Each test first stores messages through the repositories on an IO
 * thread. It then starts the activity with the intent extras it reads, and checks both the
 * RecyclerView rows and, through stored(), what the database holds after each tap. The list fills
 * asynchronously, so every check on it waits with waitFor before asserting. close() must run after
 * each test so the next test does not find this test's database instance in the static field.
 */
package com.talredor.iquitos.mainapp.ui.warm.activities

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.media.repository.ChatRepository
import app.media.repository.KeywordRepository
import app.media.repository.awaitValue
import app.ui.recovered.texts
import app.ui.recovered.textViews
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.ui.recovered.waitFor
import app.watcher.model.WAChatMessage
import app.watcher.model.WatcherKeyword
import com.google.android.material.chip.Chip
import com.google.android.material.switchmaterial.SwitchMaterial
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.warm.data.db.WarmDatabase
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * The chat screen and the keyword screen, through App's Kodein.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    /**
     * Resolved lazily, after Robolectric has built the manifest's application; that application
     * has to implement KodeinAware or the cast throws.
     */
    private val kodein by lazy { (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct }
    private val chats: ChatRepository by lazy { kodein.instance<ChatRepository>() }

    /**
     * The ?. covers a test that never opened the database, and clearing the field keeps the next
     * test from finding this closed instance there.
     */
    @After fun close() { WarmDatabase.instance?.close(); WarmDatabase.instance = null }

    /**
     * Runs the suspend block on an IO thread and blocks the test thread until its value comes
     * back, so the inserts are done before the activity starts.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Every stored message of every chat, Bob's included, as (text, isDeleted) pairs in the
     * repository's order; the first test compares whole lists, so that order is part of what it
     * checks.
     */
    private fun stored() = io { chats.getMessages() }.awaitValue().map { it.text to it.isDeleted }

    // Long-presses the row showing text and picks option index of its menu.
    private fun choose(list: RecyclerView, text: String, index: Int) {
        (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it)[0] == text }.performLongClick()
        // The long-press shows an AlertDialog whose options are a ListView, and getLatestDialog
        // returns the newest one, so menus opened earlier do not interfere. The single() above
        // throws unless exactly one visible row starts with that text.
        val options: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Fires the list's item click for position index without a row view, as a tap on that
        // option would.
        options.performItemClick(null, index, index.toLong())
        // Runs what the click posted to the main looper, so the dialog's action has started before
        // the test waits on its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun chatListsItsMessages_chipShowsDeletedOnes_markUnmarkAndRemoveReachTheDatabase() {
        io {
            // Three of Ann's messages, one already flagged deleted, and one of Bob's; dates 1 to 4
            // fix the order the rows show in.
            chats.insertMessage(WAChatMessage(text = "hi", date = 1, name = "Ann"))
            chats.insertMessage(WAChatMessage(text = "gone", date = 2, isDeleted = true, name = "Ann"))
            chats.insertMessage(WAChatMessage(text = "later", date = 3, name = "Ann"))
            chats.insertMessage(WAChatMessage(text = "other", date = 4, name = "Bob"))
        }
        // The chat is picked by the "WAChat Name" extra, so Bob's "other" must not appear.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("WAChat Name", "Ann")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvNotifMessages)
        waitFor { list.childCount == 3 }
        // While the chip is off, the deleted "gone" is listed with the others, in date order.
        assertEquals(listOf("hi", "gone", "later"), (0 until 3).map { texts(list.getChildAt(it))[0] })

        val chip = activity.findViewById<Chip>(R.id.chipOnlyDeleted)
        // Checking the chip filters the list down to deleted messages, so only "gone" remains.
        chip.isChecked = true
        waitFor { list.childCount == 1 }
        assertEquals("gone", texts(list.getChildAt(0))[0])

        // Option 1 on a flagged message clears its flag, so it drops out of the deleted-only list
        // while its row stays stored.
        choose(list, "gone", 1)
        waitFor { list.childCount == 0 }
        // Nothing was removed: only the flag on "gone" changed, and Bob's row is untouched.
        assertEquals(listOf("hi" to false, "gone" to false, "later" to false, "other" to false), stored())

        chip.isChecked = false
        waitFor { list.childCount == 3 }
        // The same option 1 on an unflagged message sets the flag, so that option toggles it.
        choose(list, "later", 1)
        // Flagging does not change how many rows show with the chip off, so this waits on the
        // database instead of the list.
        waitFor { stored().contains("later" to true) }
        // Option 2 removes "hi" from the database, not only from the list.
        choose(list, "hi", 2)
        waitFor { list.childCount == 2 }
        assertEquals(listOf("gone" to false, "later" to true, "other" to false), stored())
    }

    @Test fun keywordScreenListsMatchingMessages_opensTheirChat_andItsSwitchStoresMonitoring() {
        val keywords: KeywordRepository = kodein.instance()
        io {
            chats.insertMessage(WAChatMessage(text = "Party tonight?", date = 1, name = "Ann"))
            chats.insertMessage(WAChatMessage(text = "no", date = 2, name = "Ann"))
            chats.insertMessage(WAChatMessage(text = "the party was fun", date = 3, name = "Bob"))
            keywords.insertKeyword(WatcherKeyword(keyword = "party", isMonitoring = true))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), KeywordChatActivity::class.java)
            .putExtra("Keyword Name", "party").putExtra("Monitoring Status", true)
        val activity = Robolectric.buildActivity(KeywordChatActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvKeywordChats)
        waitFor { list.childCount == 2 }
        assertEquals(listOf("Bob", "the party was fun"), texts(list.getChildAt(0)).take(2))
        assertEquals(listOf("Ann", "Party tonight?"), texts(list.getChildAt(1)).take(2))
        val shown = textViews(list.getChildAt(0))[1].text as Spanned
        val colour = shown.getSpans(0, shown.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#34B7F1"), colour.foregroundColor)
        assertEquals(4, shown.getSpanStart(colour))

        list.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        assertEquals("Ann", opened.getStringExtra("WAChat Name"))
        assertEquals("Party tonight?", opened.getStringExtra("Text Message"))

        val notifText = activity.findViewById<TextView>(R.id.tvNotifText)
        assertEquals(activity.getString(R.string.watcher_notif_text_on), notifText.text)
        fun monitoring() = io { keywords.getKeywordChats() }.awaitValue().single().key.isMonitoring
        activity.findViewById<SwitchMaterial>(R.id.switchNotif).isChecked = false
        assertEquals(activity.getString(R.string.watcher_notif_text_off), notifText.text)
        waitFor { !monitoring() }
        activity.findViewById<SwitchMaterial>(R.id.switchNotif).isChecked = true
        waitFor { monitoring() }

        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }
}
