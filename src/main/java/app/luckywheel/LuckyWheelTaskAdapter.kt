/*
 * Binds each lucky-wheel task to a row that has three alternate labels, a reward line, a title and
 * a description. onCreateViewHolder inflates the row and records the parent's context. The
 * two-argument onBindViewHolder does a full bind and shows at most one label, chosen from the
 * task's claimed state, buttonAction and ads info. The payload overload then updates only the
 * countdown and action labels when the first payload is "bind_ads_time". Binding reads its
 * context, the current-user flag and the language code through the holder's owner.
 */
package app.luckywheel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ViewHelpers
import app.core3.FragmentRef
import app.gift.DispatchingClickListener
import app.prefs.SharedPrefsStore
import app.ui.binding.TextItemBinding
import com.drasavio.android.model.LuckyWheelTask
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan

/**
 * tasks is indexed by adapter position in both bind methods, so any change to it has to be matched
 * by the corresponding notify call before the next bind.
 */
class LuckyWheelTaskAdapter(
    private val isCurrentUser: Boolean,
    val tasks: ArrayList<LuckyWheelTask>,
    val onTaskClick: FragmentRef
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent on every onCreateViewHolder call, so it is only initialised once at
     * least one holder has been created.
     */
    private lateinit var context: Context
    /**
     * Read once, when the adapter is constructed. Only "en" selects the alternate short reward
     * string below; any other value, including the empty default, uses the message string.
     */
    private val languageCode: String = SharedPrefsStore.prefs.getString("Locale.Helper.Selected.Language", "") as String

    override fun getItemCount(): Int {
        return tasks.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RowViewHolder) {
            val task = tasks[position]
            val binding = holder.binding
            val owner = holder.owner
            // Only labelOne gets a click listener here. It is attached on every bind, whatever
            // label ends up visible, so a hidden labelOne keeps the listener of its last task.
            binding.labelOne.setOnClickListener(DispatchingClickListener(3, owner, task))
            val isClaimed = task.userProgress?.claimed == true

            // Branches are tested in order, so a claimed task shows "Claimed" whatever its
            // buttonAction is. Every branch sets the visibility of all three labels, because
            // holders are recycled and any label left untouched would keep the state of the row it
            // last showed.
            when {

                // labelThree's background and text colour are set here and in the join branches,
                // since the same view serves both the green claimed badge and the dark join badge.
                isClaimed -> {
                    binding.labelOne.visibility = View.GONE
                    binding.labelThree.visibility = View.VISIBLE
                    binding.labelTwo.visibility = View.GONE
                    binding.labelThree.background = ContextCompat.getDrawable(owner.context, R.drawable.shape_rounded_green)
                    binding.labelThree.text = owner.context.getString(R.string.lbl_claimed)
                    binding.labelThree.setTextColor(ContextCompat.getColor(owner.context, R.color.colorWhite))
                }

                // For the current user this shows "Go" on labelOne; for anyone else it shows a
                // dark "Join" badge on labelThree. The my_following branch below follows the same
                // rule.
                task.buttonAction == "home" -> {
                    if (owner.isCurrentUser) {
                        binding.labelThree.visibility = View.GONE
                        binding.labelOne.visibility = View.VISIBLE
                        binding.labelTwo.visibility = View.GONE
                        binding.labelOne.text = owner.context.getString(R.string.lbl_go)
                    } else {
                        binding.labelOne.visibility = View.GONE
                        binding.labelThree.visibility = View.VISIBLE
                        binding.labelTwo.visibility = View.GONE
                        binding.labelThree.background = ContextCompat.getDrawable(owner.context, R.drawable.shapedarkrounded)
                        binding.labelThree.text = owner.context.getString(R.string.lbl_join)
                        binding.labelThree.setTextColor(ContextCompat.getColor(owner.context, R.color.colorChannelSubTitle))
                    }
                }

                task.buttonAction == "my_following" -> {
                    if (owner.isCurrentUser) {
                        binding.labelThree.visibility = View.GONE
                        binding.labelOne.visibility = View.VISIBLE
                        binding.labelTwo.visibility = View.GONE
                        binding.labelOne.text = owner.context.getString(R.string.lbl_go)
                    } else {
                        binding.labelOne.visibility = View.GONE
                        binding.labelThree.visibility = View.VISIBLE
                        binding.labelTwo.visibility = View.GONE
                        binding.labelThree.background = ContextCompat.getDrawable(owner.context, R.drawable.shapedarkrounded)
                        binding.labelThree.text = owner.context.getString(R.string.lbl_join)
                        binding.labelThree.setTextColor(ContextCompat.getColor(owner.context, R.color.colorChannelSubTitle))
                    }
                }

                // buy_star and subscribe do not check the current-user flag and always show
                // labelOne, with "Buy" or "Subscribe".
                task.buttonAction == "buy_star" -> {
                    binding.labelThree.visibility = View.GONE
                    binding.labelOne.visibility = View.VISIBLE
                    binding.labelTwo.visibility = View.GONE
                    binding.labelOne.text = owner.context.getString(R.string.lbl_buy)
                }

                task.buttonAction == "subscribe" -> {
                    binding.labelThree.visibility = View.GONE
                    binding.labelOne.visibility = View.VISIBLE
                    binding.labelTwo.visibility = View.GONE
                    binding.labelOne.text = owner.context.getString(R.string.lbl_subscribe)
                }

                // The ads sub-cases are ordered: a finished daily quota beats a running countdown,
                // and a running countdown beats the "Watch" action.
                task.buttonAction == "watch_ads" -> {
                    val adsInfo = task.userAdsInfo
                    when {
                        // All ads watched today — show "Claimed" in green
                        adsInfo?.taskDone() == true -> {
                            binding.labelOne.visibility = View.GONE
                            binding.labelThree.visibility = View.VISIBLE
                            binding.labelTwo.visibility = View.GONE
                            binding.labelThree.background = ContextCompat.getDrawable(owner.context, R.drawable.shape_rounded_green)
                            binding.labelThree.text = owner.context.getString(R.string.lbl_claimed)
                            binding.labelThree.setTextColor(ContextCompat.getColor(owner.context, R.color.colorWhite))
                        }
                        // In cooldown — show countdown timer through labelTwo
                        task.adsCountTime != null -> {
                            binding.labelThree.visibility = View.GONE
                            binding.labelTwo.visibility = View.VISIBLE
                            binding.labelOne.visibility = View.GONE
                            binding.labelTwo.text = task.adsCountTime
                        }
                        // Available — show "Watch"
                        else -> {
                            binding.labelThree.visibility = View.GONE
                            binding.labelTwo.visibility = View.GONE
                            binding.labelOne.visibility = View.VISIBLE
                            binding.labelOne.text = owner.context.getString(R.string.lbl_watch)
                        }
                    }
                }

                else -> {
                    // Any other buttonAction, including null, hides all three labels.
                    binding.labelOne.visibility = View.GONE
                    binding.labelThree.visibility = View.GONE
                    binding.labelTwo.visibility = View.GONE
                }
            }

            // ── Reward text ───────────────────────────────────────────────────
            val getAmount = task.rewardAmount?.toDoubleOrNull() ?: 0.0
            // rewardAmount is parsed as a double, and a null or unparsable value becomes 0.0. Only
            // amounts strictly above 1 take this branch, so "1" goes to the else branch.
            if (getAmount > 1) {
                // Whole numbers lose the decimal part: "2" gives "+2", while "1.5" stays "+1.5".
                val amount = "+" +
                        if (getAmount % 1.0 == 0.0) getAmount.toInt().toString() else getAmount.toString()

                ViewHelpers.highlightText(
                    binding.valueThree,
                    owner.context.getString(R.string.message_lucky_wheel_reward_amount, amount),
                    amount, TeviTypefaceSpan(
                        ResourcesCompat.getFont(owner.context, app.ui.R.font.bold)
                    ), app.ui.R.color.dark_theme_primary
                )
            } else {
                val amount = "+" +
                        if (getAmount % 1.0 == 0.0) getAmount.toInt().toString() else getAmount.toString()
                // For amounts of 1 or less, such as "+1" for the injected ads task or "+0" for a
                // missing amount, English uses its own string resource and every other language
                // uses the message string.
                val formattedAmount: String = when (owner.languageCode) {
                    "en" -> owner.context.getString(R.string.lbl_lucky_wheel_reward_amount, amount)
                    else -> owner.context.getString(R.string.message_lucky_wheel_reward_amount, amount)
                }
                ViewHelpers.highlightText(
                    binding.valueThree,
                    formattedAmount,
                    amount, TeviTypefaceSpan(
                        ResourcesCompat.getFont(owner.context, app.ui.R.font.bold)
                    ), app.ui.R.color.dark_theme_primary
                )
            }

            // ── Title ─────────────────────────────────────────────────────────
            val adsUserInfo = task.userAdsInfo
            var title: String? = task.title
            // Known English titles from the task data are replaced by string resources, and any
            // other title passes through unchanged. "Watch Ads" with ads info becomes the progress
            // form, e.g. 2 ads shown out of a maximum of 5 gives "2/5".
            title = when (title) {
                "Spend Star" -> owner.context.getString(R.string.lbl_spend_star)
                "Watch Ads" -> if (adsUserInfo == null) title else owner.context.getString(
                    R.string.lbl_watch_ads,
                    "${adsUserInfo.adsShownToday}/${adsUserInfo.maxAdsPerDay}"
                )
                "Purchase a post" -> owner.context.getString(R.string.lbl_purchase_a_post)
                "Purchase an event" -> owner.context.getString(R.string.lbl_purchase_an_event)
                "Send a gift" -> owner.context.getString(R.string.lbl_send_gift)
                "Subscribe Tevi Premium" -> owner.context.getString(R.string.lbl_subscribe_tevi_premium)
                "Buy Stars" -> owner.context.getString(R.string.lbl_buy_stars)
                "Daily Check-in" -> owner.context.getString(R.string.lbl_daily_check_in)
                else -> title
            }
            var description = task.description
            // Known English descriptions are replaced the same way. The spin text nests the
            // reward-amount message for "1", and the subscribe text passes "5". An unmatched or
            // null description is shown as is.
            description = when (description) {
                "Earn 1 Spin each time you watch an ad." -> owner.context.getString(
                    R.string.lbl_earn_spin, owner.context.getString(
                        R.string.message_lucky_wheel_reward_amount, "1"
                    )
                )
                "Buy at least 15 Stars" -> owner.context.getString(R.string.lbl_buy_at_least_stars)
                "Purchase access to any paid post" -> owner.context.getString(R.string.lbl_purchase_task_description)
                "Purchase access to any paid Live event" -> owner.context.getString(R.string.lbl_event_task_description)
                "Subscribe to get 5 more spins everyday" -> owner.context.getString(
                    R.string.lbl_subscribe_description, "5"
                )
                "Send a gift to any creator during their Livestream" -> owner.context.getString(R.string.lbl_send_gift_description)
                "Open the app and check-in daily" -> owner.context.getString(R.string.lbl_check_in_description)
                else -> description
            }

            binding.valueTwo.text = title
            binding.valueOne.text = description
        }
    }

    /**
     * One view type only: every row uses the same inflated layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val itemView = DataBindingUtil.inflate<TextItemBinding>(inflater, R.layout.viewholder_wheel_daily_task, parent, false)
        return RowViewHolder(this, itemView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The adapter's default three-argument bind delegates to the two-argument bind, so the row
        // is fully rebound before the payload check below runs.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is inspected, and anything other than the "bind_ads_time"
            // string adds nothing beyond the full bind.
            val anyOldPayload = payloads[0]
            if (anyOldPayload is String && anyOldPayload == "bind_ads_time") {
                if (holder is RowViewHolder) {
                    val task = tasks[position]
                    val binding = holder.binding
                    // Only the ads countdown label changes on this payload
                    if (task.adsCountTime != null) {
                        binding.labelTwo.visibility = View.VISIBLE
                        binding.labelOne.visibility = View.GONE
                        binding.labelTwo.text = task.adsCountTime
                    } else if (task.userProgress?.claimed != true && task.userAdsInfo?.taskDone() != true) {
                        binding.labelTwo.visibility = View.GONE
                        binding.labelOne.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
