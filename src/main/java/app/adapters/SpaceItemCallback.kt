package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.badge.NsfwDescriptionDialogFragment
import app.channel2.LeaveMcnFragment as VerifiedDescriptionDialogFragment
import com.drasavio.android.model.ClaimedBadge

/**
 * Item callback of the settings tab's lists (ToggleSettingsFragment). Kind 0 serves the about
 * panels: a row handed on by DragTouchListener starts its drag. Kind 1 serves the claimed badges
 * (MultiTypeAdapter hands it the tapped badge): the NSFW and Verified badges open their
 * descriptions, as the space's badge row does (app/post3/ActionCallback kind 7).
 */
class SpaceItemCallback(val fragment: ToggleSettingsFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        if (kind == 0 && item is RecyclerView.ViewHolder) {
            fragment.touchHelper?.startDrag(item)
        } else if (kind == 1 && item is ClaimedBadge) {
            // The badge belongs to the own channel, so the NSFW text is the channel's.
            when (item.title) {
                "NSFW" -> NsfwDescriptionDialogFragment.newInstance(true)
                    .show(fragment.childFragmentManager, "NsfwDescriptionDialogFragment")
                "Verified" -> VerifiedDescriptionDialogFragment()
                    .show(fragment.childFragmentManager, "VerifiedDescriptionDialogFragment")
            }
        }
    }
}
