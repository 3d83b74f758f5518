package app.feed.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.callbacks.bindChannelPost
import app.outline.BaseViewHolder2
import app.time.DateFormatter
import app.ui.binding.ConversationHeaderBinding
import com.drasavio.android.model.PostReplyModel
import java.util.Date

/**
 * The reply that a nested reply answers, shown above the reply composer (CreateReplyBottomSheet):
 * the text reply row's layout (as TextPostViewHolder) with the reply's author, avatar, time and text
 * filled as BaseReplyViewHolder.bindReply fills them, without the row's actions.
 */
class ReplyViewHolder(parent: ViewGroup) : BaseViewHolder2(
    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), 2131559132, parent, false).root
) {

    val binding: ConversationHeaderBinding = DataBindingUtil.getBinding(itemView)!!

    fun bind(reply: PostReplyModel) {
        binding.channelNameView.bindChannelPost(reply.ownerChannel)
        binding.statusAvatar.setAvatar(reply.ownerChannel?.images?.thumb)
        binding.bodyText.text = DateFormatter.formatRelativeTime(itemView.context, reply.createdAt ?: Date().time)
        binding.titleText.isVisible = !reply.text.isNullOrEmpty()
        binding.titleText.text = reply.text
        binding.footerLayout.isVisible = false
    }
}
