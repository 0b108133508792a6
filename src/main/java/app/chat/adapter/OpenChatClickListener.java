/*
 * Opens ChatActivity for a tapped search result. It passes the chat name, the keyword and the
 * message text as string extras, reading them from the adapter when the tap happens rather than
 * when the row was bound.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talredor.iquitos.mainapp.ui.warm.activities.ChatActivity;

public final class OpenChatClickListener implements View.OnClickListener {
	public final KeywordMessageAdapter adapter;
	public final int position;

	public OpenChatClickListener(KeywordMessageAdapter keywordMessageAdapter, int position) {
		this.adapter = keywordMessageAdapter;
		this.position = position;
	}

	public final void onClick(View view) {
		Context context = this.adapter.context;
		// With no context, the tap does nothing.
		if (context != null) {
			Intent intent = new Intent(context, ChatActivity.class);
			intent.putExtra("WAChat Name", this.adapter.items.get(position).name);
			intent.putExtra("Keyword Name", this.adapter.keyword);
			intent.putExtra("Text Message", this.adapter.items.get(position).text);
			context.startActivity(intent);
		}
	}
}
