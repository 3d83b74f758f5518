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
import app.post3.OnConfirmedAction
import app.post3.PostDetailFragment
import app.ui.binding.PostComposerBinding
import app.ui.binding.StatCardsBinding
import com.drasavio.android.model.ChannelInformModel

/**
 * The kinds of CallbackDispatcher that no code of the app constructs and that stay out of it: a
 * custom-amount dialog's input (tag 13: CampaignFragment has no customAmount or
 * updateConfirmEnabled, EditFormBinding3 no tvAmount), a post composer's attachments (tag 16:
 * PostDetailFragment's FeedScreenBinding has no attachmentView, PostComposerBinding no
 * layoutAttachments, the fragment no updateSendButton), another version of the post detail's
 * delete confirmation (tag 17, built in CallbackDispatcher over PostDetailCallback; this one calls
 * app.post3.OnConfirmedAction and MessageBottomDialog.dismissDialog, which exist nowhere) and a
 * channel info card (tag 21: StatCardsBinding is the bank account card and has none of the views
 * it reads). Tags 0, 8, 19 and 24 and the bridge constructor stand in CallbackDispatcher.
 */
class CallbackDispatcherLibraryKinds(
    val tag: Int,
    val owner: Any?,
    val target: Any?
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (tag) {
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
