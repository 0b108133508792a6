package app.chat.view;

import androidx.recyclerview.widget.RecyclerView;

import com.talredor.iquitos.mainapp.ui.warm.activities.ChatActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Scrolls the activity's message list when run. It reads state.element and
 the size of messages at run
 * time, not at construction, so later changes to either take effect.
 */
public final class ScrollChatRunnable implements Runnable {

	public final ChatActivity activity;
	public final Ref.IntRef state;
	public final List<?> messages;

	public ScrollChatRunnable(final ChatActivity activity, final Ref.IntRef state, final List<?> messages) {
		this.activity = activity;
		this.state = state;
		this.messages = messages;
	}

	public void run() {
		// Scroll to the requested position, or to the last message when none was given
		if (this.state.element != -1) {
			((RecyclerView) this.activity.findViewById(app.databinding.ViewIds.rvNotifMessages)).scrollToPosition(this.state.element);
		} else {
			((RecyclerView) this.activity.findViewById(app.databinding.ViewIds.rvNotifMessages)).scrollToPosition(this.messages.size() - 1);
		}
	}

}
