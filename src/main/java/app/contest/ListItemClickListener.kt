/*
 * Handles clicks for several unrelated list rows through one listener: the action code picks a
 * branch, and that branch casts the untyped fields to the holder, binding, adapter and model it
 * expects. Most branches read the current widget or list state and build an updated model copy.
 * They hand the copy back either by writing it into the adapter's items at the holder's position
 * or by invoking a function stored on the adapter. The listener keeps no state of its own.
 */
package app.contest

import android.view.View
import app.adapters.MultiTypeAdapter
import app.channel2.PostGridAdapter
import app.diffing.PostViewHolder
import app.notifications.TaskViewHolder
import popup.ChatPopup
import app.share.ImageListAdapter
import app.share.ShareContentViewHolder
import app.share.ShareItemViewHolder
import app.ui.binding.AbstractCardBinding
import app.ui.binding.ButtonPairBinding5
import app.ui.binding.ChannelAvatarBinding3
import app.ui.binding.ChannelAvatarBinding5
import app.ui.binding.EditProfileBinding4
import app.ui.binding.LoadingListBinding
import app.ui.binding.SwitchRowBinding
import com.drasavio.android.model.ContestOptionModel
import com.drasavio.android.model.EarningReportModel
import com.drasavio.android.model.NotificationTypeModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.ShareContentWrapperModel
import earnings.EarningReportAdapter
import earnings.EarningReportViewHolder
import inbox.EmptyStateViewHolder

/**
 * Each field means something different per action, so a listener built with objects that do not
 * match its action code fails with a ClassCastException on click.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
/**
 * Click listener shared by several list items; [action] selects which handler runs.
 */
class ListItemClickListener(
    val action: Int,
    val holder: Any?,
    val payload: Any?,
    val source: Any?,
    val data: Any?
) : View.OnClickListener {

    /**
     * Builds the action 1 listener, storing the option as payload, the popup as source and the
     * editor adapter as data, matching the casts in that branch.
     */
    constructor(
        viewHolder: AspectImageViewHolder,
        popup: ChatPopup,
        option: ContestOptionModel,
        adapter: ContestEditorAdapter
    ) : this(1, viewHolder, option, popup, adapter)

    override fun onClick(view: View) {
        when (action) {
            // Action 0 saves an edit: the form text and pending image are folded into a copy of
            // the option, which goes to the editor adapter's labels callback with the row
            // position.
            0 -> {
                val viewHolder = holder as AspectImageViewHolder
                viewHolder.setOverlayVisible(false)
                val binding = source as EditProfileBinding4
                val name = binding.nameInput.text.toString()
                val bio = binding.bioInput.text.toString()
                val img = viewHolder.imageKey
                // The edited copy takes the pending image, which may be null, plus the typed name
                // and bio, and leaves edit mode.
                val latestData = (payload as ContestOptionModel).copy(
                    imagePath = img,
                    name = name,
                    introduction = bio,
                    isEdit = false
                )
                // Cleared only after the copy has captured it, so the pending image is consumed by
                // this save and not carried into the next edit of the row.
                viewHolder.imageKey = null
                ((data as ContestEditorAdapter).labels as Function2<Any?, Any?, Any?>).invoke(viewHolder.getAbsoluteAdapterPosition(), latestData)
            }
            // Action 1 switches the option into edit mode, drops any pending image, reports the
            // copy through the same labels callback, then closes the popup.
            1 -> {
                val viewHolder = holder as AspectImageViewHolder
                val binding = viewHolder.binding as EditProfileBinding4
                viewHolder.imageKey = null
                val latestData = (payload as ContestOptionModel).copy(isEdit = true)

                val contestsComparator = (data as ContestEditorAdapter).labels as Function2<Any?, Any?, Any?>
                contestsComparator.invoke(viewHolder.getAbsoluteAdapterPosition(), latestData)
                (source as ChatPopup).dismiss()
            }
            // Action 2 expands or collapses an earnings row; the button's selected flag before the
            // click decides which, and selectedPositions tracks expanded rows by binding position.
            2 -> {
                val binding = holder as LoadingListBinding
                val selected = binding.actionButton.isSelected
                val earningReportAdapter = payload as EarningReportAdapter
                val earningReportViewHolder = source as EarningReportViewHolder
                val recyclerView = binding.contentLayout
                if (selected) {
                    recyclerView.setVisibility(View.GONE)
                    earningReportAdapter.selectedPositions.remove(earningReportViewHolder.getBindingAdapterPosition())
                } else {
                    earningReportAdapter.selectedPositions.add(earningReportViewHolder.getBindingAdapterPosition())
                    val earningReportModel = data as EarningReportModel
                    if (earningReportModel.details != null) {
                        recyclerView.setVisibility(View.VISIBLE)
                    } else {
                        val date = earningReportModel.date
                        val longValue = date?.toLong() ?: System.currentTimeMillis()
                        earningReportAdapter.contentsComparator.invoke(
                            java.lang.Long.valueOf(longValue),
                            Integer.valueOf(earningReportViewHolder.getBindingAdapterPosition())
                        )
                        recyclerView.setVisibility(View.VISIBLE)
                    }
                }
                // Flipped last so the branch above acts on the pre-click state; an unselected
                // button leads to expand and ends selected.
                val appCompatImageView = binding.actionButton
                appCompatImageView.setSelected(!appCompatImageView.isSelected())
            }
            3 -> {
                val handler = (holder as PostGridAdapter).items as Function4<Any?, Any?, Any?, Any?, Any?>
                val bindingAdapterPosition = (payload as PostViewHolder).getBindingAdapterPosition()
                val binding = source as ButtonPairBinding5
                // getVisibility returns 0 for View.VISIBLE, so mode 1 goes to the grid callback
                // when the secondary button is visible and mode 2 when it is invisible or gone.
                val position = binding.secondaryButton.getVisibility()
                val hidden: Boolean = position != 0
                val image = binding.imageTwo
                handler.invoke(bindingAdapterPosition, image, if (hidden) 2 else 1, data as PostModel)
            }
            // Action 5 toggles image1 and stores a copy of the notification type with turnOn equal
            // to the new selected state at the holder position.
            5 -> {
                val binding = holder as AbstractCardBinding
                val isSelected1 = binding.image1.isSelected
                val image = binding.image1
                image.setSelected(!isSelected1)
                val accountAdapter = payload as MultiTypeItemAdapter
                val list = accountAdapter.items
                val viewHolder = source as EmptyStateViewHolder
                val accountDividerItem = data as NotificationTypeModel
                val position2 = binding.image1.isSelected
                val copy2 = accountDividerItem.copy(turnOn = position2)
                list.set(viewHolder.getBindingAdapterPosition(), copy2);
            }
            // Action 6 runs after the switch has changed, so isChecked is already the new value;
            // the copy replaces the list entry and then goes to the adapter's listener.
            6 -> {
                val switchBinding = payload as SwitchRowBinding
                val isSwitchOn = switchBinding.switchView.isChecked

                val switchBinding1 = holder as NotificationTypeModel
                val notificationAdapter = source as MultiTypeAdapter
                val notificationTypeModel = data as TaskViewHolder

                val copy = switchBinding1.copy(turnOn = isSwitchOn)
                notificationAdapter.items.set(notificationTypeModel.bindingAdapterPosition, copy)

                val turnedOn = copy.turnOn == true
                val string = if (turnedOn) {
                    var string1 = notificationTypeModel.itemView.context.getString(2132020980)
                    string1
                } else {
                    val string2 = notificationTypeModel.itemView.context.getString(2132020979)
                    string2
                }

                val shareUpdateState = notificationAdapter.listener as Function1<Any?, Any?>
                shareUpdateState.invoke(copy)
            }
            // Action 7 reads the current selection from the adapter's list rather than from data,
            // hides the avatar when the entry was selected, and stores the flipped copy.
            7 -> {
                val adapter = holder as ImageListAdapter
                val items = adapter.items
                val position1 = (payload as ShareItemViewHolder)
                val shareUpdateState = (items.get(position1.getBindingAdapterPosition()) as ShareContentWrapperModel).isSelected as Boolean
                val avatar = (source as ChannelAvatarBinding5).avatarImage
                val visibility = if (shareUpdateState) View.GONE else View.VISIBLE
                avatar.setVisibility(visibility)
                val copy1 = (data as ShareContentWrapperModel).copy(isSelected = !shareUpdateState)
                // This callback runs before the list is updated, so the adapter's entry at this
                // position still holds the old selection.
                adapter.onSelectionChanged.invoke(copy1, Integer.valueOf(position1.getBindingAdapterPosition()))
                adapter.items.set(position1.getBindingAdapterPosition(), copy1)
            }
            else -> {
                val adapter = holder as ImageListAdapter
                val item = adapter.items
                val item1 = payload as ShareContentViewHolder
                val shareUpdateState = (item.get(item1.getBindingAdapterPosition()) as ShareContentWrapperModel).isSelected as Boolean
                val avatar = (source as ChannelAvatarBinding3).avatarImage
                val selected = !shareUpdateState as Boolean
                avatar.setSelected(selected)
                val copy2 = (data as ShareContentWrapperModel).copy(isSelected = !shareUpdateState)
                adapter.items.set(item1.getBindingAdapterPosition(), copy2)
                adapter.onSelectionChanged.invoke(copy2, Integer.valueOf(item1.getBindingAdapterPosition()))
            }
        }
    }
}
