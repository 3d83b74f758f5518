package app.ui.channel

import com.drasavio.android.model.FollowerModel

/** Receives the follower row clicks: action 0 is the avatar, 1 the subscribe status. */
fun interface FollowerActionListener {
    fun onFollowerAction(action: Int, follower: FollowerModel)
}
