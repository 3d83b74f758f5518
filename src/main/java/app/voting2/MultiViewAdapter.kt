/*
 * Renders one of three row kinds in a RecyclerView, fixed when the adapter is built: voting answer
 * rows with a radio button and progress bar, swipeable social link rows, or space rows. Each
 * constructor sets layoutId and reuses the generic fields clickListener, selected and data for
 * that mode's listeners or state. onCreateViewHolder and onBindViewHolder both switch on layoutId
 * and cast those fields back to the types that mode stored. Holders receive the adapter itself, so
 * row listeners read callbacks through holder.adapter, and rows come from differ().currentList,
 * which is compared using the callback the constructor chose.
 */
package app.voting2

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.channels.ChannelItemHolder
import app.channels.ItemDiffCallback
import app.contest.ClickDispatcher
import app.contest.viewer.ModelDiffCallback
import app.eventlist.MultiActionCallback
import app.image.ImageSource
import adapters.BindingAdapters
import app.outline.PagingAdapter
import app.social.SocialItemListener
import app.social.SocialViewHolder
import swipe.SwipeStateManager
import app.ui.binding.ChannelHeaderBinding
import app.ui.binding.SpaceItemBinding3
import app.ui.binding.ProgressRadioBinding
import app.ui.binding.SwipeChannelItemBinding
import app.callbacks.bindSpace
import com.ixrevan.sns.internal.features.presentation.questionnaire.SharedClickListener
import com.drasavio.android.model.SocialModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView
import com.drasavio.socket.model.VotingStatsModel
import com.drasavio.socket.model.VotingVotesModel
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class MultiViewAdapter : PagingAdapter<Any, RecyclerView.ViewHolder> {
    // 0: voting stats, 1: social links, 2: spaces
    val layoutId: Int
    /**
     * Holds the row click callback in every mode; in voting mode it is the MultiActionCallback
     * itself.
     */
    val clickListener: (Any?) -> Any?
    var selected: Any?
    val differ: DiffUtil.ItemCallback<Any>
    /**
     * In voting mode no constructor sets this; binding reads it as the VotingVotesModel whose
     * additionalData supplies each answer's progress, so it stays null until assigned from
     * outside.
     */
    var data: Any? = null

    /**
     * Voting mode starts with selected as an empty string, which binding compares against each
     * row's answer to check its radio button.
     */
    constructor(listener: MultiActionCallback) : super() {
        layoutId = 0
        clickListener = listener
        selected = ""
        differ = ModelDiffCallback(15)
    }

    /**
     * In social mode, selected holds the swipe helper and data holds the edit listener.
     * The helper's ready flag asks for at most one row swiped open.
     */
    constructor(
        clickListener: SocialItemListener,
        editListener: SocialItemListener
    ) : super() {
        layoutId = 1
        this.clickListener = clickListener
        data = editListener
        val helper = SwipeStateManager()
        selected = helper
        helper.ready = true
        differ = ModelDiffCallback(20)
    }

    /**
     * Space mode keeps the open listener in clickListener, the two-argument edit listener in data
     * and the click listener in selected.
     */
    constructor(
        openListener: (Any?) -> Unit,
        editListener: (Any?, Any?) -> Unit,
        clickListener: (Any?) -> Unit
    ) : super() {
        layoutId = 2
        this.clickListener = openListener
        data = editListener
        selected = clickListener
        Collections.synchronizedMap(HashMap<Any, Any>())
        Collections.synchronizedMap(HashMap<Any, Any>())
        Collections.synchronizedSet(HashSet<Any>())
        differ = ItemDiffCallback(0)
    }

    /**
     * Returns the callback the constructor chose, so the base class compares items according to
     * the current mode.
     */
    override val diffCallback: DiffUtil.ItemCallback<Any> get() {
        return differ
    }

    /**
     * viewType is ignored, so every row in one adapter uses the same holder; any layoutId other
     * than 0 or 1 gets ChannelItemHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (layoutId) {
            0 -> VotingStatsViewHolder(this, parent)
            1 -> SocialViewHolder(this, parent)
            else -> ChannelItemHolder(this, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (layoutId) {
            0 -> {
                val s = holder as VotingStatsViewHolder
                // Unlike the other two modes, this indexes the list directly, so a position past
                // its end throws instead of skipping the bind.
                val item = differ().currentList[position] as VotingStatsModel
                val binding = s.binding as ProgressRadioBinding
                val detailItem = s.adapter
                s.itemView.setOnClickListener(ClickDispatcher(18, detailItem, item))
                // Checked only when the selected string equals this row's answer; with the initial
                // "" selection and an answer of "Yes", the radio stays unchecked.
                binding.radioButton.isChecked = (detailItem.selected as String?) == item.answer
                item.answer?.let { answer ->
                    binding.labelText.text = answer
                    // Progress is the count stored under this answer's text, so additionalData
                    // {"Yes": 7} gives the "Yes" row progress 7; a missing model, map or key gives
                    // 0.
                    val votesCount = detailItem.data as VotingVotesModel?
                    binding.progressBar.progress =
                        votesCount?.additionalData?.get(answer) ?: 0
                }
                // Applies the binding now, so a recycled row does not keep showing the previous
                // item's values.
                binding.executePendingBindings()
            }
            1 -> {
                val model = holder as SocialViewHolder
                // A position past the list or a null entry leaves the row unbound.
                val social = differ().currentList.getOrNull(position) as SocialModel? ?: return
                val swipeLayout = (model.binding as SwipeChannelItemBinding).layoutSwipe
                (selected as SwipeStateManager).bind(swipeLayout, social.id)
                val binding = model.binding as SwipeChannelItemBinding
                val adapter = model.adapter
                binding.layoutContent.setOnClickListener {
                    adapter.clickListener(social)
                }
                // The action button calls the edit listener that the social constructor put in
                // data.
                binding.buttonAction.setOnClickListener {
                    (adapter.data as SocialItemListener)(social)
                }
                binding.textTitle.text = social.title
                binding.textSubtitle.text = social.url
                // The icon path is built from the platform value, so platform P loads
                // "/Images/ChannelSocialLink/png/P.png".
                val iconUrl = ImageSource.fromPath("/Images/ChannelSocialLink/png/" + social.platform + ".png")
                BindingAdapters.loadImage(binding.imageAvatar, iconUrl)
                binding.executePendingBindings()
            }
            else -> {
                val model = holder as ChannelItemHolder
                val space = differ().currentList.getOrNull(position) as SpaceModel? ?: return
                val binding = model.binding as SpaceItemBinding3
                // The NSFW label shows only for spaces flagged isNsfw; otherwise it takes no room.
                binding.nsfwLabel.visibility = if (space.isNsfw) View.VISIBLE else View.GONE
                binding.moreButton.setOnClickListener(SharedClickListener(binding, 22))
                val adapter = model.adapter
                // In space mode clickListener holds the open listener passed to the constructor.
                binding.container.setOnClickListener {
                    adapter.clickListener(space)
                }
                val channelName: ChannelNameCommonView = binding.mChannelName
                // let the name text shrink within its constraints
                try {
                    val view = channelName.binding.nameText
                    val layoutParams = view.layoutParams as LayoutParams
                    layoutParams.constrainedWidth = true
                    view.layoutParams = layoutParams
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                channelName.bindSpace(space)
                // Prefixes the slug, so slug "abc" shows as "@abc".
                binding.slugText.text = "@" + space.slug
                // Hands the model to the layout's own binding expressions before the pending
                // bindings run.
                binding.setSpace(space)
                binding.executePendingBindings()
            }
        }
    }
}
