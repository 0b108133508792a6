/*
 * Drives the recovered chats fragment against the real chat repository taken from the
 * application's Kodein container. The first test stores four messages from three senders. It then
 * checks that chats are grouped by name and ordered by their newest message, that a tap opens the
 * chat screen, and that deleting two selected chats leaves only the third chat's messages. The
 * second test starts with no messages and expects the empty state and its explanation dialog.
 * After each test the database singleton is closed and cleared, so the next test opens a fresh
 * one.
 */
package app.ui.recovered

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.media.repository.ChatRepository
import app.media.repository.awaitValue
import app.watcher.model.WAChatMessage
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.mainapp.ui.warm.activities.ChatActivity
import com.talredor.iquitos.warm.data.db.WarmDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Recovered chats tab, through App's Kodein.
 */
@RunWith(RobolectricTestRunner::class)
class RecoveredChatsScreenTest {
    /**
     * Lazy, so the container is looked up only when a test first needs the repository.
     */
    private val repository: ChatRepository by lazy {
        (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<ChatRepository>()
    }

    @After fun close() { WarmDatabase.instance?.close(); WarmDatabase.instance = null }

    @Test fun chatsShowNewestFirst_openOnTap_andTwoSelectedAreDeletedWithTheirMessages() {
        // The messages are inserted before the fragment exists. Their dates make 9 Bob's newest, 5
        // Ann's and 3 Cid's, which gives the expected order Bob, Ann, Cid.
        runBlocking(Dispatchers.IO) {
            repository.insertMessage(WAChatMessage(text = "hi", date = 1, name = "Ann"))
            repository.insertMessage(WAChatMessage(text = "there", date = 5, name = "Ann"))
            repository.insertMessage(WAChatMessage(text = "yo", date = 9, name = "Bob"))
            repository.insertMessage(WAChatMessage(text = "hey", date = 3, name = "Cid"))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RecoveredMessagesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.rvMessages)
        // The list fills from a background query, so the test waits for three rows, one per sender
        // name.
        waitFor { list.childCount == 3 }

        assertEquals(listOf("Bob", "Ann", "Cid"), fragment.messagesAdapter.messages.map { it.chatName })
        // Ann has two messages (dates 1 and 5); the other senders have one each.
        assertEquals(listOf(1, 2, 1), fragment.messagesAdapter.messages.map { it.chatMessages.size })
        // Ann's row starts with a single letter matching her initial, then her name, then her
        // newest text.
        assertEquals(listOf("A", "Ann", "there"), texts(list.getChildAt(1)).take(3))

        list.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        assertEquals("Ann", opened.getStringExtra("WAChat Name"))

        // The long press starts selection mode on Bob's row. The later tap on Cid's row then adds
        // it to the selection instead of opening it, so the action mode title counts 2.
        list.getChildAt(0).performLongClick()
        list.getChildAt(2).performClick()
        assertEquals("2", fragment.actionMode!!.title)
        // Delete is fired through the callback directly, and then the confirmation dialog's
        // positive button is pressed.
        fragment.actionModeCallback.onActionItemClicked(fragment.actionMode, RoboMenuItem(R.id.action_delete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Deletion ends off the main thread; afterwards only Ann's row is left and selection mode
        // is closed.
        waitFor { list.childCount == 1 && fragment.actionMode == null }
        // Bob's and Cid's messages went with their chats; Ann's two remain, in date order.
        assertEquals(listOf("hi", "there"), runBlocking(Dispatchers.IO) { repository.getMessages() }.awaitValue().map { it.text })
    }

    @Test fun noChatsShowTheEmptyStateWithHowItWorks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, RecoveredMessagesFragment()).commitNow()
        val button = activity.findViewById<View>(R.id.btnHowItWorks)
        // Waits until the empty load has been handled and the empty state is shown.
        waitFor { button.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvEmptyChatHeading).visibility)
        // The loading shimmer is hidden once the empty state shows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmer_view_container).visibility)

        button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(activity.getString(R.string.how_it_works_description), shadowOf(dialog).message)
    }
}
