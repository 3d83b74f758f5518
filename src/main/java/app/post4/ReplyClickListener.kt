/*
 * Handles clicks on the reply input of ReplyChildDialogFragment, in a mode fixed by rememberMe.
 * The secondary constructor always picks mode 1. The two send modes check the same NSFW rule
 * first. They copy the input into the view model's replyBody and call createReply with a
 * FragmentActions callback. They then forward a click to thumbnailImage. Mode 1 clears and
 * unfocuses the input, empties the secondary adapter and hides the list, title, subtitle and
 * thumbnail.
 */
package app.post4

import android.view.View
import androidx.core.view.isVisible
import app.callbacks.hideKeyboard
import app.prefs.SharedPrefsStore
import app.space.ClickableFragment
import app.ui.binding.FragmentChannelListBinding

class ReplyClickListener(
    private val replyChildDialogFragment: ReplyChildDialogFragment,
    private val binding: FragmentChannelListBinding,
    private val rememberMe : Int
) : View.OnClickListener {

    constructor(binding: FragmentChannelListBinding, replyChildDialogFragment: ReplyChildDialogFragment) :
        this(replyChildDialogFragment, binding, 1)

    // 0 sends a reply to the post, 1 resets the input, any other value sends a reply to a reply
    override fun onClick(v: View?) {
        when(rememberMe){
            0 -> {
                // Blocked only when the channel is NSFW, the NSFW preference is off and the user
                // is not the owner. A null post passes the check and the reply is sent.
                if(replyChildDialogFragment.getViewModel().postFlow.value?.channel?.isNSFW == true && !SharedPrefsStore.instance.isAllowNsfw() && replyChildDialogFragment.getViewModel().postFlow.value?.isOwner != true) {
                    ClickableFragment().showSafely(replyChildDialogFragment.childFragmentManager)
                }else{
                    with(replyChildDialogFragment.getViewModel()){
                        // An empty input is stored as null. Whitespace-only text is kept. This
                        // mode sets only the text and leaves the post, reply and parentReply
                        // fields of replyBody as they were.
                        replyBody.text = binding.searchInput.text.toString().takeIf { it.isNotEmpty() }
                        createReply(
                            replyBody,
                            { FragmentActions(replyChildDialogFragment, 3)() }
                        )
                    }
                    // Runs whatever listener thumbnailImage holds, right after createReply is
                    // called. It does not wait for the createReply callback.
                    binding.thumbnailImage.performClick()
                }
            }
            1 -> {
                // A null text is skipped by the safe call, so only an existing Editable is
                // cleared.
                binding.searchInput.text?.clear()
                binding.searchInput.apply {
                    hideKeyboard()
                    clearFocus()
                }
                // A null secondaryAdapter is skipped, so the views below are hidden either way.
                replyChildDialogFragment.secondaryAdapter?.submitData(emptyList())
                binding.list.isVisible = false
                binding.titleText.isVisible = false
                binding.subtitleText.isVisible = false
                binding.thumbnailImage.isVisible = false
            }
            else -> {
                if(replyChildDialogFragment.getViewModel().postFlow.value?.channel?.isNSFW == true && !SharedPrefsStore.instance.isAllowNsfw() && replyChildDialogFragment.getViewModel().postFlow.value?.isOwner != true) {
                    ClickableFragment().showSafely(replyChildDialogFragment.childFragmentManager)
                }else{
                    with(replyChildDialogFragment.getViewModel()){
                        replyBody.run {
                            text = binding.searchInput.text.toString().takeIf { it.isNotEmpty() }
                            post = postFlow.value
                            // reply and parentReply both take the same estEarningsFlow value.
                            reply = estEarningsFlow.value
                            parentReply = estEarningsFlow.value
                        }
                        createReply(
                            replyBody,
                            { FragmentActions(replyChildDialogFragment, 0)() }
                        )
                    }
                    // The same forwarded click as in mode 0, after this reply-to-reply request is
                    // started.
                    binding.thumbnailImage.performClick()
                }
            }
        }
    }
}
