package profile

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.chat2.DmChatFragment
import com.drasavio.android.model.PostModel

/**
 * Opens the space of a post's author from a player screen ([kind] 18, the channel button), as
 * the pager player's ActivityActionHandler does.
 */
class ProfileClickListener(
    private val activity: AppCompatActivity,
    private val post: PostModel,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        DmChatFragment.sharedConfig.showChannel(post.channel, activity.supportFragmentManager)
    }
}
