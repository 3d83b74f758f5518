package app.voting

import android.view.View
import app.prefs.SharedPrefsStore
import app.ui.binding.PostDetailBinding
import app.ui.binding.PostDetailBindingBase
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity

/**
 * Click listener picked by kind, written from its callers: 0 is the accept button of
 * PrecheckLiveActivity, 3 and 4 the NSFW cover button of the feed5 and feed6 post holders.
 * On the cover, a user who allows NSFW content reveals this post (remembered by id); otherwise
 * the holder's own callback handles the tap.
 */
class VotingClickListener(
    val kind: Int,
    val binding: Any?,
    val target: Any,
    val data: Any?,
    val flag: Boolean,
) : View.OnClickListener {

    constructor(event: EventModel, binding: Any?, activity: PrecheckLiveActivity, isGeoRestriction: Boolean) :
        this(0, binding, activity, event, isGeoRestriction)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as PrecheckLiveActivity
                val event = data as EventModel
                // A blocked event (age, platform or region) only closes the gate.
                if (event.ageRestriction == true || event.isRestrictAndroid() || flag) {
                    activity.finish()
                } else {
                    activity.navigateByStatus()
                }
            }
            3 -> {
                val holder = target as app.feed5.PostViewHolder
                val post = data as PostModel
                if (flag) {
                    (binding as PostDetailBindingBase).overlayLayout.visibility = View.GONE
                    SharedPrefsStore.addRevealedPost(post.id)
                    holder.onPostChanged?.invoke(holder.bindingAdapterPosition, post)
                } else {
                    holder.onItemClick?.invoke(flag)
                }
            }
            else -> {
                val holder = target as app.feed6.PostViewHolder
                val post = data as PostModel
                if (flag) {
                    (binding as PostDetailBinding).cardView.visibility = View.GONE
                    // bind hides the pager under the cover, so the reveal shows it again.
                    (binding as PostDetailBinding).viewPager.visibility = View.VISIBLE
                    SharedPrefsStore.addRevealedPost(post.id)
                    holder.onItemUpdated?.invoke(holder.bindingAdapterPosition, post)
                } else {
                    holder.onRetryClick.invoke()
                }
            }
        }
    }
}
