/*
 * Click handler for one row of a StatusListAdapter: at click time it reads the adapter's current
 * listener and, when one is set, hands it the StatusFile at the position captured when the row was
 * bound.
 */
package app.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final StatusListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        StatusListAdapter adapter = this.adapter;
        StatusListAdapter.SavedStatusListener listener = adapter.listener;
        if (listener != null) {
            listener.onStatusClicked(adapter.statuses.get(position));
        }
    }

    public ItemClickListener(StatusListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
