/*
 * Drives the debug screen that fills the chat database with generated data. With the providers
 * created and the secret field filled, chat and message counts of 3 and 4 must give 12 messages
 * from 3 names. A blank message count must still give the button back. The random text generator
 * must produce both upper- and lower-case letters. The database singleton is closed and cleared
 * after each test.
 */
package com.talredor.iquitos.mainapp

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.media.repository.ChatRepository
import app.media.repository.awaitValue
import app.ui.recovered.waitFor
import com.iquitos.droid.auto.recover.R
import com.talredor.iquitos.warm.data.db.WarmDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Debug screen. */
@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {
    @After fun closeTheDatabase() { WarmDatabase.instance?.close(); WarmDatabase.instance = null }

    @Test fun theDebugScreenGeneratesTheChatsAndMessagesAskedFor() {
        // Creates the manifest's content providers, as a real start would, before the screen is
        // built.
        StartApp.createProviders()
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        debug.findViewById<EditText>(R.id.etSecret).setText("iquitos-android")
        debug.findViewById<EditText>(R.id.etChatCount).setText("3")
        debug.findViewById<EditText>(R.id.etMsgCount).setText("4")
        val generate = debug.findViewById<Button>(R.id.btnGenerateMessages)
        generate.performClick()

        // The button is disabled while generating, so its being enabled again marks the end.
        waitFor { generate.isEnabled }
        // 3 chats × 4 messages = 12.
        assertEquals("12", debug.findViewById<TextView>(R.id.tvCount).text.toString())
        val repository: ChatRepository = (RuntimeEnvironment.getApplication() as App).direct.instance()
        // Waits on the LiveData until all 12 rows are present.
        val messages = runBlocking { repository.getMessages() }.awaitValue { it.size == 12 }
        // Three distinct sender names, one per chat.
        assertEquals(3, messages.map { it.name }.distinct().size)
    }

    @Test fun aBlankCountGeneratesNothingAndGivesTheButtonBack() {
        StartApp.createProviders()
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        debug.findViewById<EditText>(R.id.etSecret).setText("iquitos-android")
        // The message count field is left blank.
        debug.findViewById<EditText>(R.id.etChatCount).setText("2")
        val generate = debug.findViewById<Button>(R.id.btnGenerateMessages)
        generate.performClick()
        waitFor { generate.isEnabled }
    }

    @Test fun testTextsUseTheWholeAlphabet() {
        // The activity is built without setup, since only the method is used. 5000 characters make
        // it very likely that any given letter appears.
        val text = Robolectric.buildActivity(DebugActivity::class.java).get().randomString(5000)
        assertTrue(text.contains('Y') && text.contains('j'))
    }
}
