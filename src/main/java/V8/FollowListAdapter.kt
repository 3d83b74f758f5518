/*
 * Shows one of three kinds of rows, chosen once by the viewType constructor argument: 0 shows
 * follow requests, 1 shows channels, and any other value shows mini-game banners. That one mode
 * picks the diff callbacks, the holder class in onCreateViewHolder and the branch in
 * onBindViewHolder. Every item in the submitted list must therefore be the model class for that
 * mode, or the casts throw. Each button gets a listener built from the holder's adapter, the item
 * and a small code that tells the two buttons apart.
 */
package V8

import adapters.BindingAdapters
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.TouchHandler
import app.effect.DispatchingClickListener
import app.minigame2.BannerViewHolder
import app.outline.BaseListAdapter
import app.ui.binding.ActionButtonsBinding
import app.ui.binding.ActionButtonsBinding4
import app.ui.binding.AvatarImageBinding2
import com.drasavio.android.R
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.RequestFollowModel
import com.drasavio.socket.model.MiniGameBannerModel
import login.LayoutViewHolder as ChannelViewHolder

/**
 * viewType is a single mode for the whole adapter, not a per-row type. The listeners set in
 * onBindViewHolder get the adapter through the holder, not these callback properties.
 */
class FollowListAdapter(
    val onPrimaryClick: (Any) -> Unit,
    val onSecondaryClick: (Any) -> Unit,
    val viewType: Int
) : BaseListAdapter<Any, RecyclerView.ViewHolder>() {
    /**
     * Every mode compares contents with equals, so whether an item with the same key is redrawn
     * depends on how its model class defines equals.
     */
    override val areContentsTheSame: (Any, Any) -> Boolean
        get() = when (viewType) {
            0 -> { old, new -> old == new }
            1 -> { old, new -> old == new }
            else -> { old, new -> old == new }
        }
    /**
     * Each mode has its own identity key: requests match on id, channels on slug and banners on
     * gameId. Two items with the same key are treated as one row that was moved or updated.
     */
    override val areItemsTheSame: (Any, Any) -> Boolean
        get() = when (viewType) {
            0 -> { old, new -> (old as RequestFollowModel).id == (new as RequestFollowModel).id }
            1 -> { old, new -> (old as ChannelInformModel).slug == (new as ChannelInformModel).slug }
            else -> { old, new -> (old as MiniGameBannerModel).gameId == (new as MiniGameBannerModel).gameId }
        }

    // The adapter mode decides the holder type, not the requested view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (this.viewType) {
        0 -> FollowViewHolder(this, parent)
        1 -> ChannelViewHolder(this, parent)
        else -> BannerViewHolder(this, parent)
    }

    /**
     * Each branch reads its item with getOrNull, so a position past the end of listDataV2 leaves
     * the holder unbound instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as FollowViewHolder
                val item = listDataV2.getOrNull(position) as RequestFollowModel?
                if (item != null) {
                    val bind = viewHolder.binding as ActionButtonsBinding
                    BindingAdapters.loadImage(bind.icon, item.user?.avatar?.thumb)
                    bind.titleText.text = item.user?.name
                    bind.subtitleText.text = "@${item.user?.slug}"

                    // Both buttons use the same listener class and differ only by code: 0 for the
                    // secondary button and 1 for the primary.
                    bind.secondaryButton.setOnClickListener(
                        FollowClickListener(
                            viewHolder.adapter,
                            item,
                            0
                        )
                    )
                    bind.primaryButton.setOnClickListener(
                        FollowClickListener(
                            viewHolder.adapter,
                            item,
                            1
                        )
                    )
                    // Runs pending data-binding work now, so a recycled row shows this item's
                    // values at once, not the previous item's.
                    bind.executePendingBindings()
                }
            }

            1 -> {
                val viewHolder = holder as ChannelViewHolder
                val item = listDataV2.getOrNull(position) as ChannelInformModel?
                if (item != null) {
                    // The cast goes through app.outline.BaseViewHolder to reach the binding, which
                    // in this mode must be an ActionButtonsBinding4.
                    val bind = (viewHolder as app.outline.BaseViewHolder).binding as ActionButtonsBinding4
                    // Unlike follow-request rows, the name goes into subtitleText and the @slug
                    // into titleText.
                    bind.subtitleText.text = item.name
                    bind.titleText.text = "@${item.slug}"
                    BindingAdapters.loadImage(bind.avatarImage, item.images.thumb)

                    // Handle verified badge
                    val badge = item.verifiedTickBadge
                    val badgeImage = badge?.image
                    // The badge view is shown only when both the badge and its image are present.
                    // Otherwise it is set to GONE, so a recycled row does not keep another
                    // channel's badge.
                    if (badge != null && badgeImage != null) {
                        bind.coverImage.visibility = View.VISIBLE
                        BindingAdapters.loadBadge(bind.coverImage, badgeImage)
                    } else {
                        bind.coverImage.visibility = View.GONE
                    }

                    // Handle follow button visibility
                    val isFollowed = item.isFollowed
                    // Exactly one of the two buttons is visible. For example, isFollowed = true
                    // hides leftButton and shows rightButton.
                    bind.leftButton.visibility = if (!isFollowed) View.VISIBLE else View.GONE
                    bind.rightButton.visibility = if (isFollowed) View.VISIBLE else View.GONE

                    // The left button carries code 0 and the right button code 1. Both listeners
                    // also get the binding, this adapter and the holder.
                    bind.leftButton.setOnClickListener(
                        ChannelClickListener(bind, this, viewHolder, item, 0)
                    )
                    bind.rightButton.setOnClickListener(
                        ChannelClickListener(bind, this, viewHolder, item, 1)
                    )

                    bind.executePendingBindings()
                }
            }

            else -> {
                val viewHolder = holder as BannerViewHolder
                val item = listDataV2.getOrNull(position) as MiniGameBannerModel?
                if (item != null) {
                    // Any exception while binding this banner is caught and printed, so a bad item
                    // leaves its row partly bound instead of stopping the app.
                    try {
                        val bind = viewHolder.binding as AvatarImageBinding2
                        val imageView = bind.avatarView
                        val adapter = viewHolder.adapter

                        // The TEVI_PREMIUM gameId uses a bundled drawable. Every other banner
                        // loads its bannerUrl, and a null banner passes null to loadImage.
                        if (item.gameId == "TEVI_PREMIUM") {
                            imageView.setImageResource(R.drawable.tevipremium)
                        } else {
                            BindingAdapters.loadImage(imageView, item.banner?.bannerUrl)
                        }

                        // Click listener
                        imageView.setOnClickListener(
                            DispatchingClickListener(3, adapter, item)
                        )
                        imageView.setOnTouchListener(TouchHandler(adapter, 20))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
