/*
 * Runs one of several screen callbacks, chosen by kind, and reads each one's screen from target
 * and its binding or dialog from payload. The three invoke arguments mean different things for
 * each kind. Kind 1 hands a go-live action to the activity's view model. Kind 2 loads an image and
 * stores a name on a channel panel dialog. Kind 5 acts on a direct message option by its number.
 * Kind 6 handles a tapped channel search result. Kinds 10 and 11 store a picked cover image on a
 * post body, relabel a button and start a cover update job.
 */
package app.feed

import android.content.Context
import android.net.Uri
import android.view.View
import com.drasavio.android.model.ChannelInformModel
import adapters.BindingAdapters
import android.content.ClipData
import android.content.ClipboardManager
import base.PostActionDialog
import app.adapters.ChannelPanelAddDialog
import app.chat2.BooleanFlagEmitter
import app.chat2.DirectMessageFragment
import chat.MessageConfirmAction
import chat.ReplyBarClickListener
import chat.ReplyBarRunnable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import app.ui.binding.DmFragmentBinding
import app.ui.binding.EditFormBinding5
import databinding.GoLiveBinding
import app.ui.binding.SearchListBinding11
import fonts.FontLoader
import keyboard.KeyboardUtils
import app.live.LiveActivityAction
import message.MessageTypes
import app.model2.DateRangeUtils
import app.prefs.SharedPrefsStore
import app.channels.SearchFragment
import app.callbacks.ViewHelpers
import com.drasavio.android.model.PostModel
import com.drasavio.android.data.remote.body.EditPostBody
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import app.lifecycle.ViewModelUtils
import createpost.CreateCoverUpdateJob
import createpost.EditCoverUpdateJob
import app.post2.EditPostFragment
import app.post2.FeedCreatePostDialogFragment
import app.ui.binding.MediaComposerBinding
import app.ui.binding.PostDetailBinding5
import app.callbacks.FileUtils
import kotlin.Unit

/**
 * The kinds of ActionHandler that no code of the app constructs, moved out of it: merged callbacks
 * of the go-live screen, a channel panel dialog, the direct message options and the channel search
 * result (LiveActivityAction, GoLiveBinding, ChannelPanelAddDialog, ReplyBarRunnable,
 * ReplyBarClickListener, MessageConfirmAction, MessageTypes, KeyboardUtils, FontLoader,
 * PostActionDialog, BooleanFlagEmitter), and the post cover pickers' results (kind 10, built by
 * PostCreateActionCallback kind 6, whose work the built ActionHandler kind 10 does but for its
 * createpost.CreateCoverUpdateJob; kind 11, built only by EditPostCallback, which nothing
 * constructs; over createpost jobs that exist nowhere). Their classes exist nowhere in the tree, so
 * this file stays out of the build.
 */
class ActionHandlerLibraryKinds(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each kind reads different arguments. Kind 2 reads only deferSequenceNumber. Kind 5 reads
     * origin as a position, defer as the option number and deferSequenceNumber as the message.
     * Kind 6 reads defer as the channel and deferSequenceNumber as a flag. Kinds 10 and 11 read
     * only origin. A kind not listed does nothing. A cast to a non-null type throws when the
     * argument is null or of another type.
     */
    override fun invoke(origin: Any?, defer: Any?, deferSequenceNumber: Any?): Any? {
        when (kind) {
                1 -> {
                    // Kind 1 needs the go-live activity as target and its GoLiveBinding as
                    // payload; the action built from both goes to the view model's runAction.
                    val activity = target as NewGoLiveActivity
                    val request = activity.getViewModel()
                    val action = LiveActivityAction(activity, (payload as GoLiveBinding))
                    request.runAction(action)
                }
                2 -> {
                    // Kind 2 casts the name to a nullable String, so a null name is stored as null
                    // on the dialog.
                    val stringOrNull = deferSequenceNumber as String?
                    val binding = target as EditFormBinding5
                    val dialog = payload as ChannelPanelAddDialog
                    val imageUri = binding.avatarImage
                    val isOwnProfile = dialog.imageUri
                    // Loads dialog.imageUri into the binding's avatarImage view through the shared
                    // binding adapter.
                    BindingAdapters.loadImage(imageUri, isOwnProfile)
                    // The name is stored before updateSubmitEnabled runs, so the check sees the
                    // new value.
                    dialog.pendingName = stringOrNull
                    dialog.updateSubmitEnabled()
                }
                5 -> {
                    // origin is cast to a non-null Int before the option is chosen, so a null
                    // origin throws for every option. The value is used only by option 4's confirm
                    // action.
                    val length = origin as Int
                    val count = defer as Int
                    val arr = deferSequenceNumber as LocalChatMessageModel
                    val overlay = target as DirectMessageFragment
                    // 1 copies the text, 2 replies, 3 edits, 4 asks for confirmation
                    when (count) {
                        // Option 1 copies the message text, or "" when it is null, under the clip
                        // label "Tex". When the fragment has no context, neither the copy nor the
                        // toast happens.
                        1 -> {
                            val context = overlay.context
                            if (context != null) {
                                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                                    .setPrimaryClip(
                                        ClipData.newPlainText(
                                            "Tex",
                                            arr.text ?: ""
                                        )
                                    )
                                overlay.getViewModel().showToast(
                                    2132020575,
                                    2131232538
                                )
                            }
                        }
                        // Option 2 enters reply mode. It stores the message as replyingMessage and
                        // hides the preview image. It then fills the preview and the highlighted
                        // header, shows the keyboard and wires the close button with
                        // ReplyBarClickListener kind 0.
                        2    -> {
                            val start = payload as DmFragmentBinding
                            overlay.replyingMessage = arr
                            overlay.getBinding()
                            val motorConfig = start.replyImage
                            motorConfig.visibility = View.GONE
                            val type = arr.type
                            val descTv = start.replyText
                            // The image preview is shown only when the type is none of the four
                            // listed strings and MessageTypes.fromType gives ordinal 5. Every
                            // other message keeps the image hidden.
                            if (type != "SPACE" && type != "COLLECTION" && type != "BECOME_MEMBER" && type != "LINK" &&
                                MessageTypes.fromType(arr.type).ordinal == 5
                            ) {
                                val imageView = start.replyImage
                                imageView.visibility = View.VISIBLE
                                val mediaFiles = arr.imagesMediaFiles
                                // A non-empty imagesMediaFiles list wins, and its first entry's
                                // uri is loaded. Otherwise the first imagesUrl entry's url is
                                // loaded, or null when imagesUrl is null.
                                if (mediaFiles != null && mediaFiles.isNotEmpty()) {
                                    Glide.with(overlay.requireActivity())
                                        .load(arr.imagesMediaFiles?.get(0)?.uri)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .centerCrop()
                                        .into(imageView)
                                } else {
                                    Glide.with(overlay.requireActivity())
                                        .load(arr.imagesUrl?.get(0)?.url)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .centerCrop()
                                        .into(imageView)
                                }
                                val title = arr.text
                                // An empty, non-null text shows a fixed string in the reply text
                                // instead. A null text leaves the view unchanged.
                                if (title != null && title.length == 0) {
                                    descTv.text = overlay.getString(2132020605)
                                }
                            }
                            // This check runs for every message, so non-empty text replaces
                            // whatever the preview view held, including the fixed string. Null or
                            // empty text leaves the view as it was, even with text from an earlier
                            // reply.
                            val descText = arr.text
                            if (descText != null && descText.length > 0) {
                                descTv.text = arr.text
                            }
                            // Your own messages get a fixed string as the sender. Others get the
                            // sender's name, or "" when the sender or its name is null.
                            val senderName = if (arr.isMyMessage) {
                                overlay.getString(2132020588)
                            } else {
                                arr.sender?.name ?: ""
                            }
                            val span = TeviTypefaceSpan(
                                FontLoader.getFont(
                                    overlay.requireContext(),
                                    2131296263
                                )
                            )
                            // The header is formatted with the sender name. The same name is
                            // passed as the part to mark with the typeface span.
                            val header = overlay.getString(2132020612, senderName)
                            ViewHelpers.setHighlightedText(
                                start.replyTitle,
                                header,
                                senderName ?: "",
                                span,
                                2131099648
                            )
                            // The runnable is posted to the reply bar's queue, so it runs after
                            // this branch returns. Kind 0 is used here; option 3 posts kind 1.
                            start.replyBar.post(ReplyBarRunnable(start, 0))
                            KeyboardUtils.showKeyboard(overlay.requireContext(), start.messageInput)
                            val clock = start.closeReplyButton
                            val clockLoader = ReplyBarClickListener(0, overlay, start)
                            clock.setOnClickListener(clockLoader)
                            Unit
                        }
                        // Option 3 enters edit mode. It first launches BooleanFlagEmitter with
                        // true on the view model. It then builds the preview as option 2 does and
                        // puts the message text into the input field.
                        3    -> {
                            val p0 = payload as DmFragmentBinding
                            overlay.getBinding()
                            val stack = overlay.getViewModel()
                            stack.launchJob(stack, BooleanFlagEmitter(stack, true, null))
                            val bottom = p0.replyImage
                            bottom.visibility = View.GONE
                            val indicator = arr.type
                            val manager = p0.replyText
                            if (indicator != "SPACE" && indicator != "COLLECTION" && indicator != "BECOME_MEMBER" && indicator != "LINK" &&
                                MessageTypes.fromType(arr.type).ordinal == 5
                            ) {
                                bottom.visibility = View.VISIBLE
                                // As in the reply branch, the first local media file takes
                                // priority over the first remote URL.
                                Glide.with(overlay.requireActivity())
                                    .load(arr.imagesMediaFiles?.firstOrNull()?.uri ?: arr.imagesUrl?.firstOrNull()?.url)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .centerCrop()
                                    .into(bottom)
                                val progress = arr.text
                                if (progress != null && progress.length == 0) {
                                    manager.text = overlay.getString(2132020605)
                                }
                            }
                            val lastText = arr.text
                            if (lastText != null && lastText.length > 0) {
                                manager.text = arr.text
                            }
                            val edgeSpan = TeviTypefaceSpan(
                                FontLoader.getFont(
                                    overlay.requireContext(),
                                    2131296263
                                )
                            )
                            // Header and highlighted part are the same string, so the whole header
                            // gets the typeface span.
                            val header = overlay.getString(2132020549)
                            val channelText = overlay.getString(2132020549)
                            ViewHelpers.setHighlightedText(
                                p0.replyTitle,
                                header,
                                channelText,
                                edgeSpan,
                                2131099648
                            )
                            val view2 = p0.replyBar
                            val padding2 = ReplyBarRunnable(p0, 1)
                            view2.post(padding2)
                            p0.closeReplyButton.setOnClickListener(ReplyBarClickListener(1, overlay, p0))
                            val msg = p0.messageInput
                            // Setting the selection to the text length puts the cursor after the
                            // last character. A null text gives an empty field with the cursor at
                            // 0.
                            msg.setText(arr.text ?: "")
                            msg.setSelection((arr.text ?: "").length)
                            KeyboardUtils.showKeyboard(overlay.requireContext(), msg)
                            Unit
                        }
                        // Option 4 shows a confirm dialog. Your own messages get a title formatted
                        // with the conversation's name, MessageConfirmAction kind 0 and 20 as the
                        // last argument. Other messages get no title, kind 1 and 21. Both pass the
                        // position read from origin.
                        4    -> {
                            val msg = arr.isMyMessage
                            if (msg) {
                                // The conversation state may be null. The name then becomes null
                                // and is formatted into the title as such.
                                val locale = overlay.getViewModel().conversation.state.value as LocalConversationsModel?
                                val body = locale?.name
                                PostActionDialog.showConfirm(
                                    overlay,
                                    overlay.getString(2132020542, body),
                                    overlay.getString(2132020541),
                                    MessageConfirmAction(overlay, arr, length, 0),
                                    20
                                )
                            } else {
                                PostActionDialog.showConfirm(
                                    overlay,
                                    null,
                                    overlay.getString(2132020541),
                                    MessageConfirmAction(overlay, arr, length, 1),
                                    21
                                )
                            }
                            Unit
                        }
                        else -> {}
                    }
                    Unit
                }
                // Kind 6 first stores the search view's text as the query. It then compares the
                // tapped channel's slug with the slug held in SharedPrefsStore. Two null slugs
                // count as equal and take the first branch.
                6 -> {
                    val channelInformModel = defer as ChannelInformModel
                    val gbp = deferSequenceNumber as Boolean
                    val tracker = target as SearchFragment
                    val tracker2 = payload as SearchListBinding11
                    tracker.getViewModel().setQuery(tracker2.searchView.text)
                    val slug = channelInformModel.slug
                    val channelSlug = SharedPrefsStore.getChannelSlug()
                    // For the stored channel, it logs action 9 and hides the keyboard only when it
                    // is visible. Any exception from the check or the hide is swallowed.
                    if (slug == channelSlug) {
                        tracker.getViewModel().logAction(9, null)
                        try {
                            if (KeyboardUtils.isKeyboardVisible(tracker.requireActivity())) {
                                val parent = tracker.requireContext()
                                val searchInputView = tracker.getBinding() as SearchListBinding11
                                val newSearchView = searchInputView.searchView
                                KeyboardUtils.hideKeyboard(parent, newSearchView?.binding?.editText)
                            }
                        } catch (e: Exception) {
                            // Failing to hide the keyboard is ignored
                        }
                        Unit
                    } else {
                        // For any other channel, it builds a channel detail intent and launches it
                        // with channelDetailLauncher. A null slug becomes "". The mini app url is
                        // passed only when the flag is true, and null otherwise.
                        val arrItemChannel = tracker.requireContext()
                        val gbpSlug = channelInformModel.slug ?: ""
                        val remainingFee = DateRangeUtils.channelDetailIntent(
                            arrItemChannel, gbpSlug, null, false,
                            if (gbp) channelInformModel.miniAppUrl else null
                        )
                        tracker.channelDetailLauncher.launch(remainingFee, null)
                        Unit
                    }
                    Unit
                }
                // Kind 10 does nothing for a null Uri. Otherwise it stores a MediaFile of the Uri
                // and its resolved path as imgCoverFile on the create-post body. imgCoverFile has
                // just been set, so the label check always picks the first string. It then
                // launches CreateCoverUpdateJob in the fragment's lifecycle.
                10 -> {
                    val uri = origin as Uri?
                    if (uri != null) {
                        val t2 = target as FeedCreatePostDialogFragment
                        val file = t2.getViewModel().postBody
                        val path = FileUtils.getPath(t2.requireContext(), uri)
                        file.imgCoverFile = MediaFile(uri, path)
                        val t4 = payload as PostDetailBinding5
                        val coverFilePath = t4.actionButton
                        val isEnabled = t2.getViewModel().postBody.imgCoverFile
                        coverFilePath.text =
                            if (isEnabled != null) t2.getString(2132017938) else t2.getString(2132017924)
                        ViewModelUtils.launchInLifecycle(t2, CreateCoverUpdateJob(t4, null))
                    }
                    Unit
                }
                // Kind 11 does the same for the edit-post body. It also sets coverImage to null,
                // so the body holds the new file and no earlier cover value. The job is
                // EditCoverUpdateJob.
                11 -> {
                    val progress = origin as Uri?
                    if (progress != null) {
                        val title = target as EditPostFragment
                        val subscriptionId: EditPostBody = title.getViewModel().editBody
                        val scaledFilePath = FileUtils.getPath(title.requireContext(), progress)
                        subscriptionId.imgCoverFile = MediaFile(progress, scaledFilePath)
                        subscriptionId.coverImage = null
                        val magnitude = payload as MediaComposerBinding
                        val tabKey = magnitude.primaryButton
                        tabKey.text = if (title.getViewModel().editBody.imgCoverFile != null) {
                            title.getString(2132017938)
                        } else {
                            title.getString(2132017924)
                        }
                        ViewModelUtils.launchInLifecycle(title, EditCoverUpdateJob(magnitude, null))
                        Unit
                    }
                    Unit
                }
            }
        // Every path ends here and returns Unit, so callers get no result from any kind.
        return Unit
    }
}
