package app.contest

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import app.campaign.DeferredAction
import app.ui.binding.EditProfileBinding4
import app.feed3.ItemListAdapter
import app.items.ItemModel
import com.drasavio.android.model.ContestOptionModel
import com.drasavio.android.ui.dialog.ChooseImageDialog
import popup.ChatPopup

/**
 * Click listener of ContestEditorAdapter's rows; [kind] selects the action and fixes what
 * [first], [second] and [third] hold:
 * - 0 (option, adapter, holder): cancels editing. An option that was never named is dropped
 *   through the adapter's listener, any other goes back unedited through its labels callback.
 * - 1 (adapter, holder, binding): opens the image chooser; the chosen image goes to the row.
 * - 2 (adapter, holder, popup): removes the option from its popup, then closes the popup.
 * - 11 (binding, adapter, tag): toggles the tag in the adapter's selection and reports it, added
 *   to the listener and removed to the data source.
 * - 19 (item, ItemListAdapter, holder): picks a header item: the adapter's callback gets it and
 *   the list redraws with it selected.
 * - 22 (MiniAppAdapter, holder, mini app), 25 (method, holder, MiniAppAdapter): a row's tap.
 * - 27, 28, 29 (chat holder, binding, message): a sent member, collection or link card's tap.
 * - 8 (binding, PickerAdapter, AppearanceModel): an app icon's tap on the appearance screen.
 * - 14 (DonationFormFragment, config, binding): the donation form's submit button; hands the
 *   amount and message to the form's onSubmit and closes it (DeferredAction kind 3).
 */
@Suppress("UNCHECKED_CAST")
class ClickHandler(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : View.OnClickListener {

    /** The same listener with the kind given last. */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(first, kind, second, third)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val option = first as ContestOptionModel
                val adapter = second as ContestEditorAdapter
                val position = (third as AspectImageViewHolder).absoluteAdapterPosition
                if (option.name.isNullOrEmpty()) {
                    (adapter.listener as (Any?) -> Any?).invoke(position)
                } else {
                    (adapter.labels as (Any?, Any?) -> Any?).invoke(position, option.copy(isEdit = false))
                }
            }
            1 -> {
                val adapter = first as ContestEditorAdapter
                val onImage = ImageUriHandler(second as AspectImageViewHolder, third as EditProfileBinding4)
                ChooseImageDialog.newInstance(onImage as (Uri, Any?, String?) -> Unit)
                    .showImageChooser((adapter.selectedItems as Fragment).childFragmentManager)
            }
            2 -> {
                val adapter = first as ContestEditorAdapter
                (adapter.listener as (Any?) -> Any?).invoke((second as AspectImageViewHolder).absoluteAdapterPosition)
                (third as ChatPopup).dismiss()
            }
            11 -> {
                val adapter = second as ContestEditorAdapter
                val selection = adapter.selectedItems as LinkedHashSet<Any?>
                if (selection.remove(third)) {
                    (adapter.dataSource as (Any?) -> Any?).invoke(third)
                } else {
                    selection.add(third)
                    (adapter.listener as (Any?) -> Any?).invoke(third)
                }
                adapter.notifyDataSetChanged()
            }
            19 -> {
                // ItemListAdapter's header rows, as its account rows do in DispatchingClickListener
                // kind 0: the picked item goes to the callback and becomes the selection.
                val item = first as ItemModel
                val adapter = second as ItemListAdapter
                (adapter.callback as (ItemModel) -> Unit).invoke(item)
                adapter.currentUserId = item.id
                adapter.notifyDataSetChanged()
            }
            14 -> DeferredAction(first, 3).invoke()
            // The appearance screen's app icons (binding, PickerAdapter, AppearanceModel): the default
            // icon, or any for a premium user, becomes the saved choice, which the application applies
            // to the launcher aliases at its next start (DeferredAction kind 8); a premium icon for
            // anyone else runs the adapter's listener, which offers premium.
            8 -> {
                val adapter = second as app.settings.PickerAdapter
                val variant = (third as com.drasavio.android.model.AppearanceModel).variant
                if (variant == app.media.ScreenTheme.Default || app.prefs.SharedPrefsStore.isPremiumUser()) {
                    app.media.AppIconManager.saveIconVariant(variant)
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.listener.invoke()
                }
            }
            // MiniAppAdapter's rows: the adapter's onItemClick gets (position, model).
            22 -> (first as app.feed3.MiniAppAdapter).onItemClick.invoke((second as androidx.recyclerview.widget.RecyclerView.ViewHolder).layoutPosition, third)
            25 -> {
                // A payout method row: it becomes the only checked method, which the picker's
                // confirm button reads back from the items.
                val adapter = third as app.feed3.MiniAppAdapter
                for (item in adapter.items) {
                    (item as com.drasavio.android.model.AvailableMethodModel).isChecked = item === first
                }
                adapter.notifyDataSetChanged()
                adapter.onItemClick.invoke((second as androidx.recyclerview.widget.RecyclerView.ViewHolder).layoutPosition, first)
            }
            // The sent chat cards (holder, binding, message), as FeedClickListener's kinds 0 and 1:
            // TRUE, the tapped bubble, the message and the holder's position go to the card's callback.
            27 -> (first as app.chat.listener.MemberMessageHolder).let {
                it.memberListener.invoke(java.lang.Boolean.TRUE, view, third as com.drasavio.android.model.LocalChatMessageModel, it.layoutPosition)
            }
            28 -> (first as app.chat.listener.CollectionMessageHolder).let {
                it.collectionListener.invoke(java.lang.Boolean.TRUE, view, third as com.drasavio.android.model.LocalChatMessageModel, it.layoutPosition)
            }
            29 -> (first as app.chat.listener.LinkPreviewHolder).let {
                it.linkClickListener.invoke(java.lang.Boolean.TRUE, view, third as com.drasavio.android.model.LocalChatMessageModel, it.layoutPosition)
            }
        }
    }
}
