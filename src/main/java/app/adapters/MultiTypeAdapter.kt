/*
 * Binds one of nine kinds of list row in a RecyclerView. The kind is fixed by whichever
 * constructor built the adapter: each constructor stores a viewType code and the callback.
 * onCreateViewHolder and onBindViewHolder both switch on that stored code rather than on
 * RecyclerView's per-position type. Callers fill the list through submitData, which replaces items
 * and redraws every row. Each bind branch casts the holder and the item to the types its code
 * expects, fills the holder's data binding and attaches click or touch listeners built from the
 * holder and its adapter or callback.
 */
package app.adapters

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.effect.DispatchingClickListener as ItemClickAction
import appeal.ClickDispatcher
import app.outline.BaseBindingAdapter
import app.gift.DispatchingClickListener
import app.country.CountryListHolder
import app.country.SelectionHandler
import app.event.editor.CountryCallback
import app.event.editor.CountryItemViewHolder
import app.contest.ListItemClickListener
import app.notifications.ClickRouter
import app.notifications.NotificationCallback
import app.notifications.TaskViewHolder
import space.StartedStepListener
import space.StartedStepViewHolder
import media.camera.ImagePostPostRunnable
import app.premium.ItemViewHolder
import app.premium.PremiumActionHandler
import app.premium.PurchaseErrorHandler
import app.space2.HomeActionHandler
import app.space2.SpaceViewHolder
import app.ui.binding.AvatarBindingBase
import app.ui.binding.CardFooterBinding
import app.ui.binding.CountryItemBinding
import app.ui.binding.DividerButtonBinding
import bindings.ViewholderItemSelectCountryBinding
import app.ui.binding.FramedImagesBinding
import app.ui.binding.ProfileImageCardBinding
import app.ui.binding.ShapeImageBinding5
import app.ui.binding.SwitchRowBinding
import app.extensions.getDimenPx
import imageloading.loadImage
import viewutils.loadImageUrl
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.game.game3rd.MiniAppModel
import com.drasavio.android.model.ChannelPanelModel
import com.drasavio.android.model.ClaimedBadge
import com.drasavio.android.model.CountryWrapper
import com.drasavio.android.model.EventSettingCountriesModel
import com.drasavio.android.model.NotificationTypeModel
import com.drasavio.android.model.StartedStepModel
import com.drasavio.android.model.TeviPremiumBenefitDetailModel

class MultiTypeAdapter : BaseBindingAdapter {

    // Selects which kind of item this adapter binds, set by the constructor used
    private val viewType: Int

    /**
     * Backing list shared by getItemCount and every bind branch. Its elements are nullable and
     * untyped, so each branch casts them to the model its code expects.
     */
    val items: ArrayList<Any?> = arrayListOf()

    /**
     * Callback passed to the constructor, stored as a bare Function1. The no-argument constructor
     * stores PurchaseErrorHandler(17) instead.
     */
    var listener: Function1<*, *>

    /**
     * With no callback, the adapter binds image posts (code 7).
     */
    constructor() : super() {
        viewType = 7
        listener = PurchaseErrorHandler(17)
    }

    constructor(listener: SpaceItemCallback) : super() {
        viewType = 1
        this.listener = listener
    }

    constructor(listener: CountryCallback) : super() {
        viewType = 2
        this.listener = listener
    }

    constructor(listener: SelectionHandler) : super() {
        viewType = 3
        this.listener = listener
    }

    constructor(listener: StartedStepListener) : super() {
        viewType = 4
        this.listener = listener
    }

    constructor(listener: NotificationCallback) : super() {
        viewType = 5
        this.listener = listener
    }

    constructor(listener: PremiumActionHandler) : super() {
        viewType = 6
        this.listener = listener
    }

    /**
     * Kotlin picks the most specific overload. Only a listener whose static type is a plain
     * Function1, such as a lambda, lands here, and it selects the badge rows (code 0).
     */
    constructor(listener: Function1<*, *>) : super() {
        viewType = 0
        this.listener = listener
    }

    constructor(listener: HomeActionHandler) : super() {
        viewType = 8
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole contents and calls notifyDataSetChanged, so every visible row is rebound
     * with no diffing or item animations. An empty list clears the view.
     */
    fun submitData(list: List<*>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * In mode 7 the position itself is the view type, so a holder is only reused for the same
     * position; for example, positions 0 and 3 report types 0 and 3. All other modes defer to the
     * base class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            7 -> position
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Every branch except 7 and the default reads with getOrNull and a nullable cast. A position
     * beyond the list or a null element therefore skips binding, and the holder keeps whatever it
     * showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val itemHolder = holder as ChannelItemHolder
                val model = items.getOrNull(position) as ClaimedBadge?
                if (model != null) {
                    val binding = itemHolder.binding as ShapeImageBinding5
                    // The listener is rebuilt on each bind, so it carries this position's model
                    // and not one from an earlier use of the recycled view. It receives code 7,
                    // the holder's panel and the badge.
                    binding.imageView.setOnClickListener(
                        DispatchingClickListener(
                            7,
                            itemHolder.panel,
                            model
                        )
                    )
                    binding.imageView.loadImage(model.image)
                    // invalidateAll makes the binding re-evaluate all its expressions on the next
                    // pass.
                    binding.invalidateAll()
                }
            }

            1 -> {
                val itemHolder = holder as ChannelHeaderHolder
                val panel = items.getOrNull(position) as ChannelPanelModel?
                if (panel != null) {
                    val binding = itemHolder.binding as ProfileImageCardBinding
                    binding.secondText.text = panel.title
                    binding.firstText.text = panel.description
                    // Only a non-null image is loaded; with null, firstImage keeps its current
                    // content.
                    panel.image?.let {
                        binding.firstImage.loadImageUrl(it)
                    }
                    // secondImage reacts to touches, not clicks. The DragTouchListener receives
                    // code 0, the panel and the holder itself.
                    binding.secondImage.setOnTouchListener(
                        DragTouchListener(
                            0,
                            itemHolder.panel,
                            itemHolder
                        )
                    )
                    binding.invalidateAll()
                }
            }

            2 -> {
                val itemHolder = holder as CountryItemViewHolder
                val item = items.getOrNull(position) as EventSettingCountriesModel?
                if (item != null) {
                    val binding = itemHolder.binding as ViewholderItemSelectCountryBinding
                    // No view in this row is set directly here; the model is only handed to the
                    // binding as item.
                    binding.item = item
                    // The whole row is clickable. The listener gets code 10, the holder, the item,
                    // the holder's adapter and a null final argument.
                    binding.root.setOnClickListener(
                        ListItemClickListener(
                            10,
                            itemHolder,
                            item,
                            itemHolder.adapter,
                            null,
                        )
                    )
                }
            }

            3 -> {
                val itemHolder = holder as CountryListHolder
                val model = items.getOrNull(position) as CountryWrapper?
                if (model != null) {
                    val binding = itemHolder.binding as CountryItemBinding
                    binding.country = model
                    // Only the radio button reacts to clicks, forwarding code 21 with the holder's
                    // adapter and the country.
                    binding.selectRadio.setOnClickListener(
                        DispatchingClickListener(21, itemHolder.adapter, model)
                    )
                }
            }

            4 -> {
                val itemHolder = holder as StartedStepViewHolder
                val model = items.getOrNull(position) as StartedStepModel?
                if (model != null) {
                    val binding = itemHolder.binding as DividerButtonBinding
                    val context = itemHolder.itemView.context
                    // title and description are string resource ids. The title fills subtitleText
                    // and the description fills titleText.
                    binding.subtitleText.text = context.getString(model.title)
                    binding.titleText.text = context.getString(model.description)
                    val actionButton = binding.actionButton
                    // A finished step (state true) disables the button, labels it R.string.done
                    // and selects the icon. An unfinished one stays enabled with its own button
                    // label; for example, state false gives an enabled button with the
                    // model.button text and an unselected icon.
                    actionButton.isEnabled = !model.state
                    actionButton.text =
                        if (actionButton.isEnabled) context.getString(
                            model.button
                        )
                        else context.getString(R.string.done)
                    binding.iconImage.isSelected = model.state
                    val adapter = itemHolder.adapter
                    // The listener receives the holder, not the model, together with the adapter
                    // and code 12.
                    actionButton.setOnClickListener(ClickDispatcher(12, adapter, itemHolder))
                    // Hides the divider on the last row only. With 4 items, position 3 equals size
                    // - 1 and gets GONE, while positions 0 to 2 stay VISIBLE.
                    binding.divider.visibility =
                        if (itemHolder.absoluteAdapterPosition != adapter.items.size - 1) View.VISIBLE else View.GONE
                    binding.invalidateAll()
                }
            }

            5 -> {
                val itemHolder = holder as TaskViewHolder
                val model = items.getOrNull(position) as NotificationTypeModel?
                if (model != null) {
                    val binding = itemHolder.binding as SwitchRowBinding
                    val context = itemHolder.itemView.context
                    // Five known English titles are swapped for localized descriptions. Any other
                    // title is shown as is, and missing metadata or a missing title gives an empty
                    // string.
                    var title = model.metadata?.title ?: ""
                    when (model.metadata?.title ?: "") {
                        "Live Streaming Updates" -> {
                            title = context.getString(R.string.live_stream_des)
                        }
                        "Post Activity Updates" -> {
                            title = context.getString(R.string.post_des)
                        }
                        "Money Updates" -> {
                            title = context.getString(R.string.money_des)
                        }
                        "Creators Activity Updates" -> {
                            title = context.getString(R.string.profile_des)
                        }
                        "Direct Message" -> {
                            title = context.getString(R.string.msg_des)
                        }
                    }
                    binding.subtitleView.text = title
                    // A null turnOn counts as off, both for this label and for the switch state
                    // below.
                    binding.titleView.text =
                        if (model.turnOn == true)
                            context.getString(R.string.turn_on)
                        else context.getString(R.string.turn_off)

                    // The icon is always tinted with brandDefault, whatever image is loaded into
                    // it.
                    val colorStateList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.brandDefault
                        )
                    )
                    binding.iconView.imageTintList = colorStateList

                    binding.iconView.loadImage(model.iconMetadata)
                    val isChecked = model.turnOn == true
                    val switchView = binding.switchView
                    switchView.isChecked = isChecked
                    // Tapping the switch sends code 6 with the model, binding, the holder's
                    // listener and the holder. A tap elsewhere on the container goes to
                    // ClickRouter with the binding and code 1.
                    switchView.setOnClickListener(
                        ListItemClickListener(
                            6,
                            model,
                            binding,
                            itemHolder.listener,
                            itemHolder,
                        )
                    )
                    binding.container.setOnClickListener(
                        ClickRouter(
                            binding,
                            1,
                        )
                    )
                    // The switch is enabled only when isEnableSmartNotify is exactly false; true
                    // or null disables it. The container's clickability follows the switch, so the
                    // whole row becomes inert together.
                    switchView.isEnabled = model.isEnableSmartNotify == false
                    binding.container.isClickable = switchView.isEnabled
                    binding.invalidateAll()
                }
            }

            6 -> {
                val itemHolder = holder as ItemViewHolder
                val model = items.getOrNull(position) as TeviPremiumBenefitDetailModel?
                if (model != null) {
                    val binding = itemHolder.binding as CardFooterBinding
                    val context = itemHolder.itemView.context
                    val layoutPosition = itemHolder.layoutPosition
                    val adapter = itemHolder.itemListener
                    // Chooses the foreground by row position: for example, with 5 items, row 0
                    // gets top, row 4 bottom and rows 1 to 3 center. With a single item, position
                    // 0 is also the last, but the first test wins and it gets top.
                    if (layoutPosition == 0) {
                        binding.imageView.foreground =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_membership_top
                            )
                    } else if (layoutPosition == adapter.items.size - 1) {
                        binding.imageView.foreground =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_membership_bottom
                            )
                    } else {
                        binding.imageView.foreground =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_membership_center
                            )
                    }

                    // lucky-wheel-spins with a resource formats it with "5". fast-payout always
                    // uses premium_popup_des filled with the instantly string and ignores its own
                    // resource. Other slugs use their resource if present, otherwise the plain
                    // description or an empty string. lucky-wheel-spins without a resource also
                    // falls through to the plain description.
                    val descriptionResource = model.descriptionResource
                    if (model.slug == "lucky-wheel-spins" && descriptionResource != null) {
                        binding.rootView.text = context.getString(descriptionResource, "5")
                    } else if (model.slug == "fast-payout") {
                        binding.rootView.text = context.getString(
                            R.string.premium_popup_des,
                            context.getString(R.string.instantly)
                        )
                    } else if (descriptionResource != null) {
                        binding.rootView.text = context.getString(descriptionResource)
                    } else {
                        binding.rootView.text = model.description ?: ""
                    }

                    // The fragment view is hidden only on the first row, judged by
                    // bindingAdapterPosition.
                    binding.fragment.visibility =
                        if (itemHolder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
                    // Row clicks forward code 23 with the itemListener adapter and the model.
                    itemHolder.itemView.setOnClickListener(
                        ClickDispatcher(
                            23,
                            adapter,
                            model
                        )
                    )
                    // A non-null icon gets margin_m padding on all four sides before loading. With
                    // a null icon, neither the padding nor the image is touched.
                    model.icon?.let {
                        val padding = context.getDimenPx(com.drasavio.android.data.base.theme.R.dimen.margin_m)
                        binding.guideline.setPadding(padding, padding, padding, padding)
                        binding.guideline.loadImage(it)
                    }
                    // The tag label appears only when tag is non-null.
                    binding.divider.visibility = if (model.tag == null) View.GONE else View.VISIBLE
                    binding.divider.text = model.tag
                    binding.subtitleView.text = model.getTitleLocalize(context)
                }
            }

            7 -> {
                val itemHolder = holder as ImagePostViewHolder
                // Unlike the other branches, this one indexes directly with a non-null cast, so it
                // expects every position to hold an ImagePostModel.
                val item = items[position] as ImagePostModel
                // size_xxs is converted to pixels on each bind and handed to the runnable along
                // with the binding, the item and 10.
                val dip8 =
                    itemHolder.itemView.context.getDimenPx(com.drasavio.android.data.base.theme.R.dimen.size_xxs)
                val binding = itemHolder.binding as FramedImagesBinding
                // Laying out the framed images is deferred with View.post, so it runs later on the
                // UI thread after this bind returns rather than inside it.
                binding.root.post(ImagePostPostRunnable(binding, item, dip8, 10))
                // imageTwo clicks forward code 29 with the adapter and the holder.
                binding.imageTwo.setOnClickListener(ClickDispatcher(29, itemHolder.adapter, itemHolder))
            }

            else -> {
                // This default branch handles code 8, the mini-app tiles.
                val itemHolder = holder as SpaceViewHolder
                // Any failed cast or lookup here, such as a non-MiniAppModel item or an
                // out-of-range position, is caught and printed. The tile is then left as it was.
                try {
                    val item = items[position] as MiniAppModel
                    val binding = itemHolder.binding as AvatarBindingBase
                    itemHolder.itemView.setOnClickListener(
                        ItemClickAction(
                            29,
                            itemHolder.owner,
                            item
                        )
                    )
                    binding.desc.text = item.name
                    binding.imageThumbnail.loadImageUrl(item.thumb)
                    binding.invalidateAll()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Ignores the viewType argument and builds the holder for the adapter's own mode, so in mode 7
     * every per-position type still yields an ImagePostViewHolder. Each holder receives this
     * adapter and the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> ChannelItemHolder(this, parent)
            1 -> ChannelHeaderHolder(this, parent)
            2 -> CountryItemViewHolder(this, parent)
            3 -> CountryListHolder(this, parent)
            4 -> StartedStepViewHolder(this, parent)
            5 -> TaskViewHolder(this, parent)
            6 -> ItemViewHolder(this, parent)
            7 -> ImagePostViewHolder(this, parent)
            else -> SpaceViewHolder(this, parent)
        }
    }

}
