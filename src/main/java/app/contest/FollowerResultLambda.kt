package app.contest

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SubscriptionBindingBase
import com.drasavio.android.model.FollowerModel
import followers.FollowersFragment

/** Runs once [follower] is followed back: the followers list redraws its rows. */
class FollowerResultLambda(
    val fragment: FollowersFragment,
    val kind: Int,
    val binding: SubscriptionBindingBase,
    val follower: FollowerModel
) : () -> Unit {
    override fun invoke() {
        (binding.recyclerList as RecyclerView).adapter?.notifyDataSetChanged()
    }
}
