/*
 * Feeds one RecyclerView list whose row type is fixed once by the constructor: contest options
 * with a radio button, game campaigns, orders, followers, subscription members, a confetti
 * leaderboard or contest voting candidates. Each constructor sets kind, the data and source
 * objects and a diff callback. onCreateViewHolder and onBindViewHolder then both switch on kind,
 * so one adapter instance only ever shows one row type. Every kind but the leaderboard reads its
 * rows from the paging differ's current list, filled through submitList. The leaderboard keeps its
 * rows in data and redraws the whole list.
 */
package app.contest.viewer

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.drasavio.android.model.ContestCandidateModel
import com.drasavio.android.model.ContestDetailModel
import com.drasavio.android.model.ContestOptionModel
import com.drasavio.android.model.FollowerModel
import com.drasavio.android.model.GameSDKCampaignModel
import com.drasavio.android.model.OrderPPPModel
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.GameConfettiLeaderboardItemModel
import app.base.BaseViewModel
import app.contest.ClickDispatcher
import app.contest.GameEventHandler
import app.contest.voting.ContestCandidateViewHolder
import app.campaign.CampaignClickListener
import app.campaign.CampaignViewHolder
import app.campaign.CampaignActionHandler
import app.cashout.ui.PppSummaryViewHolder
import app.channels.ItemDiffCallback
import app.collections2.ViewClickListener
import app.chat.listener.FeedClickListener
import app.date.DateTextFormatter
import app.notifications.ClickRouter
import app.outline.PagingAdapter
import app.prefs.SharedPrefsStore
import app.subscription.ClickHandler
import app.subscription.MemberClickListener
import app.subscription.MemberViewHolder
import utils.TimeUtils2
import adapters.BindingAdapters
import app.ui.binding.ItemVotingBinding
import app.ui.binding.FollowerItemBinding
import app.ui.binding.RadioItemBinding
import app.ui.binding.AbstractImageTextBinding
import app.ui.binding.GameConfettiLeaderboardItemBinding
import app.ui.binding.ContentBaseBinding2
import app.ui.binding.ChannelSearchItemBinding
import app.ui.channel.FollowerActionListener
import app.ui.channel.FollowerViewHolder
import app.ui.channel.FollowerClickListener
import app.ui.helpers.AppUtils
import app.callbacks.ActionInvoker
import app.media.AppLogger
import app.confetti.CoinItemViewHolder
import game.confetti.ConfettiRepositoryState

class MixedListAdapter : PagingAdapter<Any, RecyclerView.ViewHolder> {
    // Selects which list this adapter renders; fixed by the constructor used.
    val kind: Int
    /**
     * Holds something different per kind: a String for kinds 0 and 2, a CampaignActionHandler for
     * kind 1, a Function1 for kind 4, the leaderboard's row list for kind 5 and a
     * ContestDetailModel for kind 6. Binding casts it to the type its kind expects.
     */
    var data: Any?
    val source: Any?
    val differ: DiffUtil.ItemCallback<Any>

    /**
     * Kind 0, contest options. Binding compares data, the selected option's id, with each row's
     * id.
     */
    public constructor(source: kotlin.Function1<*,*>?) : super() {
        this.kind = 0
        this.source = source
        this.data = ""
        this.differ = ModelDiffCallback(0)
    }

    // The order rows' click hands the tapped OrderPPPModel to source (ViewClickListener kind 24).
    public constructor(data: String, source: kotlin.Function1<*,*>?) : super() {
        this.kind = 2
        this.data = data
        this.source = source
        this.differ = ModelDiffCallback(29)
    }

    /**
     * Kind 5, the leaderboard. data is a list owned by this adapter, replaced by submitList and
     * read directly by getItemCount and binding. source also supplies the current-user label.
     */
    public constructor(source: ConfettiRepositoryState) : super() {
        this.kind = 5
        this.source = source
        this.data = java.util.ArrayList<Any?>()
        this.differ = ItemDiffCallback(7)
    }

    // The follower rows (kind 3) read no data: both their clicks go to source.
    public constructor(data: Any?, source: FollowerActionListener) : super() {
        this.kind = 3
        this.data = data
        this.source = source
        this.differ = ItemDiffCallback(3)
    }

    /**
     * Kind 1. Overloads are chosen by argument types: a CampaignActionHandler second argument
     * selects this one, and a second Function1 selects kind 4 below.
     */
    constructor(source: kotlin.Function1<*,*>?, data: CampaignActionHandler?) {
        this.kind = 1
        this.source = source
        this.data = data
        this.differ = ModelDiffCallback(22)
    }

    constructor(source: kotlin.Function1<*,*>?, data: kotlin.Function1<*,*>?) {
        this.kind = 4
        this.source = source
        this.data = data
        this.differ = ItemDiffCallback(4)
    }

    /**
     * Kind 6 has no branch of its own, so binding and holder creation fall to the else cases. Rows
     * stay unbound until data is set to a ContestDetailModel.
     */
    constructor(source: GameEventHandler) {
        this.kind = 6
        this.source = source
        this.data = null
        this.differ = ItemDiffCallback(9)
    }

    /**
     * Returns the constructor's differ, cast to the class each kind is paired with: kinds 0 to 2
     * use ModelDiffCallback and the rest use ItemDiffCallback.
     */
    public override val diffCallback: DiffUtil.ItemCallback<Any> get() {
        return when (this.kind) {
            0, 1, 2 -> this.differ as ModelDiffCallback
            else -> this.differ as ItemDiffCallback
        }
    }

    /** The leaderboard's rows (kind 5) replace those in data; the other kinds submit to the differ. */
    fun submitList(items: List<*>) {
        if (this.kind != 5) {
            @Suppress("UNCHECKED_CAST")
            submitData(items as List<Any>)
            return
        }
        (this.data as java.util.ArrayList<Any?>).apply {
            clear()
            addAll(items)
        }
        // With no diff, every visible leaderboard row rebinds and recomputes its current-user
        // highlight.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The leaderboard's count must come from data, because its rows never reach the paging
        // differ that super counts.
        if (this.kind == 5) return (this.data as java.util.ArrayList<*>).size
        return super.getItemCount()
    }

    /**
     * Each branch casts holder and binding to the types that onCreateViewHolder builds for the
     * same kind. Where no model exists at position, the recycled row keeps what it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.kind) {
            0 -> {
                val vh = holder as CandidateViewHolder
                val model = differ().currentList.get(position) as ContestOptionModel
                val adapter = vh.adapter
                val binding = vh.binding as RadioItemBinding
                try {
                    // The divider is hidden only under the last row. With 4 options, position 3
                    // hides it and positions 0 to 2 show it. A failure here is logged and binding
                    // goes on.
                    binding.divider.setVisibility(if (vh.absoluteAdapterPosition != adapter.differ().currentList.size - 1) View.VISIBLE else View.GONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppLogger.log(6, null, e)
                }
                vh.itemView.setOnClickListener(ClickDispatcher(3, adapter, model))
                binding.subtitleText.setText(model.introduction)
                binding.titleText.setText(model.name)
                val thumb = model.thumbnail
                val iconImage = binding.iconImage
                BindingAdapters.loadImage(iconImage, thumb)
                iconImage.setVisibility(View.GONE)
                // Checked when the adapter's data, the selected id, equals this option's id, so
                // exactly the matching row shows as selected.
                binding.radioButton.setChecked((adapter.data as String?) == model.id)
                // Row height takes one of three dimensions. The first applies when the thumbnail
                // shows, the second when only the icon is hidden, and the third when icon and
                // subtitle are both hidden. For example, an option with no thumbnail but an
                // introduction gets the second.
                var size = BindingAdapters.getDimensionPx(vh.itemView.getContext(), 2131165555)
                iconImage.setVisibility(if (!model.thumbnail.isNullOrEmpty()) View.VISIBLE else View.GONE)
                val subtitle: View = binding.subtitleText
                subtitle.setVisibility(if (!model.introduction.isNullOrEmpty()) View.VISIBLE else View.GONE)
                // These checks read the visibilities set just above, so they must stay after those
                // lines.
                if (iconImage.getVisibility() != View.VISIBLE) {
                    size = BindingAdapters.getDimensionPx(vh.itemView.getContext(), 2131165543)
                }
                if (iconImage.getVisibility() != View.VISIBLE && subtitle.getVisibility() != View.VISIBLE) {
                    size = BindingAdapters.getDimensionPx(vh.itemView.getContext(), 2131165513)
                }
                val root = binding.rootLayout
                val lp = root.getLayoutParams() as ViewGroup.LayoutParams
                lp.height = size
                root.setLayoutParams(lp)
                // Forces the binding to apply now, so a recycled row shows this model's values
                // before the next frame.
                binding.executePendingBindings()
            }
            1 -> {
                val vh = holder as CampaignViewHolder
                // getOrNull gives null past the end of the list, so an out-of-range position binds
                // nothing.
                val model = differ().currentList.getOrNull(position) as GameSDKCampaignModel?
                if (model != null) {
                    val binding = vh.binding as ContentBaseBinding2
                    binding.valueText.setText(model.game?.title)
                    BindingAdapters.loadImage(binding.primaryIcon, model.game?.image)
                    binding.titleText.setText(model.referral?.refereeDisplay())
                    binding.subtitleText.setText(model.referral?.earningDisplay ?: "")
                    val handler = vh.adapter
                    // The row and its secondary icon share a listener class, told apart by the
                    // last argument, 0 or 1.
                    vh.itemView.setOnClickListener(CampaignClickListener(handler, model, 0))
                    binding.secondaryIcon.setOnClickListener(CampaignClickListener(handler, model, 1))
                    binding.executePendingBindings()
                }
            }
            2 -> {
                val vh = holder as PppSummaryViewHolder
                val model = differ().currentList.getOrNull(position) as OrderPPPModel?
                if (model != null) {
                    val binding = vh.binding as AbstractImageTextBinding
                    binding.priceView.setText(model.user?.displayName)
                    BindingAdapters.loadImage(binding.avatarView, model.user?.avatar?.thumb)
                    // Uses createdAt as an epoch value, or the current time when it is missing. A
                    // separate pattern is passed under the "CN" key.
                    binding.titleView.setText(DateTextFormatter.dateFormatter.formatDate(model.createdAt?.toLong() ?: TimeUtils2.currentTime(), "MMM dd, yyyy - HH:mm", mapOf("CN" to "yyyy\u5e74MM\u6708dd\u65e5 - HH:mm")))
                    try {
                        // A missing amount prints as $0. If formatting throws, the text falls back
                        // to 0 without the dollar sign.
                        binding.detailView.setText("$" + (model.grossAmount?.let { AppUtils.formatGroupedNumber(it.toDouble()) } ?: 0))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.detailView.setText("0")
                    }
                    val adapter = vh.item
                    // The adapter's data string is shown in parentheses on every order row.
                    binding.subtitleView.setText("(" + (adapter.data as String?) + ")")
                    // Only completed and refunded have their own text. Fulfilled and any other
                    // status share one string.
                    binding.dateView.setText(
                        when (model.status) {
                            "completed" -> vh.itemView.getContext().getString(2132018265)
                            "fulfilled" -> vh.itemView.getContext().getString(2132022843)
                            "refunded" -> vh.itemView.getContext().getString(2132022960)
                            else -> vh.itemView.getContext().getString(2132022843)
                        }
                    )
                    vh.itemView.setOnClickListener(ViewClickListener(24, adapter, model))
                    binding.executePendingBindings()
                }
            }
            3 -> {
                val vh = holder as FollowerViewHolder
                val model = differ().currentList.getOrNull(position) as FollowerModel?
                if (model != null) {
                    val binding = vh.binding as FollowerItemBinding
                    val owner = vh.adapter
                    // Avatar and status text reach the same listener class, told apart by 0 and 1.
                    // The channel name routes through ClickRouter with the binding instead.
                    binding.avatarView.setOnClickListener(FollowerClickListener(owner, model, 0))
                    binding.channelName.setOnClickListener(ClickRouter(binding, 21))
                    binding.statusText.setOnClickListener(FollowerClickListener(owner, model, 1))
                    try {
                        // Same last-row divider rule as kind 0, here measured with
                        // bindingAdapterPosition. A failure is only logged.
                        binding.divider.setVisibility(if (vh.bindingAdapterPosition != owner.differ().currentList.size - 1) View.VISIBLE else View.GONE)
                    } catch (e: Exception) {
                        AppLogger.log(6, null, e)
                    }
                    binding.setFollower(model)
                    binding.executePendingBindings()
                }
            }
            4 -> {
                val vh = holder as MemberViewHolder
                val model = differ().currentList.getOrNull(position) as SubMemberNewModel?
                if (model != null) {
                    val binding = vh.binding as ChannelSearchItemBinding
                    // Formats the start date as day, short month and year, falling back to now
                    // when it is absent.
                    val content = DateTextFormatter.dateFormatter.formatDate(model.startDate?.toLong() ?: System.currentTimeMillis(), "dd MMM,yyyy")
                    val user = model.user
                    BindingAdapters.loadImage(binding.avatarImage, user?.avatar?.thumb)
                    val owner = vh.adapter
                    // Avatar taps pass index 0 and the secondary button passes index 1 to the same
                    // MemberClickListener class.
                    binding.avatarImage.setOnClickListener(MemberClickListener(owner, model, 0))
                    val cn = binding.channelName
                    cn.setOnClickListener(ClickHandler(binding, 2))
                    cn.setVerifyTick(user?.verifiedTickBadge?.image)
                    cn.setTitle(user?.displayName)
                    cn.setSlug(user?.slug ?: "")
                    // A null hasPremium counts as false, so only true turns on the title gradient.
                    cn.setTitleGradient(user?.hasPremium == true) { ActionInvoker(3).invoke() }
                    // Expired and active memberships pick different string resources.
                    binding.timeText.setText(
                        if (model.isExpired) vh.itemView.getContext().getString(2132020775) else vh.itemView.getContext().getString(2132020782)
                    )
                    binding.subtitleText.setText(content)
                    binding.primaryButton.setText(model.priceStar)
                    // Shows the USD price as ($price) beside the star price on the primary button.
                    binding.titleText.setText("($" + model.priceUSD + ")")
                    binding.secondaryButton.setOnClickListener(MemberClickListener(owner, model, 1))
                    binding.executePendingBindings()
                }
            }
            5 -> {
                val vh = holder as CoinItemViewHolder
                // Leaderboard rows come from data rather than the differ, matching getItemCount.
                val model = (this.data as java.util.ArrayList<*>).getOrNull(position) as GameConfettiLeaderboardItemModel?
                if (model != null) {
                    val adapter = vh.adapter
                    val binding = vh.binding as GameConfettiLeaderboardItemBinding
                    try {
                        binding.setItem(model)
                        val txt = binding.scoreText
                        val id = model.id
                        val prefsStore = SharedPrefsStore.INSTANCE
                        // valueType is fixed to Long, so the getLong branch of this chain is the
                        // one taken, giving 0L when no UID is stored.
                        val valueType: Class<*> = Long::class.javaObjectType
                        val currentUid: Any? = if (valueType == String::class.java) {
                            prefsStore.prefs().getString("KEY_USER_UID", "")
                        } else if (valueType == Boolean::class.javaObjectType) {
                            prefsStore.prefs().getBoolean("KEY_USER_UID", false)
                        } else if (valueType == Float::class.javaObjectType) {
                            prefsStore.prefs().getFloat("KEY_USER_UID", 0.0F)
                        } else if (valueType == Int::class.javaObjectType) {
                            prefsStore.prefs().getInt("KEY_USER_UID", 0)
                        } else if (valueType == Long::class.javaObjectType) {
                            prefsStore.prefs().getLong("KEY_USER_UID", 0L)
                        } else {
                            val json = prefsStore.prefs().getString("KEY_USER_UID", "")
                            var parsed: Any? = null
                            if (json != null) {
                                if (json.length != 0) {
                                    try {
                                        parsed = MoshiHelper.moshiHelper.adapter(Long::class.javaObjectType).fromJson(json)
                                    } catch (e: Exception) {
                                        Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                                    }
                                }
                            }
                            parsed
                        }
                        // Matches by text. A stored UID of 42 becomes "42" and equals a row whose
                        // id is "42".
                        val isCurrentUser = id == (currentUid as Long).toString()
                        // Only the current user's row shows the score text, although the label is
                        // written on every row.
                        txt.setVisibility(if (!isCurrentUser) View.GONE else View.VISIBLE)
                        txt.setText((adapter.source as ConfettiRepositoryState).currentUserLabel())
                        val root = binding.mboundView0
                        // The background is set in both branches, so a recycled row never keeps
                        // another row's highlight.
                        if (isCurrentUser)
                            root.setBackgroundColor(ContextCompat.getColor(root.getContext(), 2131099844))
                        else
                            root.setBackgroundColor(ContextCompat.getColor(root.getContext(), 2131101125))
                    } catch (e: Exception) {
                        // Any failure in this block is printed, and the rest of the row keeps
                        // whatever it showed last.
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                // Binds only when data holds a ContestDetailModel whose candidate id list has an
                // entry at this position. That id is passed on with taps.
                val vh = holder as ContestCandidateViewHolder
                val contest = this.data as ContestDetailModel?
                if (contest != null) {
                    val candidateIds = contest.listOptionIdCandidate()
                    if (candidateIds != null) {
                        val candidateId = candidateIds.getOrNull(position)
                        if (candidateId != null) {
                            val model = differ().currentList.get(position) as ContestCandidateModel
                            val adapter = vh.adapter
                            val binding = vh.binding as ItemVotingBinding
                            
                            try {
                                binding.divider.setVisibility(if (vh.absoluteAdapterPosition != adapter.differ().currentList.size - 1) View.VISIBLE else View.GONE)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                AppLogger.log(6, null, e)
                            }
                            
                            val item = binding.votingItem
                            // Shows only supporters whose anonymous flag is exactly false, so a
                            // null flag is left out too. A missing thumbnail becomes an empty
                            // string.
                            val supporters = model.shortlistSupporter?.rows?.filter { it.anonymous == false }?.map { it.userThumbnail ?: "" } ?: emptyList()
                            item.setImages(supporters)
                            vh.itemView.setOnClickListener(FeedClickListener(adapter, 25, candidateId, model))
                            
                            item.setProgress(model.percent ?: 0)
                            
                            val ui = item.binding
                            // Groups the star total with formatGroupedNumber and adds STAR. The
                            // percent falls back to 0 in both the bar and the text.
                            ui.quaternaryText.setText("${model.totalStarOption?.let { AppUtils.formatGroupedNumber(it) }} STAR")
                            ui.primaryText.setText(model.name ?: "")
                            ui.tertiaryText.setText("${model.percent ?: 0}%")
                            ui.statusView.setVisibility(View.GONE)
                            
                            val progress = ui.linearProgress
                            progress.setTrackColor(ContextCompat.getColor(progress.getContext(), 2131099777))
                            
                            val totalStar = model.totalStarOption
                            // The leader is the contest's topVote. With no contest data or no
                            // leader, its total counts as 0.
                            val highestStar = (adapter.data as ContestDetailModel?)?.topVote()?.totalStarOption ?: 0
                            
                            val indicatorColor: Int
                            // A row gets the leading colour when its stars equal the leader's and
                            // the leader has more than 0. For example, with a leader at 500, every
                            // row at 500 is highlighted, while if all totals are 0 no row is.
                            if (totalStar == highestStar) {
                                val highest = (adapter.data as ContestDetailModel?)?.topVote()?.totalStarOption ?: 0L
                                if (highest > 0) {
                                    val current = adapter.data as ContestDetailModel?
                                    ui.coverImageView.setVisibility(if (current != null && !current.isStarted()) View.VISIBLE else View.GONE)
                                    indicatorColor = ContextCompat.getColor(progress.getContext(), 2131099676)
                                } else {
                                    ui.coverImageView.setVisibility(View.GONE)
                                    indicatorColor = ContextCompat.getColor(progress.getContext(), 2131099736)
                                }
                            } else {
                                ui.coverImageView.setVisibility(View.GONE)
                                indicatorColor = ContextCompat.getColor(progress.getContext(), 2131099736)
                            }
                            progress.setIndicatorColor(indicatorColor)
                            binding.executePendingBindings()
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored: the holder depends only on kind. Each holder is built with this
     * adapter, whose list and data the bind branches read back through the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.kind) {
            0 -> CandidateViewHolder(this, parent)
            1 -> CampaignViewHolder(this, parent)
            2 -> PppSummaryViewHolder(this, parent)
            3 -> FollowerViewHolder(this, parent)
            4 -> MemberViewHolder(this, parent)
            5 -> CoinItemViewHolder(this, parent)
            else -> ContestCandidateViewHolder(this, parent)
        }
    }
}
