/*
 * RecyclerView adapter over an untyped item list, where a single fixed mode picks both the view
 * holder type and the binding. Mode 0 binds event rows from EventModel and any other mode binds
 * campaign banner rows from CampaignBannerDisplayModel. Callers fill items directly and notify the
 * adapter themselves, as HomeFragment does with a diff. Banner rows switch texts, highlighted
 * reward spans and visibilities by campaign type, and each branch resets container, button and
 * icon visibility because holders are recycled.
 */
package app.space2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import affiliate.ButtonClickDispatcher
import app.callbacks.ViewHelpers
import app.event3.CampaignBannerClickListener
import app.event3.SpaceViewHolder
import app.event3.ViewHolderClickListener
import app.outline.BaseBindingAdapter
import app.ui.binding.EventBinding
import app.ui.binding.ProfileStatsBinding
import adapters.BindingAdapters
import com.drasavio.android.model.CampaignBannerDisplayModel
import com.drasavio.android.model.EventModel
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import app.util5.DateFormatter
import utils.TimeUtils2

/**
 * Shows events when [mode] is 0 and campaign banners otherwise.
 */
class HomeListAdapter private constructor(
    val mode: Int,
    val onItemClick: (Any?) -> Unit,
    val onMoreClick: (Any?) -> Unit
) : BaseBindingAdapter() {

    /**
     * Function-typed handlers give mode 1, the campaign banner layout.
     */
    constructor(onItemClick: (Any?) -> Unit, onMoreClick: (Any?) -> Unit) : this(1, onItemClick, onMoreClick)

    /**
     * Item types must match the mode: EventModel for mode 0, CampaignBannerDisplayModel otherwise.
     * Null or out-of-range entries leave the row unbound.
     */
    val items = ArrayList<Any?>()


    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * mode is fixed at construction, so the holder cast here always matches the type made by
     * onCreateViewHolder; an item of the wrong type still throws on the as cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val viewHolder = holder as ChannelViewHolder
                val model = items.getOrNull(position) as EventModel?
                if (model != null) {
                    val binding = viewHolder.binding as EventBinding
                    binding.setEvent(model)
                    val thumb = model.channel?.images?.thumb
                    BindingAdapters.loadImage(binding.imageA, thumb)
                    BindingAdapters.loadImage(binding.imageB, model.images?.banner)
                    ViewHelpers.bindChannelInform(binding.channelName, model.channel, false, 6)
                    val context = viewHolder.itemView.context
                    val startedAt = model.startedAt
                    // A missing start time is shown as the current time.
                    binding.subtitleView.text = DateFormatter.formatDate(context, startedAt ?: TimeUtils2.currentTime())
                    binding.titleView.text = model.title
                    val adapter = viewHolder.owner
                    // The channel name and the whole row get separate click listeners that share
                    // the holder's owner and the model, told apart by the last argument.
                    binding.channelName.setOnClickListener(ChannelClickListener(adapter, model, 0))
                    binding.imageA.setOnClickListener(ButtonClickDispatcher(binding, 16))
                    binding.root.setOnClickListener(ChannelClickListener(adapter, model, 1))
                }
                return
            }
            else -> {
                val viewHolder = holder as SpaceViewHolder
                val campaign = items.getOrNull(position) as CampaignBannerDisplayModel?
                if (campaign != null) {
                    val holderBinding = viewHolder.binding as ProfileStatsBinding
                    val onCampaignClickListener = viewHolder.listener
                    viewHolder.itemView.setOnClickListener(CampaignBannerClickListener(onCampaignClickListener, campaign, 0))
                    holderBinding.container.setOnClickListener(ViewHolderClickListener(viewHolder, 0))
                    holderBinding.button.setOnClickListener(ViewHolderClickListener(viewHolder, 1))
                    holderBinding.iconLeft.setOnClickListener(CampaignBannerClickListener(onCampaignClickListener, campaign, 1))
                    val context = viewHolder.itemView.context
                    val dimen = BindingAdapters.getFloatDimen(context, com.drasavio.ds.R.dimen.spacing_25)
                    BindingAdapters.applyCorners(holderBinding.container, dimen, null, null, 30)
                    // Text from the model wins; the resource ids title and des are used only when
                    // that text is null.
                    holderBinding.label4.text = campaign.titleText ?: context.getString(campaign.title)
                    holderBinding.label2.text = campaign.desText ?: context.getString(campaign.des)
                    val logoUrl = campaign.logoUrl
                    // A null or empty logoUrl falls back to the local logo resource instead of
                    // loading an image.
                    if (logoUrl != null && logoUrl.length != 0) {
                        BindingAdapters.loadImageWithPlaceholder(
                            holderBinding.iconRight,
                            campaign.logoUrl,
                            BindingAdapters.getPlaceholder(context, 2131165437)
                        )
                    } else {
                        holderBinding.iconRight.setImageResource(campaign.logo)
                    }
                    // Reset to visible first, since the AFFILIATE branch can hide it and holders
                    // are reused.
                    holderBinding.label3.visibility = View.VISIBLE
                    // One typeface span instance is applied to at most one range per bind.
                    val span = TeviTypefaceSpan(ResourcesCompat.getFont(context, 2131296257))
                    // A null reward becomes empty text, which still formats into the label.
                    val rewardValue = campaign.rewardValue ?: ""
                    // Worked example: if the formatted string were "Earn 50 now" and rewardValue
                    // "50", idx is 5 and both the typeface and accent color spans cover 5 to 7.
                    // When rewardValue is absent from the string, idx is -1 and the text is shown
                    // plain.
                    if (campaign.campaignType == "MILESTONE") {
                        val string = context.getString(app.commonui.R.string.space_event_campaign_reward_reward, rewardValue)
                        val spannable = SpannableString(string)
                        val idx = string.indexOf(rewardValue)
                        if (idx >= 0) {
                            spannable.setSpan(span, idx, rewardValue.length + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannable.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_color_accent)),
                                idx, rewardValue.length + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        holderBinding.label3.text = spannable
                        // The joined state is mirrored as activated on the container and label1,
                        // and it picks see_details over join_now.
                        holderBinding.container.isActivated = campaign.joined
                        holderBinding.label1.isActivated = campaign.joined
                        val stringId = if (campaign.joined) app.commonui.R.string.see_details else app.commonui.R.string.join_now
                        holderBinding.label1.text = context.getString(stringId)
                        // Milestone rows show the container and hide the button and left icon.
                        holderBinding.container.visibility = View.VISIBLE
                        holderBinding.button.visibility = View.GONE
                        holderBinding.iconLeft.visibility = View.GONE
                    } else if (campaign.campaignType == "AFFILIATE") {
                        val string = context.getString(app.commonui.R.string.space_event_campaign_reward_reward, rewardValue)
                        val spannable = SpannableString(string)
                        val idx = string.indexOf(rewardValue)
                        // indexOf of an empty string is 0, so the length check keeps an empty
                        // reward from getting spans; the label is then hidden below.
                        if (idx >= 0 && rewardValue.length > 0) {
                            spannable.setSpan(span, idx, rewardValue.length + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannable.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_color_accent)),
                                idx, rewardValue.length + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        holderBinding.label3.text = spannable
                        holderBinding.label3.visibility = if (rewardValue.length > 0) View.VISIBLE else View.GONE
                        holderBinding.container.visibility = View.VISIBLE
                        holderBinding.button.visibility = View.GONE
                        holderBinding.iconLeft.visibility = View.GONE
                        // Joined campaigns use a fixed string resource; the others use the
                        // get_ref_link text.
                        holderBinding.label1.text = if (campaign.joined) context.getString(2132017240) else context.getString(app.commonui.R.string.get_ref_link)
                    } else {
                        // The text searched for is the reward followed by "/6". For example,
                        // rewardValue "2" looks for "2/6", and only a match gets the spans.
                        val joinStr = rewardValue + "/6"
                        val string = context.getString(app.commonui.R.string.space_event_campaign_milestone_key, rewardValue, "6")
                        val spannable = SpannableString(string)
                        val idx = string.indexOf(joinStr)
                        if (idx >= 0) {
                            spannable.setSpan(span, idx, joinStr.length + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannable.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_color_accent)),
                                idx, joinStr.length + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        holderBinding.label3.text = spannable
                        // This is the inverse of the other branches: container hidden, button and
                        // left icon shown.
                        holderBinding.container.visibility = View.GONE
                        holderBinding.button.visibility = View.VISIBLE
                        holderBinding.iconLeft.visibility = View.VISIBLE
                    }
                }
                return
            }
        }
    }



    /**
     * viewType is ignored and every holder follows mode, so one adapter never mixes row kinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> ChannelViewHolder(this, parent)
            else -> SpaceViewHolder(this, parent)
        }
    }

    /**
     * Action-handler arguments give mode 0, the event layout.
     */
    constructor(onItemClick: HomeActionHandler, onMoreClick: HomeActionHandler) : this(0, onItemClick, onMoreClick)
}
