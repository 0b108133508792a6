package app.chat.adapter;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.watcher.model.WAMediaItem;

import kotlin.jvm.internal.Ref;

public final class PlayerEventListener implements Player.EventListener {

    public final MediaAdapter.AudioViewHolder host;
    public final Ref.ObjectRef player;

    public PlayerEventListener(MediaAdapter.AudioViewHolder host, Ref.ObjectRef player, WAMediaItem item, int position) {
        this.host = host;
        this.player = player;
    }

	@Override
	public void onIsPlayingChanged(boolean isPlaying) {
		// On true, asks the media adapter to pause players, passing this listener's player.element as
		// the one to exclude.
		if (isPlaying) {
			this.host.mediaAdapter.pauseAllPlayersExcept((SimpleExoPlayer) player.element);
		}
	}
}
