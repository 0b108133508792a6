/*
 * Turns a tap on an app selector row into a call to the adapter's listener, passing the app at the
 * position the row was bound with.
 */
package app.chat.adapter;

import android.view.View;

public final class AppClickListener implements View.OnClickListener {
	public final AppSelectorAdapter adapter;
	public final int position;

	public AppClickListener(AppSelectorAdapter appSelectorAdapter, int position) {
		this.adapter = appSelectorAdapter;
		this.position = position;
	}

	public final void onClick(View view) {
		final AppSelectorAdapter adapter = this.adapter;
		final AppSelectorAdapter.OnAppSelectedListener listener = adapter.listener;
		// With no listener set, the tap does nothing.
		if (listener != null) {
			listener.onAppSelected(adapter.apps.get(position));
		}
	}
}
