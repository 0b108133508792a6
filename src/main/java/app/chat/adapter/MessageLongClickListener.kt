/*
 * Long-pressing a message row opens a dialog titled with the message text and offering copy, a
 * deleted-mark toggle and remove. The tapped index maps to those three options in order. Copy
 * writes the text to the clipboard and shows a toast, while the other two hand the message at the
 * fixed position to the adapter's listener.
 */
package app.chat.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.monitor.dialogs.DialogCallbackWrapper
import com.iquitos.droid.auto.recover.R

class MessageLongClickListener(
    val adapter: ChatMessageAdapter,
    val position: Int,
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        if (adapter.context != null) {
            val context = adapter.context!!
            val headings = adapter.messages[position].text
            // All three slots start as the copy label and slots 1 and 2 are then replaced, so
            // index 0 stays copy and matches case 0 below.
            val options = Array(3) { context.getString(R.string.copy) }
            options[1] = if (adapter.messages[position].isDeleted)
                context.getString(R.string.mark_as_not_deleted)
            else context.getString(R.string.mark_as_deleted)
            options[2] = context.getString(R.string.remove)

            val callbackRef: (dialog: DialogInterface?, which: Int) -> Unit = { _, which ->
                when (which) {
                    0 -> {
                        // "text" is only the clip's label; the clipboard content is the message
                        // text.
                        val clip =
                            ClipData.newPlainText("text", adapter.messages[position].text)
                        val clipboardManager
 =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboardManager
.setPrimaryClip(clip)
                        Toast.makeText(
                            context,
                            context.getString(R.string.message_copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    1 -> {
                        val chat = adapter.messages[position]
                        // The same option calls onMarkAsNotDeleted for a deleted message and
                        // onMarkAsDeleted otherwise, matching the label chosen above.
                        if (adapter.messages[position].isDeleted) {
                            adapter.listener?.onMarkAsNotDeleted(chat)
                        } else {
                            adapter.listener?.onMarkAsDeleted(chat)
                        }
                    }
                    // With no listener set, this option and the mark option do nothing beyond
                    // closing the dialog.
                    2 -> {
                        adapter.listener?.onRemoveMessage(adapter.messages[position])
                    }
                }
            }

            val callback = DialogCallbackWrapper(callbackRef)

            val builder = AlertDialog.Builder(context)
            builder.setTitle(headings)
            builder.setCancelable(true)
            builder.setItems(options, callback)
            builder.show()
        }
        // Reports the long click as handled even when no dialog was shown because the context was
        // null.
        return true
    }
}
