/*
 * Fills the channel detail screen from a channel model that may be null: the custom link, a row of
 * social-link icons, the join date, the slug handle and the paid-interaction cost badge. It is a
 * suspending function object so it can be handed to a flow as an observer, and invoke only
 * forwards to update. Each social link is inflated into its own row, and errors are caught and
 * logged per link so one bad item does not stop the others. After the text fields are set, a
 * suspended channel stops there. Otherwise a null channel hides the pager, and a non-null one
 * binds the avatar and launches a SpaceBannerHandler on the fragment.
 */
package app.space

import android.graphics.Color
import android.view.LayoutInflater
import androidx.camera.core.CodeMessageFormatter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.drasavio.android.model.PaidInteractionConfigModel
import com.drasavio.android.model.SpaceModel
import app.effect.DispatchingClickListener
import app.media.AppLogger
import app.image.ImageSource
import app.prefs.SharedPrefsStore
import app.lifecycle.ViewModelUtils
import app.ui.binding.AvatarRowBinding3
import app.ui.binding.MainScreenBinding3
import adapters.BindingAdapters
import app.ui.helpers.StringUtils
import app.ui.helpers.AppUtils.toBooleanOrFalse

/** Binds a channel's [SpaceModel] into the detail screen binding. */
internal class ChannelDetailUpdater(
    private val binding: MainScreenBinding3,
    private val fragment: SpaceFragment,
) : suspend (SpaceModel?) -> Unit {
    // The observer form that ChannelDetailBindCoroutine hands to the channel-data flow.
    override suspend fun invoke(space: SpaceModel?) = update(space)

    suspend fun update(space: SpaceModel?) {
        // The link row is visible only when a URL exists, and the text assignment further down
        // clears it when the channel or link is null.
        binding.customLinkText.isVisible = space?.customLink?.url != null
        // orEmpty turns a null channel or null link list into an empty list, so the container is
        // still hidden and cleared rather than left showing old icons.
        space?.currentSocialLink.orEmpty().let { links ->
            val container = (fragment.getBinding2() as MainScreenBinding3).socialLinksLayout
            container.isVisible = links.isNotEmpty()
            // Clearing before adding keeps repeated emissions from stacking duplicate icons.
            container.removeAllViews()
            links.forEach { link ->
                try {
                    val item = AvatarRowBinding3.inflate(LayoutInflater.from(fragment.requireContext()), container)
                    item.container.setBackgroundColor(Color.TRANSPARENT)
                    item.label.isGone = true
                    item.avatarImage.setBackgroundColor(Color.TRANSPARENT)
                    BindingAdapters.loadImage(
                        item.avatarImage,
                        ImageSource.fromPath("/Images/ChannelSocialLink/png/${link.platform}.png"),
                    )
                    item.root.setOnClickListener(DispatchingClickListener(27, link, fragment))
                    container.addView(item.root)
                } catch (e: Exception) {
                    AppLogger.e("DetailChannelDialogFragment ---$e")
                }
            }
        }
        binding.customLinkText.text = space?.customLink?.url
        val country = SharedPrefsStore.getLocale().country
        // A null channel gives empty text. Outside CN and TW locales, a string resource, a space
        // and the default date format are joined. In CN or TW, a fixed Chinese phrase wraps the
        // date formatted as yyyy年MM月dd日.
        binding.channelLocation.text = if (space == null) "" else if (country != "CN" && country != "TW") {
            CodeMessageFormatter.concat3(fragment.getString(2132021330), " ", space?.joinedTimeDisplay())
        } else {
            CodeMessageFormatter.concat3("於 ", space?.joinedTimeDisplay("yyyy年MM月dd日"), " 加入")
        }
        // Slug "abc" shows as "@abc".
        binding.channelReward.text = if (space == null) "" else StringUtils.concat("@", space.slug)
        // The cost badge needs all three conditions: paid interaction is enabled on the channel,
        // the user is not TeviPremium, and the global config is enabled. A null flag counts as
        // false.
        val premium = toBooleanOrFalse(space?.paidInteractionEnabled) &&
            !SharedPrefsStore.isTeviPremium() &&
            PaidInteractionConfigModel.isEnabled()
        binding.backgroundGradient.isVisible = premium
        binding.channelDescription.isVisible = premium
        // The cost text is set even while hidden. A null channel or cost shows "1".
        binding.channelDescription.text = (space?.paidInteractionCost ?: 1L).toString()
        space?.games
        // A suspended channel keeps the fields above but skips the pager, avatar and banner work.
        if (toBooleanOrFalse(space?.isSuspended)) return
        try {
            if (space == null) {
                binding.mainPager.isGone = true
                return
            }
            fragment.bindAvatar(space)
            ViewModelUtils.launch(fragment, SpaceBannerHandler(fragment, space, binding, null))
        } catch (e: Exception) {
            AppLogger.e("DetailChannelDialogFragment ---$e")
        }
    }
}
