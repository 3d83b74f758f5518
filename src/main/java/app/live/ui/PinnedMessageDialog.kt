/*
 * Shows a pinned or muted live comment in a dialog fragment. onCreate reads the dialog type and
 * the comment from the fragment arguments, and initViews fills the binding from them. The type
 * decides which button row is visible and which avatar is loaded. Each button dismisses the dialog
 * and then runs one of the callback fields that the caller sets.
 */
package app.live.ui

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import adapters.BindingAdapters
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.ui.binding.PinnedCommentBinding
import com.drasavio.android.R
import com.drasavio.socket.model.MessageBodyPinCommentModel

class PinnedMessageDialog : BaseBindingFragment<PinnedCommentBinding, PlainDialogBase>() {
    override fun getLayoutId() = R.layout.pinned_comment
    /**
     * The JvmName moves the property getter off getViewModel, which would otherwise clash on the
     * JVM with the overridden getViewModel below.
     */
    @get:JvmName("viewModelOf") private val viewModel by viewModels<PlainDialogBase>()

    var pinnedComment: MessageBodyPinCommentModel? = null
    /**
     * Only "pinedMessage" and "muted" change the layout, and any other value hides both rows.
     */
    var dialogType: String = DEFAULT_TYPE


    /**
     * Callbacks are plain fields, not arguments, so a recreated fragment has them null and its
     * buttons only dismiss.
     */
    var onMuteClick: (() -> Unit)? = null
    var onUnmuteClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    /** Set by MessageActionHandler (the mute confirmation), run by DialogCloseClick's default kind. */
    @JvmField var onPinnedClick: (() -> Any?)? = null

    override fun getViewModel(): PlainDialogBase
        = viewModel

    override fun initViews() {
        val binding = binding

        try {
            binding.actionsRow.isVisible = dialogType == "pinedMessage"
            BindingAdapters.loadImage(binding.avatar, if (dialogType == "pinedMessage") SharedPrefsStore.getCurrentChannelAvatar() else pinnedComment?.userAvatar)
            binding.buttonRow.isVisible = dialogType == "muted"
            binding.bindComment(pinnedComment)
            // A null comment or message shows as “null” between the quotes.
            binding.description.text = "“"+ pinnedComment?.message?.trim() +"”"

            // likeButton runs onCloseClick, moreButton runs onMuteClick and pinButton runs
            // onUnmuteClick, and each dismisses before invoking.
            binding.likeButton.setOnClickListener {
                dialog?.dismiss()
                onCloseClick?.invoke()

            }

            binding.moreButton.setOnClickListener {
                dialog?.dismiss()
                onMuteClick?.invoke()

            }

            binding.pinButton.setOnClickListener {
                dialog?.dismiss()
                onUnmuteClick?.invoke()

            }

            binding.shareButton.setOnClickListener {
                dialog?.dismiss()
                onShareClick?.invoke()
            }

            binding.replyButton.setOnClickListener {
                dialog?.dismiss()
            }

            binding.executePendingBindings()
        } catch (e: Exception) {
            // Any setup error is logged and swallowed, which leaves the views partly bound.
            e.printStackTrace()
            AppLogger.e(e)
        }
    }

    var onShareClick: (() -> Unit)? = null


    companion object {
        // read by PinMessageClickListener.java
        const val DEFAULT_VALUE: Int = 0
        const val DEFAULT_TYPE = "muted"
        const val DEFAULT_TYPE_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both fall back to DEFAULT_TYPE.
        dialogType = arguments?.getString("KEY_TYPE_DIALOG", DEFAULT_TYPE) ?: DEFAULT_TYPE
        pinnedComment = arguments?.getParcelable("KEY_GET_DATA")
    }
}
