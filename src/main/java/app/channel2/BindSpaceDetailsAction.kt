/*
 * Binds a space's profile details into the profile screen binding from a suspend call. It sets the
 * avatar, the custom-link button and the social-link icon row, then the joined-date text,
 * shareable URL, unpublished card and cover image. The fragment's view model keeps the chosen
 * avatar video across calls.
 */
package app.channel2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.gift.DispatchingClickListener
import app.image.ImageSource
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.ui.binding.ProfileScreenBinding
import app.ui.binding.AvatarRowBinding3
import app.callbacks.loadImage
import com.drasavio.android.R
import com.drasavio.android.model.SocialModel
import com.drasavio.android.model.SpaceModel

class BindSpaceDetailsAction(
    private val fragment: ChannelHomeFragment,
    private val space: SpaceModel,
    private val binding: ProfileScreenBinding
) {
    suspend operator fun invoke() {
        // The avatar is rebound only while the view model holds no video. Once a video is stored,
        // later calls leave the avatar as it is.
        if (fragment.getViewModel().avatarVideo == null) {
            // A video is used only when the space has one and the premium check passes. Otherwise
            // the thumbnail is set, and the view model's video stays null, so the thumbnail is set
            // again on every call.
            if (space.images?.avatarVideo != null &&
                SharedPrefsStore.instance.isTeviPremium()
            ) {
                fragment.getViewModel().avatarVideo = space.images.avatarVideo
                binding.avatarView.bindWithCurrentSession(
                    fragment.getViewModel().avatarVideo!!,
                    fragment.avatarPlayerHolder,
                    false
                )
            } else {
                binding.avatarView.setAvatar(space.images?.thumb)
            }
        }
        binding.followButton.apply {
            // The button is shown only when a custom link URL exists. Its text is that URL.
            visibility = if (space.customLink?.url != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = space.customLink?.url
        }
        // The social links are copied into a list, and a null set becomes an empty list.
        val list = ArrayList<SocialModel>().apply {
            addAll(space.currentSocialLink ?: emptySet())
        }
        binding.statsLayout.apply {
            visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            // Old rows are cleared first so that binding again does not add duplicate icons.
            removeAllViews()
            if (list.isNotEmpty()) {
                list.forEach {
                    try {
                        val itemBinding =
                            AvatarRowBinding3.inflate(
                                LayoutInflater.from(fragment.requireContext()),
                                this
                            )
                        itemBinding.container.setBackgroundColor(Color.TRANSPARENT)
                        itemBinding.label.visibility = View.GONE
                        itemBinding.avatarImage.setBackgroundColor(Color.TRANSPARENT)
                        // The icon path comes from the platform name, so a platform "x" loads
                        // "/Images/ChannelSocialLink/png/x.png".
                        itemBinding.avatarImage.loadImage(
                            ImageSource.fromPath("/Images/ChannelSocialLink/png/${it.platform}.png")
                        )
                        itemBinding.root.setOnClickListener(DispatchingClickListener(4, it, fragment))
                        addView(itemBinding.root)
                    } catch (e: Exception) {
                        AppLogger.error("DetailChannelDialogFragment ---${e.message}")
                    }
                }
            }
        }
        binding.reportButton.text =
            when (SharedPrefsStore.instance.getLocale().country) {
                "CN", "TW" -> {
                    StringBuilder().apply {
                        append("於 ")
                        append(space.joinedTimeDisplay("yyyy年MM月dd日"))
                        append(" 加入")
                    }.toString()
                }
                else -> {
                    StringBuilder().apply {
                        append(fragment.getString(R.string.joined_on))
                        append(" ")
                        append(space.joinedTimeDisplay())
                    }.toString()
                }
            }
        binding.donateButton.text = space.shareableUrl
        // The card is visible only for unpublished spaces.
        binding.cardView.visibility = if (space.isUnpublished) View.VISIBLE else View.GONE
        binding.headerLayout.visibility = View.VISIBLE
        binding.avatarImage.loadImage(space.images?.cover)
    }
}
