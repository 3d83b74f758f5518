package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarVideoBinder2
import com.drasavio.android.utils.player.TeviAvatarView

/**
 * A list row whose avatar can play a short video. The row's subclass sets [videoUrl] when it binds;
 * the list's video binder plays, pauses and resumes the video in the row's avatar view.
 */
open class ItemViewHolder(itemView: View, @JvmField val binder: AvatarVideoBinder2) : RecyclerView.ViewHolder(itemView) {

    /** The video of the avatar shown in this row, or null when it has none. */
    @JvmField
    var videoUrl: String? = null

    /** The first avatar view inside the row, found once. */
    @JvmField
    val avatarView: Lazy<TeviAvatarView?> = lazy { findAvatar(itemView) }

    /** The avatar whose video was last started in this row. */
    @JvmField
    val avatarLiveData = MutableLiveData<TeviAvatarView?>()

    /** The binder that loads the row's video into its player. */
    val avatarLoader: AvatarVideoBinder2 get() = binder

    /** Starts the row's video in its avatar view; a row without a video or avatar does nothing. */
    fun playAvatar() {
        val url = videoUrl ?: return
        val avatar = avatarView.value ?: return
        binder.resume(avatar.binding.playerView, avatar.binding.logoImage, url)
        avatarLiveData.value = avatar
    }

    private fun findAvatar(view: View): TeviAvatarView? {
        if (view is TeviAvatarView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findAvatar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
