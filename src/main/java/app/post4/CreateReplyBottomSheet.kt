/*
 * Full-screen composer for a reply to a post or to another reply. onCreate parses the post and the
 * reply from argument JSON and seeds requestBody. initViews then wires the text input, media
 * picker, preview and submit controls around that shared body. Typing, picking media and removing
 * thumbnails each write into requestBody and then call updateSubmitState. Submitting passes the
 * body to onSubmitted and dismisses the sheet, while the onMediaSelected callback fires on the
 * third thumbnail and on the back key.
 */
package app.post4

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.json.SwitchingCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.feed.post.PostViewHolderFactory
import app.feed.post.ReplyViewHolder
import app.util5.DateFormatter
import app.linkpreview.LinkTextWatcher
import app.media.AppLogger
import app.photopicker.EasyImage
import app.photopicker.ChooserMode
import app.post2.EditPostMultiAdapter
import app.prefs.SharedPrefsStore
import android.text.method.LinkMovementMethod as LinkClickMethod
import app.ui.binding.PostComposerBinding
import app.ui.extensions.afterTextChanged
import imageloading.loadImage
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.CreatePostRepliesBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Callers set onSubmitted and onMediaSelected before showing the sheet; both are nullable, so an
 * unset callback is skipped.
 */
class CreateReplyBottomSheet : BaseBindingFragment<PostComposerBinding, ScreenFragment>() {

    private var post: PostModel? = null
    /**
     * Set in onCreate from the argument JSON, and a null reply is what marks the composer as
     * top-level.
     */
    private var reply: PostReplyModel? = null
    var isTopLevel: Boolean = false
    var mediaPicker: EasyImage? = null
    /**
     * Kept in a field so that onPause and onResume can detach and reattach the same instance.
     */
    private var textWatcher: LinkTextWatcher? = null
    /**
     * Renamed on the JVM so that the delegated getter does not clash with the getViewModel()
     * override.
     */
    @get:JvmName("viewModelOf") private val viewModel: ScreenFragment by viewModel()
    private val layoutId: Int = R.layout.post_composer_layout
    override fun getLayoutId(): Int = layoutId

    override fun getViewModel(): ScreenFragment = viewModel
    override fun isFullScreen(): Boolean = true
    /**
     * The single body that every input writes into and that is handed to onSubmitted on submit.
     */
    var requestBody = CreatePostRepliesBody()
    private val mediaAdapter = EditPostMultiAdapter(false)
    // Picker results above API 29 come back here (SwitchingCallback kind 22); older ones through onActivityResult.
    @JvmField val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SwitchingCallback(this, 22) as ActivityResultCallback<ActivityResult>)
    /**
     * Registered as a property initializer, since AndroidX requires launchers to be registered
     * before the fragment is created; on a grant it opens the picker directly.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) mediaPicker?.startPicker(this, activityResultLauncher)
    }
    var onSubmitted: ((CreatePostRepliesBody) -> Unit)? = null
    var onMediaSelected: ((Boolean) -> Unit)? = null

    override fun initViews() {
        val binding = binding

        // Only the last callback does anything: it rechecks the submit state on each change, and
        // the other callbacks are no-ops.
        val mentionTextWatcher = LinkTextWatcher(
            lifecycleScope,
            DateFormatter(),
            { _, _ -> },
            { -> },
            { _ -> updateSubmitState() }
        )
        textWatcher = mentionTextWatcher
        binding.messageInput.addTextChangedListener(mentionTextWatcher)

        // Builds a picker that offers camera and gallery and allows several files; the built
        // instance is what startPicker and onActivityResult use.
        mediaPicker = EasyImage(requireContext()).apply {
            title = "Pick media"
            allowMultiple = true
            chooserMode = ChooserMode.CAMERA_AND_GALLERY
        }.build()
        binding.thumbnailOne.setOnClickListener {
            mediaPicker?.startPicker(this, activityResultLauncher)
        }
        // sendButton only closes the sheet; it does not call onSubmitted.
        binding.sendButton.setOnClickListener {
            dismiss()
        }
        // These start disabled, and the updateSubmitState call at the end of initViews enables
        // them once there is text or media.
        binding.attachmentsRow.isEnabled = false
        binding.counterText.isEnabled = false
        binding.headerText.isEnabled = false
        binding.removeImage.isEnabled = false
        AppLogger.d("check condition ${reply?.isOwner}", "")
        // The returned flag decides whether the cost counter and removeImage are shown; the owner
        // flags fall back to false when the post or reply is null.
        val interactionCost = viewModel.getPostPaidActionCost(post?.channel, post?.isOwner == true, reply?.isOwner == true)
        binding.counterText.isVisible = interactionCost
        // Shows the channel's paidInteractionCost, or "1" when the post, channel or cost is null.
        binding.counterText.text = post?.channel?.paidInteractionCost?.toString() ?: "1"
        binding.removeImage.isVisible = interactionCost

        val issuerImage = SharedPrefsStore.channelAvatar
        issuerImage?.also {
            binding.thumbnailTwo.loadImage(it)
        }
        binding.attachmentsRow.setOnClickListener {
            // The caller sends the reply (AppHelpers.showCreateReplyDialog's onSubmit).
            onSubmitted?.invoke(requestBody)
            dismissAllowingStateLoss()
        }
        // Cleared first so that running initViews again does not stack a second preview.
        binding.mediaContainer.let { mediaContainer ->
            mediaContainer.removeAllViews()
            // A new reply to the post shows the post itself, a nested reply shows the parent reply.
            val viewToAdd: View = if (isTopLevel) {
                val vh = PostViewHolderFactory.createViewHolder(
                    null,
                    mediaContainer,
                    post,
                    scope = lifecycleScope
                )
                // A top-level reply only records the post's channel id, and parentReply stays
                // unset.
                requestBody.postChannelId = post?.channel?.id
                vh.itemView
            } else {
                // For a nested reply, the body gets the channel id and parentReply, and the holder
                // is bound only when reply is non-null.
                val vh = ReplyViewHolder(mediaContainer)
                reply?.also { reply ->
                    requestBody.postChannelId = post?.channel?.id
                    requestBody.parentReply = reply
                    vh.bind(reply)
                }
                vh.itemView
            }
            mediaContainer.addView(viewToAdd)
            // findViewById returns null when a preview has no R.id.empty view, and setting its
            // visibility then throws; the catch prints that and lets creation go on.
            try {
                viewToAdd.findViewById<View>(R.id.empty).visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.recyclerView.let {
            // The media strip scrolls horizontally.
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            // Removing a thumbnail drops that file from the body and hides the strip once no files
            // remain.
            // The adapter hands over the files that remain after a removal (MultiClickListener 1).
            mediaAdapter.filter = { remaining: List<MediaFile> ->
                requestBody.imageFiles = remaining.toList()
                it.isVisible = !requestBody.imageFiles.isNullOrEmpty()
                updateSubmitState()
            }
            it.adapter = mediaAdapter
        }
        binding.messageInput.afterTextChanged {
            // Stores null when the editable is null, so clearing the field leaves text empty and
            // the content check fails unless files remain.
            requestBody.text = it?.toString()
            updateSubmitState()
        }
        binding.messageInput.also { input ->
            input.requestFocus()
            // Each time focus returns, the cursor moves to the end of the text.
            input.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) binding.messageInput.setSelection(binding.messageInput.length())
            }
            // Makes links in the typed text clickable.
            input.movementMethod = LinkClickMethod()
            // Hides the link preview when the text is cleared, before recomputing. This matters
            // because thumbnailOne's visibility depends on whether the preview is shown.
            input.afterTextChanged { text ->
                if (text.isNullOrEmpty()) binding.linkPreview.isVisible = false
                updateSubmitState()
            }
        }
        // With an empty body, this hides thumbnailThree and disables the submit controls from the
        // start.
        updateSubmitState()
        binding.thumbnailThree.setOnClickListener {
            // This leaves without calling onSubmitted; it only reports true to onMediaSelected.
            onMediaSelected?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    // Shows and enables the submit controls only when there is text or at least one media file.
    fun updateSubmitState() {
        val postBinding = binding
        // Text "" with one file gives true; null text with no files gives false, and so does empty
        // text with an empty list.
        val canSubmit = !requestBody.text.isNullOrEmpty() || !requestBody.imageFiles.isNullOrEmpty()

        postBinding.thumbnailThree.isVisible = canSubmit
        // isInvisible keeps the layout space. The attach button disappears once files are attached
        // or a link preview is shown.
        postBinding.thumbnailOne.isInvisible = !requestBody.imageFiles.isNullOrEmpty() || postBinding.linkPreview.isVisible
        postBinding.attachmentsRow.isEnabled = canSubmit
        postBinding.counterText.isEnabled = canSubmit
        postBinding.headerText.isEnabled = canSubmit
        postBinding.removeImage.isEnabled = canSubmit
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val safeContext = requireActivity()
        // The picked files replace any earlier selection in both the body and the strip rather
        // than being added to it.
        mediaPicker?.onActivityResult(requestCode, resultCode, data, safeContext) { files ->
            requestBody.imageFiles = files.toList()
            mediaAdapter.submitData(files.toList())
            updateSubmitState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both arguments are optional JSON strings read under these keys.
        val postJson = arguments?.getString("KEY_POST_DATA")
        val replyJson = arguments?.getString("KEY_REPLY_DATA")
        post = MoshiHelper.toObject<PostModel>(postJson)
        reply = MoshiHelper.toObject<PostReplyModel>(replyJson)
        // All of this runs before super.onCreate, so the fields are set before the base class goes
        // on with creation.
        isTopLevel = reply == null

        requestBody.post = post
        requestBody.reply = reply
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        try {
            // Fires once per back press on key release; returning false lets the dialog still
            // handle back as usual.
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onMediaSelected?.invoke(true)
                }
                false
            }
            // Keeps the keyboard shown and resizes the window so the composer stays above it.
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.e("CreateReplyBottomSheet", "onCreateDialog", e)
        }
        return dialog
    }

    override fun onPause() {
        super.onPause()
        binding.messageInput?.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        // Removing first ensures the watcher is attached only once, including on the first resume
        // after initViews already added it.
        binding.messageInput?.removeTextChangedListener(textWatcher)
        binding.messageInput?.addTextChangedListener(textWatcher)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
