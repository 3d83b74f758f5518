package app.campaign2

import app.prefs.SharedPrefsStore
import app.ui.binding.EditFormBinding3
import com.drasavio.android.model.DeveloperAppTokenModel
import org.json.JSONObject
import app.base.BaseViewModel
import app.bindings.BindingAdapters
import app.dialog3.MessageBottomDialog
import app.feed.post.ChannelFollowClickListener
import app.feed.post.ChannelInfoHolder
import app.minigame2.BridgeHost
import app.minigame2.JsBridge
import app.post3.OnConfirmedAction
import app.post3.PostDetailFragment
import app.ui.binding.LottieCardBinding
import app.ui.binding.PostComposerBinding
import app.ui.binding.ReplyComposerBinding
import app.ui.binding.StatCardsBinding
import com.drasavio.android.data.remote.body.CreatePostRepliesBody
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.DailyGiftOpenModel
import com.drasavio.commoncomponents.linkpreview.MetaData

/**
 * The kinds of CallbackDispatcher that no code of the app constructs, moved out of it: merged
 * callbacks of a daily-gift chat screen, a post composer, a reply composer, a channel info card
 * and a mini-app bridge host (ChatCallback, PostComposerBinding, OnConfirmedAction,
 * ReplyComposerBinding, ChannelInfoHolder, BridgeHost), and of a custom-amount dialog (tag 13;
 * tag 8, the bridge's user info, and tag 24, the space error event, stand in CallbackDispatcher). Their classes and members exist nowhere in
 * the tree, so this file stays out of the build.
 */
class CallbackDispatcherLibraryKinds(
    val tag: Int,
    val owner: Any?,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Bridge callbacks use tag 8: the bridge becomes owner and the action name becomes target.
     */
    constructor(host: BridgeHost, bridge: JsBridge, action: String) : this(8, bridge, action)

    override fun invoke(value: Any?): Any? {
        when (tag) {
            0 -> {
                val result = value as DailyGiftOpenModel
                val binding = target as LottieCardBinding
                val callback = owner as ChatCallback
                BaseViewModel.launchInLifecycleScope(callback, ScreenCallback(binding, callback, result, null))
            }
            13 -> {
                val invite = value as String?
                val dialog = owner as CampaignFragment
                val binding = target as EditFormBinding3
                var amount = 0L
                try {
                    // A null or non-numeric input goes to the catch block, which resets the amount
                    // shown to $0.00 and disables confirm.
                    val seconds = invite!!.toLong()
                    CampaignFragment.updateConfirmEnabled(dialog, seconds)
                    // Each unit is a cent: 250 gives $2.5, printed without zero padding.
                    val usd = seconds * 0.01
                    binding.tvAmount.text = "$" + usd
                    amount = seconds
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.tvAmount.text = "$0.00"
                    CampaignFragment.updateConfirmEnabled(dialog, 0L)
                }
                // customAmount stays 0 whenever parsing failed.
                dialog.customAmount = amount
            }
            16 -> {
                val images = value as List<*>
                val fragment = owner as PostDetailFragment
                fragment.binding.attachmentView.setImageFiles(images)
                (target as PostComposerBinding).layoutAttachments.visibility = if (images.isEmpty()) 8 else 0
                fragment.updateSendButton()
            }
            17 -> {
                val confirmed = value as Boolean
                (owner as MessageBottomDialog).dismissDialog()
                if (confirmed) {
                    val fragment = target as PostDetailFragment
                    BaseViewModel.launchInLifecycleScope(fragment, OnConfirmedAction(fragment, null))
                }
            }
            19 -> {
                val metaData = value as MetaData?
                val owner2 = owner as CreatePostRepliesBody
                owner2.setMetaData(metaData)
                (target as ReplyComposerBinding).viewNoPreview.visibility = if (metaData == null) 0 else 8
            }
            21 -> {
                val member = value as ChannelInformModel?
                val binding = owner as StatCardsBinding
                // The join button is shown only when channel info arrived; loading is hidden
                // either way.
                binding.btnJoin.visibility = if (member != null) 0 else 8
                binding.viewLoading.visibility = 8
                binding.viewContent.visibility = 0
                binding.tvName.text = member?.name
                binding.tvDescription.text = member?.description
                val spaceLogo = if (member != null) member.images else null
                BindingAdapters.loadImage(binding.ivThumb, spaceLogo?.thumb)
                val holder = target as ChannelInfoHolder
                // Both clicks share the holder and member; the last argument picks the action, 0
                // for the row and 1 for join.
                binding.layoutChannel.setOnClickListener(ChannelFollowClickListener(holder, member, 0))
                binding.btnJoin.setOnClickListener(ChannelFollowClickListener(holder, member, 1))
            }
        }
        return Unit
    }
}
