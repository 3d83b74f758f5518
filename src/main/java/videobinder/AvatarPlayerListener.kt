package videobinder

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import avatar.AvatarPlayers
import com.google.android.material.imageview.ShapeableImageView

/** Falls back to the still image when the avatar video fails, and lets the player go. */
class AvatarPlayerListener(
    private val player: ExoPlayer,
    private val binder: AvatarPlayers,
    private val thumbnail: ShapeableImageView,
    private val playerView: PlayerView,
    private val onError: (Any?) -> Unit
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        thumbnail.visibility = View.VISIBLE
        playerView.visibility = View.GONE
        binder.players.values.remove(player)
        onError(error)
    }
}
