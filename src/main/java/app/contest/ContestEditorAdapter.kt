/*
 * Binds a RecyclerView list whose row kind is fixed per instance by viewType. Mode 0 shows
 * editable ContestOptionModel cards from the List in dataSource. Mode 1 shows tag labels with a
 * selected mark, and any other value shows one row bound to a SpaceListViewModel. The second
 * constructor builds the tag mode with empty labels and an empty selection set. getItemCount,
 * onCreateViewHolder and onBindViewHolder switch on the same viewType, so the holder created
 * always matches the cast made while binding.
 */
package app.contest

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ViewHelpers
import adapters.BindingAdapters
import app.outline.BaseBindingAdapter
import app.outline.BaseViewHolder
import app.space2.ActionClickListener
import app.space2.ActionViewHolder
import app.space2.SpaceListViewModel
import app.tags.TagItemViewHolder
import app.tags.TagSelectCallback
import app.ui.binding.EditProfileBinding4
import app.ui.binding.FeedItemBinding3
import app.ui.binding.ImageTextBinding6
import com.drasavio.android.model.ContestOptionModel

class ContestEditorAdapter : BaseBindingAdapter {

    val viewType: Int
    val listener: Any
    val dataSource: Any
    val selectedItems: Any
    val labels: Any

    /**
     * For viewType 0, dataSource must be a List of ContestOptionModel. For values other than 0 and
     * 1, dataSource must be a SpaceListViewModel and selectedItems becomes the binding's lifecycle
     * owner. A value of the wrong type fails with ClassCastException on first use, not here.
     */
    constructor(
        dataSource: Any,
        selectedItems: LifecycleOwner,
        labels: Any,
        listener: Any,
        viewType: Int
    ) : super() {
        this.viewType = viewType
        this.dataSource = dataSource
        this.selectedItems = selectedItems
        this.labels = labels
        this.listener = listener
    }

    /**
     * In tag mode labels starts empty, so the list shows no rows until labels is filled. The
     * LinkedHashSet gives quick membership checks during bind.
     */
    constructor(
        taskItemInvoker: TagSelectCallback,
        selectCallback: TagSelectCallback
    ) : super() {
        viewType = 1
        listener = taskItemInvoker
        dataSource = selectCallback
        selectedItems = LinkedHashSet<Any>()
        labels = ArrayList<Any>()
    }

    /**
     * Modes other than 0 and 1 always report exactly one row. Example: viewType 1 with three
     * labels gives 3.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (dataSource as List<*>).size
            1 -> (labels as ArrayList<*>).size
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val aspectHolder = holder as AspectImageViewHolder
                val item = (dataSource as List<*>).getOrNull(position) as ContestOptionModel?

                item?.let { data ->
                    val binding = aspectHolder.binding as EditProfileBinding4

                    // In edit mode the save button is enabled only when a name exists; its label
                    // also depends on whether a name exists.
                    if (data.isEdit) {
                        // A null name and an empty one both count as missing, so a card with name
                        // "" starts with save disabled.
                        val hasName = data.name?.isNotEmpty() == true
                        binding.saveButton.apply {
                            binding.saveButton.isEnabled = hasName
                            text = holder.itemView.context.getString(
                                if (hasName) 2132019880 else 2132019744
                            )
                        }

                        aspectHolder.setOverlayVisible(true)

                        // With no image source the avatar container is forced to a square and the
                        // cover drawable is cleared, so a recycled holder shows no earlier
                        // picture.
                        if (!data.thumbnail.isNullOrEmpty() || data.imagePath != null) {
                            aspectHolder.applyAspectRatio()
                        } else {
                            (binding.avatarContainer.layoutParams
                                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
                                // Reassigning layoutParams makes the view request a new layout
                                // with the changed size.
                                height = holder.itemView.context.resources.getDimensionPixelSize(2131165546)
                                width = holder.itemView.context.resources.getDimensionPixelSize(2131165546)
                                binding.avatarContainer.layoutParams = this
                            }
                            binding.coverImage.apply {
                                setImageDrawable(null)
                            }
                        }
                    } else {
                        aspectHolder.setOverlayVisible(false)
                    }

                    val avatarVisibility = if (data.imagePath != null || data.thumbnail != null)
                        View.VISIBLE else View.GONE
                    val subtitleVisibility = if (data.introduction.isNullOrEmpty())
                        View.GONE else View.VISIBLE

                    // imagePath is checked first, so when both are set the thumbnail is not
                    // loaded. An empty thumbnail with no imagePath loads nothing.
                    when {
                        data.imagePath != null -> {
                            BindingAdapters.loadImagePath(binding.avatarImage, data.imagePath)
                            BindingAdapters.loadImagePath(binding.coverImage, data.imagePath)
                            aspectHolder.applyAspectRatio()
                        }
                        !data.thumbnail.isNullOrEmpty() -> {
                            BindingAdapters.setImageUrl(binding.avatarImage, data.thumbnail)
                            BindingAdapters.setImageUrl(binding.coverImage, data.thumbnail)
                            aspectHolder.applyAspectRatio()
                        }
                    }

                    binding.apply {
                        subtitleText.text = data.introduction
                        titleText.text = data.name
                        nameInput.setText(data.name)
                        bioInput.setText(data.introduction)

                        // Height is chosen in order. A shown image keeps this first dimension, a
                        // hidden image switches to a second, and a hidden image plus a hidden
                        // subtitle switch to a third. Example: no image but an introduction gives
                        // the second.
                        var contentHeight = aspectHolder.itemView.context.resources.getDimensionPixelSize(2131165555)

                        avatarImage.visibility = avatarVisibility
                        subtitleText.visibility = subtitleVisibility

                        if (avatarImage.visibility != View.VISIBLE) {
                            contentHeight = aspectHolder.itemView.context.resources.getDimensionPixelSize(2131165543)
                        }

                        if (avatarImage.visibility != View.VISIBLE && subtitleText.visibility != View.VISIBLE) {
                            contentHeight = aspectHolder.itemView.context.resources.getDimensionPixelSize(2131165508)
                        }

                        (bodyLayout.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
                            // A view with no LayoutParams throws NullPointerException above
                            // instead of being skipped, so bodyLayout must already have params
                            // when bound.
                            height = contentHeight
                            bodyLayout.layoutParams = this
                        }
                    }
                    // setOnClickListener replaces the previous listener, so each bind gives the
                    // recycled views listeners that hold the item just bound.
                    binding.editIcon.setOnClickListener(
                        ClickDispatcher(0, aspectHolder, data))
                    binding.cancelButton.setOnClickListener(
                        ClickHandler(data, 0, aspectHolder.adapter, (aspectHolder as Any)))
                    binding.avatarContainer.setOnClickListener(
                        ClickHandler(aspectHolder.adapter, (aspectHolder as Any), (binding as Any), 1,) )
                    binding.saveButton.setOnClickListener(
                        ListItemClickListener(
                            0,
                            aspectHolder,
                            data,
                            (binding as Any),
                            (aspectHolder.adapter as Any)
                    ))

                    ViewHelpers.addTextWatcher(
                        binding.nameInput,
                        GameEventHandler((binding as Any), 0)
                    )
                }
            }

            1 -> {
                val holderItem = holder as TagItemViewHolder
                // A non-String label throws ClassCastException, and a position beyond the list
                // binds nothing.
                val tag = (labels as ArrayList<*>).getOrNull(position) as String?

                tag?.let {
                    with((holderItem as BaseViewHolder).binding as ImageTextBinding6) {
                        titleView.text = it
                        val adapter = holderItem.binding
                        // The mark shows only when the tag string is in the selection set. Strings
                        // compare by value, so duplicate labels share one selected state.
                        avatarImage.visibility = if ((adapter.selectedItems as LinkedHashSet<*>).contains(it)) View.VISIBLE else View.GONE
                        holderItem.itemView.setOnClickListener(
                            ClickHandler(
                                (this as Any),
                                11,
                                adapter,
                                tag
                            ))
                        // executePendingBindings applies binding changes now rather than on the
                        // next frame, so the row is measured with its new text.
                        executePendingBindings()
                    }
                }
            }

            else -> {
                val actionHolder = holder as ActionViewHolder
                with(actionHolder.binding as FeedItemBinding3) {
                    val owner = actionHolder.owner
                    setItem(owner.dataSource as SpaceListViewModel)
                    avatarImage.setOnClickListener(
                        ActionClickListener(owner, 0))
                    titleText.setOnClickListener(
                        ActionClickListener(owner, 1))
                    iconImage.setOnClickListener(
                        ActionClickListener(owner, 2))
                    subtitleText.text = actionHolder.itemView.context.getString(
                        2132018940, "900", "1,000"
                    )
                    // With a lifecycle owner set, LiveData used in the layout's expressions keeps
                    // updating after this bind while the owner is active.
                    setLifecycleOwner(owner.selectedItems as LifecycleOwner)
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * RecyclerView's viewType argument is not read; the instance's fixed viewType picks the
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> AspectImageViewHolder(this, parent)
            1 -> TagItemViewHolder(this, parent)
            else -> ActionViewHolder(this, parent)
        }
    }
}
