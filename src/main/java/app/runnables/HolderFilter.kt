package app.runnables

import app.avatar.AvatarVideoBinder
import unnamed.ItemViewHolder

/**
 * The filter of AvatarVideoBinder's play pass (ActionRunnable kind 19): it keeps a visible holder
 * only when its whole item view lies inside the list, as the binder's scroll handling does. The
 * case number the caller passes is read by no member.
 */
class HolderFilter(
    private val binder: AvatarVideoBinder,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (ItemViewHolder) -> Boolean {
    override fun invoke(holder: ItemViewHolder): Boolean =
        AvatarVideoBinder.isFullyVisible(binder.recyclerView, holder.itemView)
}
