/*
 * Runs one RecyclerView adapter in four modes, picked by which constructor runs: lucky number
 * history rows, currency choices, social platforms and cached mini apps. Each constructor fixes
 * mode and fills the three untyped slots content, extra and source, and every override branches on
 * mode and casts those slots back to what that constructor stored. History rows come from an
 * AsyncListDiffer and switch view type on each row's type. Currency and platform rows come from
 * the list in content, which submitData replaces. Mini app rows are read afresh from
 * MiniAppHelper.cachedModels on each call. The binding helpers are extensions on the holder types
 * and send clicks back through listeners built from an integer code, this adapter or binding, and
 * the row.
 */
package app.luckynumber.game

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import appeal.ClickDispatcher as ActionClickListener
import app.outline.BaseBindingAdapter
import app.outline.BaseViewHolder
import app.chat.listener.FeedClickListener
import com.drasavio.android.model.CurrencyExchangeModel
import com.drasavio.android.model.LuckyNumberItemTransactionModel
import com.drasavio.android.model.MiniAppContentCachedModel
import com.drasavio.android.model.SocialPlatformModel
import app.contest.ClickDispatcher
import app.ui.binding.AvatarRowBinding
import app.ui.binding.SingleTextBinding2
import app.ui.binding.ActionFooterBinding
import app.ui.binding.ActionCardBinding
import app.ui.binding.BaseAvatarBinding
import bindings.ViewHolderSocialPlatformItemBinding
import app.contest.viewer.ModelDiffCallback
import exchangedialog.ExchangeViewHolder
import adapters.BindingAdapters.dimenPx
import app.extensions.loadThumbnail
import app.extensions.loadUrl
import app.gift.DispatchingClickListener
import app.ui.helpers.AppUtils
import miniapp.MiniAppHelper
import miniapp.MiniAppViewHolder
import app.prefs.SharedPrefsStore
import app.image.ImageSource
import app.social.FollowerHolder
import app.luckynumber.game.HistoryViewHolder as HistoryHeaderHolder
import app.luckynumber.game.ResultEmptyViewHolder as HistorySimpleHolder
import app.luckynumber.game.AdapterViewHolder as HistoryItemHolder

class MultiTypeListAdapter : BaseBindingAdapter {
    // Selects what the adapter shows: 0 lucky number history, 1 currencies, 2 social platforms, 3 mini apps
    val mode: Int

    // 0: game region, 1 and 2: item list, 3: mini app view model
    val content: Any?

    // 0: click callback, 1: selected currency code, 2: listener, 3: mini app host
    var extra: Any?

    // 0: list differ, 2: selected social platform, 3: mini app listener
    var source: Any? = null

    /**
     * In history mode the AsyncListDiffer kept in source supplies the rows, and the region kept in
     * content decides which row holder and texts are used.
     */
    constructor(
        region: GameRegion,
        listener: Function1<*, *>
    ) : super() {
        mode = 0
        content = region
        extra = listener
        // The differ computes list changes off the main thread and posts the updates to this
        // adapter. Counting and binding read its currentList, so history rows appear only after a
        // list has been given to this differ.
        source = AsyncListDiffer(this, ModelDiffCallback(7))
    }

    constructor() : super() {
        mode = 1
        content = ArrayList<CurrencyExchangeModel>()
        // The selected code is read from preferences once, here, so a later selection shows only
        // after extra is reassigned and the rows are rebound.
        extra = SharedPrefsStore.instance.getCurrencyExchange()
    }

    constructor(
        source: SocialPlatformModel?,
        listener: Function1<*, *>
    ) : super() {
        mode = 2
        extra = listener
        content = ArrayList<SocialPlatformModel>()
        // The parameter shadows the property, so this is needed to store the selected platform.
        this.source = source
    }

    constructor(
        host: (Bundle) -> Unit,
        viewModel: (Int) -> Unit,
        listener: () -> Unit
    ) : super() {
        mode = 3
        // The slots do not follow the parameter names: the host goes to extra, the view model
        // callback to content and the listener to source.
        extra = host
        content = viewModel
        source = listener
    }

    /**
     * This getter is valid only in mode 0. In the other modes source holds a platform, a listener
     * or null, so the cast would throw.
     */
    @Suppress("UNCHECKED_CAST")
    private val historyDiffer: AsyncListDiffer<LuckyNumberItemTransactionModel>
        get() = source as AsyncListDiffer<LuckyNumberItemTransactionModel>

    /**
     * Mode 3 counts the cached mini apps afresh on every call, the same way onBindViewHolder reads
     * them, so count and positions agree while the cache is unchanged.
     */
    override fun getItemCount(): Int = when (mode) {
        0 -> historyDiffer.currentList.size
        1 -> (content as ArrayList<*>).size
        2 -> (content as ArrayList<*>).size
        else -> ArrayList(MiniAppHelper.cachedModels.toMap().values).size
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            // Mode 0 uses each row's type as its view type, which onCreateViewHolder maps to a
            // holder. A position past the end falls back to 0, the header type.
            0 -> historyDiffer.currentList.getOrNull(position)?.type ?: 0

            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> when (viewType) {
                // View type 0 is the date header, and any other type is a transaction row.
                0 -> HistoryHeaderHolder(parent, 2131559312)

                else -> {
                    // Vietnam transactions use the simpler row. Other regions get the holder with
                    // a split choice and typed serial, which is given this adapter so it can read
                    // the region.
                    if ((content as GameRegion).isVietnam()) {
                        HistorySimpleHolder(parent, 2131559309)
                    } else {
                        HistoryItemHolder(this, parent)
                    }
                }
            }

            1 -> ExchangeViewHolder(this, parent)

            2 -> FollowerHolder(this, parent)

            else -> MiniAppViewHolder(this, parent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // Each history holder is a BaseViewHolder. The branch is picked by holder class,
                // which onCreateViewHolder already chose from the view type and region.
                val castHolder = holder as BaseViewHolder
                val listModel = historyDiffer

                when (castHolder) {
                    is HistoryHeaderHolder -> {
                        // Each branch re-reads the row and binds nothing if the list has shrunk
                        // below the position.
                        val item = listModel.currentList.getOrNull(position) ?: return
                        castHolder.bindingHeader(item)
                    }

                    is HistoryItemHolder -> {
                        val item = listModel.currentList.getOrNull(position) ?: return
                        castHolder.bindingTransaction(item)
                    }

                    is HistorySimpleHolder -> {
                        val item = listModel.currentList.getOrNull(position) ?: return
                        castHolder.bindingDataSimple(item)
                    }
                }
            }

            1 -> {
                val mHolder = holder as ExchangeViewHolder
                // Mode 1 indexes directly, so position must lie inside content, whereas modes 2
                // and 3 skip a missing row.
                val item = (content as ArrayList<CurrencyExchangeModel>)[position]
                mHolder.bindingData(item)
            }

            2 -> {
                val mHolder = holder as FollowerHolder
                val item = (content as ArrayList<SocialPlatformModel>).getOrNull(position) ?: return
                mHolder.bindingChannelSocial(item)
            }

            else -> {
                val mHolder = holder as MiniAppViewHolder
                // The map values are copied into a list so they can be indexed by position, in the
                // map's iteration order.
                val item = ArrayList(MiniAppHelper.cachedModels.toMap().values).getOrNull(position)
                    ?: return
                mHolder.bindingMiniApp(item)
            }
        }
    }

    private fun ExchangeViewHolder.bindingData(value: CurrencyExchangeModel) {
        (binding as AvatarRowBinding?)?.run {
            subtitleText.text = value.code
            nameText.text = value.name
            // A row is marked when its code equals the code in extra, so extra "USD" marks only
            // the row whose code is "USD".
            val isSelected = value.code == adapter.extra as String?
            avatarImage.setSelected(isSelected)
            itemView.setOnClickListener(
                DispatchingClickListener(
                    11, adapter, value
                )
            )
        }
    }

    private fun HistoryHeaderHolder.bindingHeader(item: LuckyNumberItemTransactionModel) =
        (binding as SingleTextBinding2).run {
            textView.setText(item.displayDate)
            // executePendingBindings applies the binding now, so a recycled row does not briefly
            // show its previous date.
            executePendingBindings()
        }

    private fun HistorySimpleHolder.bindingDataSimple(item: LuckyNumberItemTransactionModel) =
        (binding as ActionFooterBinding).run {
            // A row without data keeps whatever its views showed before and is not rebound.
            val data = item.data ?: return@run
            iconImage.setImageResource(
                when {
                    data.isTVS() -> 2131233088
                    else -> 2131233128
                }
            )
            text3.setText(data.choice)
            text2.setText(data.formatDateItemHistoryDisplay())

            // isWin is checked before isFailed, so a row meeting both shows as a win. A row
            // meeting neither shows the amount unsigned.
            when {
                data.isWin() -> {
                    // A win shows totalRevenue with a leading plus, and the button text is
                    // formatted with times, or 0 when times is null.
                    text1.text = "+${data.totalRevenue()}"
                    actionButton.apply {
                        setIconResource(2131233180)
                        setBackgroundColor(itemView.context.getColor(2131099651))
                        text = itemView.context.getString(2132020228, data.times ?: 0L)
                    }
                }

                data.isFailed() -> {
                    // A failure shows the amountFormatMoney text with a leading minus.
                    text1.text = "-${data.amountFormatMoney()}"
                    actionButton.apply {
                        setIconResource(2131232626)
                        setBackgroundColor(itemView.context.getColor(2131099769))
                        text = itemView.context.getString(2132020190)
                    }
                }

                else -> {
                    text1.text = data.amountFormatMoney()
                    actionButton.apply {
                        setIconResource(2131232991)
                        setBackgroundColor(itemView.context.getColor(2131099650))
                        text = itemView.context.getString(2132020236)
                    }
                }
            }
        }

    private fun HistoryItemHolder.bindingTransaction(item: LuckyNumberItemTransactionModel) =
        (binding as ActionCardBinding).run {
            val context = itemView.context
            val data = item.data
            if (data != null) {
                val listener = adapter
                // Transaction rows use app.contest.ClickDispatcher with code 12. This is a
                // different class from the ActionClickListener alias used for mini apps.
                itemView.setOnClickListener(
                    ClickDispatcher(
                        12, listener, data
                    )
                )
                // thumbnail
                thumbnail.setImageResource(
                    when {
                        data.isTVS() -> 2131233088
                        else -> 2131233128
                    }
                )

                // The region is read from content, so this binding works only in mode 0.
                val region = listener.content as GameRegion
                val isVietnam = region.isVietnam()
                val detailTwoText = detailTwo
                val detailThreeText = detailThree
                val detailFourText = detailFour
                if (isVietnam) {
                    // Vietnam hides detailFour and shows the whole choice in detailThree.
                    // detailFour is still sized here because both branches set its size.
                    detailFourText.setVisibility(View.GONE)
                    detailThreeText.setText(data.choice)
                    detailTwoText.setText(data.formatDateItemDisplay())

                    // Width and height come from the same dimension, with the width read through
                    // dimenPx.
                    detailFourText.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = dimenPx(context, 2131165513)
                        height = context.resources.getDimensionPixelSize(2131165513)
                    }
                } else {
                    detailTwoText.setText(data.formatDateItemDisplayReverse())

                    // The choice is split by AppUtils.splitByDash. detailThree shows the first
                    // piece and detailFour the last, so with one piece both show it, and a null
                    // choice clears both texts.
                    val strings = item.data?.choice?.let {
                        AppUtils.splitByDash(it)
                    }

                    detailThreeText.text = strings?.firstOrNull()
                    detailFourText.text = strings?.last()

                    detailFourText.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = dimenPx(context, 2131165500)
                        height = context.resources.getDimensionPixelSize(2131165500)
                    }

                    detailThreeText.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = context.resources.getDimensionPixelSize(2131165500)
                        height = context.resources.getDimensionPixelSize(2131165500)
                    }

                    detailFourText.setVisibility(View.VISIBLE)
                }

                // Before formatting, the serial falls back to 0 and, outside Vietnam, the type
                // falls back to an empty string.
                detailFive.text = when (region.isVietnam()) {
                    true -> context.getString(
                        2132020238,
                        data.serial ?: 0L
                    )

                    else -> context.getString(
                        2132020187, data.serial ?: 0L, item.data?.type ?: ""
                    )
                }

                when {
                    // This follows the same status order as the simple row: win, then failure,
                    // then neither. Only the button texts depend on the region.
                    data.isWin() -> {
                        detailOne.text = "+${data.totalRevenue()}"
                        actionButton.apply {
                            setIconResource(2131233180)
                            setBackgroundColor(
                                context.getColor(2131099651)
                            )
                            text = when (region.isVietnam()) {
                                true -> context.getString(
                                    2132020228, data.times ?: 0L
                                )

                                else -> context.getString(2132020186)
                            }
                        }
                    }

                    data.isFailed() -> {
                        detailOne.text = "-${data.amountFormatMoney()}"
                        actionButton.apply {
                            setIconResource(2131232626)
                            setBackgroundColor(
                                context.getColor(2131099769)
                            )
                            text = when (region.isVietnam()) {
                                true -> context.getString(2132020190)
                                else -> context.getString(2132020154)
                            }
                        }
                    }

                    else -> {
                        detailOne.text = data.amountFormatMoney()
                        actionButton.apply {
                            setIconResource(2131232991)
                            setBackgroundColor(
                                context.getColor(2131099650)
                            )
                            text = when (region.isVietnam()) {
                                true -> context.getString(2132020236)
                                else -> context.getString(2132020185)
                            }
                        }
                    }
                }
            }

            // This runs even when the row has no data.
            executePendingBindings()
        }

    private fun MiniAppViewHolder.bindingMiniApp(item: MiniAppContentCachedModel) =
        ((this as BaseViewHolder).binding as BaseAvatarBinding).run {
            val argument = item.argument
            // The name and thumbnail come from the row's argument bundle, and the name fills both
            // view5 and view6.
            val name = argument.getString("KEY_NAME_MINI_APP")
            val thumbnail = argument.getString("KEY_THUMB_MINI_APP")
            view5.text = name
            view6.text = name
            val bitmap = item.preview
            // rdImg shows the cached preview bitmap, while view3 loads the thumbnail from the
            // bundle.
            rdImg.setImageBitmap(bitmap)
            view3.loadThumbnail(thumbnail)
            // A view4 click goes to FeedClickListener with the whole bundle. An rdImg click goes
            // to the ActionClickListener alias with code 20 and the cached model.
            val event = FeedClickListener(argument, 2, binding, this@bindingMiniApp)
            view4.setOnClickListener(event)
            val eventListener = ActionClickListener(
                20,
                binding, item
            )
            rdImg.setOnClickListener(eventListener)
            executePendingBindings()
        }

    private fun FollowerHolder.bindingChannelSocial(item: SocialPlatformModel) =
        (binding as ViewHolderSocialPlatformItemBinding).run {
            val owner = adapter
            itemView.setOnClickListener(
                DispatchingClickListener(
                    23,
                    owner, item
                )
            )
            titleText.text = item.name
            // The icon path is built from the platform value, so value x gives
            // /Images/ChannelSocialLink/png/x.png.
            val icon = ImageSource.fromPath(
                "/Images/ChannelSocialLink/png/${item.value}.png"
            )
            leftImage.loadUrl(icon)

            // The check mark shows on every row whose value equals the selected platform's value.
            val isSelected = (owner.source as SocialPlatformModel?)?.value == item.value
            centerImage.setVisibility(if (isSelected) View.VISIBLE else View.GONE)
            executePendingBindings()
        }

    /** Replaces the rows of the list modes (1 and 2, which keep them in content) and redraws them all. */
    @Suppress("UNCHECKED_CAST")
    fun submitData(list: List<*>?) {
        // Only modes 1 and 2 keep an ArrayList in content, so in mode 0 or 3 this cast throws.
        val rows = content as ArrayList<Any?>
        // Clearing first makes this a replacement, and a null list leaves no rows.
        rows.clear()
        if (list != null) rows.addAll(list)
        // These modes have no differ, so every row is redrawn.
        notifyDataSetChanged()
    }
}
