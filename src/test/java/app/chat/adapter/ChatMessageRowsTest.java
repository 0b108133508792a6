/*
 * Builds a chat message list in a real activity and checks how its rows render and react. One case
 * gives the adapter a keyword and checks the highlight span and the row tints. The other gives no
 * keyword and copies a message through the long-press menu. showList lays the list out and runs
 * the main looper, so rows exist before any getChildAt call. choose then drives the dialog that a
 * long press opens.
 */
package app.chat.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iquitos.droid.auto.recover.R;

import java.util.Arrays;

import app.watcher.model.WAChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatMessageRowsTest {
    /**
     * Its text holds "Cat" in capitals while the adapter below searches for "cat", so the
     * highlight has to ignore case. The true flag is the one that makes this row tinted as
     * deleted.
     */
    final WAChatMessage deleted = new WAChatMessage(1L, "the Cat sat", 1000L, true, "anna", false);
    /**
     * This message has no match for the keyword and is not deleted, so its row shows neither a
     * highlight nor the deleted tint.
     */
    final WAChatMessage live = new WAChatMessage(2L, "no match", 2000L, false, "anna", false);

    @Test
    public void messageRowsHighlightTheKeywordAndTintDeletedOnes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The second argument is the keyword the rows highlight.
        ChatMessageAdapter adapter = new ChatMessageAdapter(activity, "cat");
        adapter.setMessages(Arrays.asList(deleted, live));
        RecyclerView list = showList(activity, adapter);

        TextView text = list.getChildAt(0).findViewById(R.id.message);
        // Only BackgroundColorSpan is collected, so other spans on the text do not affect the
        // count of one.
        BackgroundColorSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), BackgroundColorSpan.class);
        assertEquals(1, spans.length);
        // In "the Cat sat" the match starts after "the " at index 4 and ends before " sat" at
        // index 7, three characters for "cat".
        assertEquals(4, ((Spanned) text.getText()).getSpanStart(spans[0]));
        assertEquals(7, ((Spanned) text.getText()).getSpanEnd(spans[0]));
        // The deleted message's row, row 0, must carry the deleted background tint.
        assertEquals(ContextCompat.getColor(activity, R.color.deleted_message_bg),
                list.getChildAt(0).getBackgroundTintList().getDefaultColor());
        // The live row keeps the normal chat background tint.
        assertEquals(ContextCompat.getColor(activity, R.color.chat_bg),
                list.getChildAt(1).getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void longPressCopyPutsTheTextOnTheClipboard() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With a null keyword the rows get no highlight, so only the copy path runs here.
        ChatMessageAdapter adapter = new ChatMessageAdapter(activity, null);
        adapter.setMessages(Arrays.asList(deleted, live));
        RecyclerView list = showList(activity, adapter);

        // Option 0 of row 0's long-press menu must be labelled "Copy". Picking it copies the
        // deleted message's full text.
        assertEquals("Copy", choose(list, 0, 0));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("the Cat sat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Long-presses row and picks the option at index; gives that option's label.
    private static String choose(RecyclerView list, int row, int index) {
        list.getChildAt(row).performLongClick();
        // The long press is expected to have opened an AlertDialog, and Robolectric keeps the most
        // recent one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        // The label is read before the click, because the dialog may close once an item is picked.
        String label = options.getAdapter().getItem(index).toString();
        options.performItemClick(null, index, index);
        // Drains the main looper so anything the pick posted has run before the caller checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
        return label;
    }

    /**
     * Hosts the adapter in a vertical RecyclerView set as the activity's content. Other tests in
     * this package can call it too.
     */
    static RecyclerView showList(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // RecyclerView creates child views only during layout. Without the measure and the fixed
        // 1080 by 1920 frame, getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }
}
