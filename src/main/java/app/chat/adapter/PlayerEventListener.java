package app.chat.adapter;

import g.k.a.a.q0;
import g.k.a.a.w0;

import app.watcher.model.WAMediaItem;

import w.q.c.w_2;

public final class PlayerEventListener implements q0.a {

    public final MediaAdapter.AudioViewHolder host;
    public final w_2 player;

    public PlayerEventListener(MediaAdapter.AudioViewHolder host, w_2 player, WAMediaItem item, int position) {
        this.host = host;
        this.player = player;
    }

	@Override
	public void c(boolean isLoading) {
		// On true, asks the media adapter to pause players, passing this listener's player.f as
		// the one to exclude.
		if (isLoading) {
			this.host.mediaAdapter.pauseAllPlayersExcept((w0) player.f);
		}
	}
}
