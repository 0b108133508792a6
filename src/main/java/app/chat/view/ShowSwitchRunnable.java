/*
 * Makes the given switch visible when run, and does nothing if the switch is null.
 */
package app.chat.view;

import android.view.View;
import android.widget.Switch;

public final class ShowSwitchRunnable implements Runnable {

	public final Switch switchView;

	public ShowSwitchRunnable(Switch switchView) {
		this.switchView = switchView;
	}

	public final void run() {
		Switch switchView = this.switchView;
		if (switchView != null) {
			switchView.setVisibility(View.VISIBLE);
		}
	}
}
