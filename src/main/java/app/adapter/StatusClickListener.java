/*
 * Click handler for one StatusAdapter cell: it holds the adapter and the bound position, and on
 * click passes the StatusFile at that position to the adapter's listener if one is set.
 */
package app.adapter;

import android.view.View;

public final class StatusClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        StatusAdapter adapter = this.adapter;
        StatusAdapter.StatusItemListener listener = adapter.listener;
        if (listener != null) {
            listener.onStatusClicked(adapter.statuses.get(position));
        }
    }

    public StatusClickListener(StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
