/*
 * Binds one SettingItem onto a tool button: icon, label, record highlight, enabled, selected and
 * locked state, and a click that hands the item to the MultiActionCallback.
 */
package app.audio

import app.eventlist.MultiActionCallback
import app.ui.binding.ToolButtonBinding

class ToolItemViewHolder(
    private val binding: ToolButtonBinding,
    private val onClick: MultiActionCallback
) : ItemViewHolder(binding.root) {

    override fun bind(item: SettingItem) {
        binding.toolButton.apply {
            // Set icon
            setIcon(item.iconResId)

            // Set label
            val labelId = when {
                // The default -1 means there is no selected label. A selected record item shows
                // button_action_recording, while a selected share_screen item keeps titleResId.
                item.isSelected && item.titleResIdSelected != -1 -> item.titleResIdSelected
                else -> item.titleResId
            }
            setLabel(context.getString(labelId))

            // Set circle background if it's record
            if (item.id == "record" && item.isSelected)
                // Holders are reused, so the else branch resets the background to 0. Without it, a
                // reused record cell would keep the highlight.
                setCircleBackground(R.drawable.bg_btn_livestream_item_record)

            // Revert back default background
            else
                setCircleBackground(0)

            // Set state
            setEnabled(item.isEnabled)
            setSelected(item.isSelected)
            setLocked(item.isLock)

            // Set click listener
            setOnClickListener {
                // Passes the list's own item object, so the callback reads its current fields.
                onClick.invoke(item)
            }
        }
    }
}
