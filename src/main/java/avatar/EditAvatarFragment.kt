package avatar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.base.BaseViewModel
import com.google.android.material.imageview.ShapeableImageView
import databinding.FragmentAvatarEditBinding

/** The avatar editor: a picked short video plays muted in the avatar frame. */
class EditAvatarFragment : Fragment() {
    val vm: EditAvatarViewModel by viewModels()
    val avatarVideoBinder = AvatarPlayers()
}

class EditAvatarViewModel : BaseViewModel() {
    /** The address of the video chosen as avatar, as a string. */
    var avatarVideoUri: String? = null
}

/** The avatar's players, keyed by the address that each plays, and the addresses played so far. */
class AvatarPlayers {
    val players = HashMap<String, ExoPlayer>()
    val playedUris = LinkedHashSet<String>()
}

/** Runs when the avatar video can't play: the video is dropped and the still image shows again. */
class EditAvatarLambda(private val fragment: EditAvatarFragment, private val binding: FragmentAvatarEditBinding, val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        fragment.vm.avatarVideoUri = null
        binding.avatarView.binding.thumbnailImage.visibility = View.VISIBLE
    }
}

/** The avatar frame: a player over the avatar's still image. */
class AvatarVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = AvatarVideoBinding(PlayerView(context), ShapeableImageView(context)).also {
        addView(it.thumbnailImage)
        addView(it.playerView)
    }
}

class AvatarVideoBinding(val playerView: PlayerView, val thumbnailImage: ShapeableImageView)
