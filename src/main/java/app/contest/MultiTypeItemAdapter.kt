/*
 * Binds a RecyclerView list from items, whose element type depends on a viewType fixed at
 * construction. Mode 0 holds ContestOptionModel rows, 1 LuckyNumberResult2DPhilModel results, 2
 * NotificationTypeModel rows with a toggle, 3 TeviPremiumBenefitMetaDataModel metrics, and any
 * other value TalraLinGiftLeaderboard entries. onCreateViewHolder and onBindViewHolder switch on
 * the same value, so each holder built matches the cast used while binding. Mode 1 leaves items
 * unassigned, so the caller must set it before the list asks for its count. Modes 0, 1 and the
 * default catch and print exceptions, so a bad entry does not stop the list.
 */
package app.contest

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import app.premium.GenericViewHolder as GiftLeaderboardViewHolder
import app.luckynumber.game.BingoResultViewHolder
import app.media.AppLogger
import app.outline.BaseBindingAdapter
import app.premium.GenericViewHolder
import app.ui.binding.AbstractCardBinding
import app.ui.binding.ChannelHeaderBinding4
import app.ui.binding.DividerItemBinding4
import app.ui.binding.MetricsBinding
import app.ui.helpers.AppUtils
import app.util.ClassTags
import com.drasavio.android.game.model.TalraLinGiftLeaderboard
import com.drasavio.android.model.ContestOptionModel
import com.drasavio.android.model.LuckyNumberResult2DPhilModel
import com.drasavio.android.model.NotificationTypeModel
import com.drasavio.android.model.TeviPremiumBenefitMetaDataModel
import inbox.EmptyStateViewHolder

class MultiTypeItemAdapter(
    val viewType: Int
) : BaseBindingAdapter() {

    // View type 1 does not create its own list
    lateinit var items: ArrayList<Any>

    /**
     * Modes other than 1 start empty, so they show no rows until items are filled.
     */
    init {
        if (viewType != 1) {
            items = ArrayList()
        }
    }

    /**
     * In mode 1 this throws UninitializedPropertyAccessException if items has not been assigned
     * yet.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holderItem = holder as ContestOptionViewHolder
                // A missing or null entry binds nothing.
                val item = items.getOrNull(position) as ContestOptionModel?

                item?.let { model ->
                    val binding = holderItem.binding as DividerItemBinding4
                    val parent = holderItem.parent
                    try {
                        // The inner try lets a divider failure be printed while the image, texts
                        // and height are still bound.
                        try {
                            // The divider is hidden only on the parent's last row. Example: with 4
                            // items the row at position 3 hides it, and positions 0 to 2 show it.
                            binding.divider.visibility = if (holderItem.absoluteAdapterPosition == parent.items.size - 1) View.GONE else View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        (model.thumbnail ?: model.imagePath)?.let { thumb ->
                            BindingAdapters.setImageUrl(
                                binding.image,
                                thumb
                            )
                        }

                        // The load above falls back to imagePath only when thumbnail is null, so
                        // an empty thumbnail is still passed to setImageUrl.
                        binding.subtitleText.text = model.introduction
                        binding.titleText.text = model.name

                        val context = holderItem.itemView.context

                        // Height follows the same order as the contest editor card. A shown image
                        // keeps this dimension, a hidden image takes a second, and a hidden image
                        // plus a hidden subtitle take a third. Example: no image and no
                        // introduction gives the third.
                        var defaultSize = context.resources.getDimensionPixelSize(2131165555)

                        // The image shows when either imagePath or thumbnail is set; thumbnail is
                        // loaded above when present, otherwise imagePath.
                        binding.image.visibility = if (model.imagePath != null || model.thumbnail != null) View.VISIBLE else View.GONE
                        binding.subtitleText.visibility = if (model.introduction?.isNotEmpty() == true) View.VISIBLE else View.GONE

                        if (binding.image.visibility != View.VISIBLE) {
                            defaultSize = context.resources.getDimensionPixelSize(2131165543)
                        }

                        if (binding.image.visibility != View.VISIBLE && binding.subtitleText.visibility != View.VISIBLE) {
                            defaultSize = context.resources.getDimensionPixelSize(2131165508)
                        }

                        (binding.rootView.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
                            // Reassigning layoutParams triggers a relayout. A view without params
                            // throws, and the outer handler catches it.
                            height = defaultSize
                            binding.rootView.layoutParams = this
                        }
                    } catch (e: Exception) {
                        // Any failure in the row is printed and logged with the parent's class
                        // tag, leaving the row partly bound instead of crashing the list.
                        e.printStackTrace()
                        AppLogger.logError("${ClassTags.tagOf(parent::class)} -- $e")
                    }
                }
            }

            1 -> {
                val bingoHolder = holder as BingoResultViewHolder
                try {
                    // Indexing directly means an out-of-range position or an element of another
                    // type throws, and the failure is only printed.
                    bingoHolder.bindModel(items[position] as LuckyNumberResult2DPhilModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                val holderItem = holder as GenericViewHolder
                val item = items.getOrNull(position) as TeviPremiumBenefitMetaDataModel?

                item?.let { ph ->
                    val binding = holderItem.binding as MetricsBinding
                    // A null resource id skips the call, so the view keeps whatever text it held
                    // before.
                    val titleRes = ph.titleRes
                    if (titleRes != null) {
                        BindingAdapters.setTextResource(
                            binding.hintText,
                            titleRes.toInt()
                        )
                    }
                    AppLogger.debug("ItemEnhanceViewHolder $ph", "")
                    // Only this slug is shown as percentages. The title is freeValue, or "0" when
                    // null, plus a percent sign, and premValue is read as a fraction and scaled by
                    // 100. Example: premValue "0.25" sends 25.0 to formatGroupedNumber before "%"
                    // is added, and a null or unparsable premValue sends 0.0.
                    if (ph.slug == "star-purchase-bonus") {
                        binding.titleText.text = "${ph.freeValue ?: "0"}%"
                        var reward = 0.0
                        try {
                            val premValue = ph.premValue
                            if (premValue != null) {
                                reward = premValue.toDouble()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val formattedText = AppUtils.formatGroupedNumber(reward * 100.0)
                        binding.valueText.text = "$formattedText%"
                    } else {
                        // Other slugs show both values as given, with no percent sign.
                        binding.titleText.text = ph.freeValue
                        binding.valueText.text = ph.premValue
                    }

                    val desRes = ph.desRes
                    if (desRes != null) {
                        BindingAdapters.setTextResource(
                            binding.labelText,
                            desRes.toInt()
                        )
                    }
                }
            }

            2 -> {
                val holderItem = holder as EmptyStateViewHolder
                val model = items.getOrNull(position) as NotificationTypeModel?

                model?.let {
                    val emptyStateBinding = (holderItem.binding as AbstractCardBinding)
                    with(emptyStateBinding) {
                        // A null metadata or title gives an empty label, which matches no case, so
                        // the else branch sets the text to null.
                        val label = model.metadata?.title ?: ""
                        // Exact matches of five English titles are replaced by string resources,
                        // and any other title is shown unchanged.
                        val titleText = when (label) {
                            "Direct Message" -> holderItem.itemView.context.getString(2132020966)
                            "Post Activity Updates" -> holderItem.itemView.context.getString(2132020977)
                            "Live Streaming Updates" -> holderItem.itemView.context.getString(2132020968)
                            "Creators Activity Updates" -> holderItem.itemView.context.getString(2132020965)
                            "Money Updates" -> holderItem.itemView.context.getString(2132020971)
                            else -> {
                                model.metadata?.title
                            }
                        }

                        label2.text = titleText

                        val str2 = model.metadata?.description
                        if (str2 != null) {
                            // Only exact matches of four English descriptions map to string
                            // resources; any other wording, punctuation included, is shown
                            // unchanged.
                            when (str2) {
                                "Notifications on revenue, donation, membership purchases, paid post, etc." -> BindingAdapters.setTextResource(
                                    label1,
                                    2132020947
                                )

                                "Notifications on new Live, Special Events, and Live Schedule" -> BindingAdapters.setTextResource(
                                    label1,
                                    2132020945
                                )

                                "Activities on creators you followed such as new content posting, membership offers, etc." -> BindingAdapters.setTextResource(
                                    label1,
                                    2132020929
                                )

                                "Notifications on reacts and replies to posts" -> BindingAdapters.setTextResource(
                                    label1,
                                    2132020946
                                )

                                else -> label1.text = model.metadata?.description
                            }
                        } else {
                            label1.text = model.metadata?.description
                        }

                        val context = holderItem.itemView.context
                        // Every notification icon gets the same resource color as its tint.
                        val tint = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                2131100187
                            )
                        )

                        image2.imageTintList = tint

                        BindingAdapters.loadImage(image2, model.iconMetadata)
                        // A null turnOn counts as off, so image1 is not selected.
                        val isEnabled = model.turnOn == true
                        image1.setSelected(isEnabled)
                        // The listener gets this binding, the adapter, the holder and the model,
                        // replacing any listener left from an earlier bind.
                        image1.setOnClickListener(
                            ListItemClickListener(
                                5,
                                this,
                                holderItem.adapter,
                                holderItem,
                                model
                            )
                        )
                        // A tap anywhere on the row works the toggle.
                        layout.setOnClickListener { image1.performClick() }
                        // Pending binding changes are applied now, so the row is measured with its
                        // new texts.
                        emptyStateBinding.executePendingBindings()
                    }
                }

            }

            else -> {
                // GiftLeaderboardViewHolder is an import alias of GenericViewHolder, so this mode
                // uses the same holder class as mode 3.
                val leaderboardHolder = holder as GiftLeaderboardViewHolder
                val leaderboard = items.getOrNull(position) as TalraLinGiftLeaderboard?
                leaderboard?.let {
                    // Failures are only printed, so one bad entry does not stop other rows from
                    // binding.
                    try {
                        val binding = leaderboardHolder.binding as ChannelHeaderBinding4
                        BindingAdapters.setImageUrl(binding.avatarImage, it.avatar)
                        // A null score leaves the description text null; otherwise its string form
                        // goes through formatNumberString.
                        binding.descriptionText.text = it.score?.toString()?.let { score -> AppUtils.formatNumberString(score) }
                        val channelName = binding.channelNameView
                        channelName.setTitle(it.name)
                        // A missing tick badge passes null to setVerifyTick, and a null isMember
                        // counts as not a member.
                        channelName.setVerifyTick(it.verifiedTickBadge?.image)
                        it.gameBadge
                        channelName.setMemberBadge(it.isMember == true)
                        // invalidate runs after title, tick and member badge are set so the
                        // header redraws once with all of them.
                        channelName.invalidate()
                        binding.executePendingBindings()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The instance's viewType, not RecyclerView's argument, picks the holder. Mode 3 and the
        // default both build GenericViewHolder and differ only in the layout resource id.
        return when (this.viewType) {
            0 -> {
                ContestOptionViewHolder(
                    this,
                    parent
                )
            }

            1 -> {
                BingoResultViewHolder(
                    this,
                    parent
                )
            }

            2 -> {
                EmptyStateViewHolder(
                    this,
                    parent
                )
            }

            3 -> {
                GenericViewHolder(
                    parent,
                    2131559078
                )
            }

            else -> {
                GiftLeaderboardViewHolder(
                    parent,
                    2131558994
                )
            }
        }
    }
}
