package app.ui.channel

import android.view.View
import app.contest.viewer.MixedListAdapter
import com.drasavio.android.model.FollowerModel

/** Click on a follower row's view: hands [action] and the row's follower to the adapter's listener. */
class FollowerClickListener(
    private val adapter: MixedListAdapter,
    private val follower: FollowerModel,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        (adapter.source as FollowerActionListener).onFollowerAction(action, follower)
    }
}
