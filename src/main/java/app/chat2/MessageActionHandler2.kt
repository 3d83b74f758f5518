/*
 * Handles message interactions in a chat fragment, with the behaviour chosen by type. Type 0
 * highlights the pressed message view on an overlay, and every other type runs a numbered action
 * on a message. Both paths do nothing while the view model's actionsLocked is set. Action 1 copies
 * the message text to the clipboard and shows a toast, action 2 opens reply mode, action 3 opens
 * edit mode, action 4 shows a confirmation dialog backed by a ReactionResultCallback, and any
 * other number does nothing. Reply and edit both fill a preview strip above the input with the
 * message's image or text, style the action title, post a footer runnable and bind the close
 * button. Edit mode also loads the text into the input and shows the save button.
 */
package app.chat2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.RectF
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan

import actions.ClickAction
import app.ui.binding.PostDetailBinding4
import app.base.BaseFragment2
import app.chat.model.MessageType
import app.callbacks.ViewHelpers
import app.helpers.DialogArgs

/**
 * type is fixed for each instance, and p1 to p3 mean different things for each type, as the casts
 * below show.
 */
class MessageActionHandler2(val fragment: DmChatFragment, val binding: PostDetailBinding4, val type: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val ui = binding
        val host = fragment
        when (type) {
        0 -> {
            // For type 0, p2 is the pressed view and p3 is its message.
            val view = p2 as View
            val model = p3 as LocalChatMessageModel
            if (host.getViewModel().actionsLocked) {
                return Unit
            }
            val overlay = ui.highlightOverlay
            val viewLocation = IntArray(2)
            view.getLocationOnScreen(viewLocation)
            val overlayLocation = IntArray(2)
            overlay.getLocationOnScreen(overlayLocation)
            // Subtracting the overlay's screen position puts the rectangle in the overlay's own
            // coordinates. For example, a 300x120 view at screen (40, 900) over an overlay at (0,
            // 200) gives RectF(40, 700, 340, 820).
            val left = viewLocation.get(0) - overlayLocation.get(0)
            val top = viewLocation.get(1) - overlayLocation.get(1)
            val right = view.width + left
            val bottom = view.height + top
            overlay.highlightRect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
            overlay.visibility = View.VISIBLE
            // invalidate makes the overlay redraw with the new highlightRect.
            overlay.invalidate()
            ui.highlightOverlay.visibility = View.VISIBLE
            ui.overlayPanel.visibility = View.VISIBLE
            ui.overlayShade.visibility = View.VISIBLE
            return Unit
        }
        else -> {
            // For the action types, p1 is the adapter position, p2 the action number and p3 the
            // message.
            val position = p1 as Int
            val action = p2 as Int
            val model = p3 as LocalChatMessageModel
            if (host.getViewModel().actionsLocked) {
                return Unit
            }
            // empty replaces a null text when the cursor position is computed and when the reply
            // title is styled.
            val empty = ""
            if (action != 1) {
                // With DiskCacheStrategy.NONE, Glide writes neither preview image to its disk
                // cache.
                val cacheOption = DiskCacheStrategy.NONE
                if (action != 2) {
                    if (action != 3) {
                        if (action == 4) {
                            // Own messages get a title built from the selected conversation's name
                            // (null when none is selected) and callback variant 0. Other messages
                            // get no title and variant 1. Both cases share the same body string.
                            if (model.isMyMessage()) {
                                val conversation = host.getViewModel().selectedModelFlow.value
                                BaseFragment2.showConfirmDialog(host, host.getString(2132020542, if ((conversation == null)) null else conversation.name), host.getString(2132020541), ReactionResultCallback(host, model, position, 0))
                            }
                            else {
                                BaseFragment2.showConfirmDialog(host, null, host.getString(2132020541), ReactionResultCallback(host, model, position, 1))
                            }
                        }
                    }
                    else {
                        val currentBinding = host.binding as PostDetailBinding4
                        // Setting editingMessage tells the view model which message is being
                        // edited.
                        host.getViewModel().editingMessage.value = model
                        // The preview image starts hidden and is shown only for the image-bearing
                        // type below.
                        ui.previewImage.visibility = View.GONE
                        val type = model.type
                        val areEqual = type == "SPACE"
                        val previewText = ui.previewText
                        // Space, collection, become-member and link messages never get an image
                        // preview, only a text preview.
                        if (!areEqual && type != "COLLECTION" && type != "BECOME_MEMBER" && type != "LINK") {
                            // Only the MessageType at ordinal 5 shows an image in the preview.
                            if (MessageType.fromType(model.type).ordinal == 5) {
                                val view = ui.previewImage
                                view.visibility = View.VISIBLE
                                val requestManager = Glide.with(host.requireActivity())
                                // As in the reply branch, the first local media file takes
                                // priority over the first remote URL.
                                val uri = model.imagesMediaFiles?.firstOrNull()?.uri ?: model.imagesUrl?.firstOrNull()?.url
                                val request = requestManager.load(uri).diskCacheStrategy(cacheOption).centerCrop()
                                request.into(view)
                                val text = model.text
                                // An empty but non-null text is replaced with a fixed string,
                                // while a null text leaves previewText as it was.
                                if (text != null && text.isEmpty()) {
                                    previewText.text = host.getString(2132020605)
                                }
                            }
                        }
                        val text = model.text
                        // A non-empty text always replaces the placeholder set above.
                        if (text != null && text.isNotEmpty()) {
                            previewText.text = model.text
                        }
                        val typeface = androidx.core.content.res.ResourcesCompat.getFont(host.requireContext(), 2131296263)
                        val typefaceSpan = TeviTypefaceSpan(typeface)
                        val title = host.getString(2132020549)
                        // title and styledPart are the same string, so the typeface span covers
                        // the whole title.
                        val styledPart = host.getString(2132020549)
                        ViewHelpers.setSpanSubstring(ui.actionTitle, title, styledPart, typefaceSpan, 2131099648)
                        // The runnable is posted, so it runs on a later turn of the UI queue after
                        // the visibility changes above have been made.
                        val replyListener = ScrollRunnable(ui, 2)
                        ui.footerLayout.post(replyListener)
                        val actionLambda = ActionLambda(ui, host, 2)
                        ui.closeActionButton.setOnClickListener(actionLambda)
                        val inputSource = model.text
                        // A null message text loads an empty input.
                        val inputText = if ((inputSource == null)) "" else inputSource
                        val input = ui.messageInput
                        input.setText(inputText)
                        val selectionSource = model.text
                        // The cursor goes to the end of the loaded text; for example, a
                        // 12-character text puts the selection at 12.
                        input.setSelection(((if ((selectionSource == null)) empty else selectionSource)).length)
                        DialogArgs.showKeyboard(host.requireContext(), input)
                        val view = ui.saveEditButton
                        view.visibility = View.VISIBLE
                        // The save button is bound to a ClickAction built with 18, ui and the
                        // message being edited.
                        view.setOnClickListener(ClickAction(host, 18, ui, model))
                    }
                }
                else {
                    // host.message records the message being replied to.
                    host.message = model
                    val currentBinding = host.binding as PostDetailBinding4
                    ui.previewImage.visibility = View.GONE
                    val type = model.type
                    val areEqual = type == "SPACE"
                    val previewText = ui.previewText
                    if (!areEqual && type != "COLLECTION" && type != "BECOME_MEMBER" && type != "LINK") {
                        val messageType = model.type
                        if (MessageType.fromType(messageType).ordinal == 5) {
                            val view = ui.previewImage
                            view.visibility = View.VISIBLE
                            val imagesMediaFiles = model.imagesMediaFiles
                            // A null or empty local media list makes the preview load the first
                            // remote URL instead, and a null imagesUrl loads null.
                            if (!(imagesMediaFiles == null || imagesMediaFiles.isEmpty())) {
                                val requestManager = Glide.with(host.requireActivity())
                                val uri = model.imagesMediaFiles?.get(0)?.uri
                                val request = requestManager.load(uri).diskCacheStrategy(cacheOption).centerCrop()
                                request.into(view)
                            }
                            else {
                                val requestManager = Glide.with(host.requireActivity())
                                val imagesUrl = model.imagesUrl
                                val url = if ((imagesUrl != null)) imagesUrl.get(0)?.url else null
                                val request = requestManager.load(url).diskCacheStrategy(cacheOption).centerCrop()
                                request.into(view)
                            }
                            val text = model.text
                            if (text != null && text.isEmpty()) {
                                previewText.text = host.getString(2132020605)
                            }
                        }
                    }
                    val text = model.text
                    if (text != null && text.isNotEmpty()) {
                        previewText.text = model.text
                    }
                    // Own messages use a fixed string as the sender name. Other messages use the
                    // sender's name, or an empty string when it is missing.
                    val senderName = if (model.isMyMessage()) host.getString(2132020588) else model.sender?.name ?: ""
                    val typeface = androidx.core.content.res.ResourcesCompat.getFont(host.requireContext(), 2131296263)
                    val typefaceSpan = TeviTypefaceSpan(typeface)
                    val title = host.getString(2132020612, senderName)
                    // Only the sender-name part of the title receives the typeface span.
                    val styledPart = if (senderName != null) senderName else empty
                    ViewHelpers.setSpanSubstring(ui.actionTitle, title, styledPart, typefaceSpan, 2131099648)
                    // Reply passes 1 to ScrollRunnable and ActionLambda where edit passes 2, which
                    // lets them tell the two modes apart.
                    val replyListener = ScrollRunnable(ui, 1)
                    ui.footerLayout.post(replyListener)
                    DialogArgs.showKeyboard(host.requireContext(), ui.messageInput)
                    val actionLambda = ActionLambda(ui, host, 1)
                    ui.closeActionButton.setOnClickListener(actionLambda)
                }
            }
            else {
                // Fragment.getContext returns null when the fragment is not attached, and in that
                // case nothing is copied and no toast is shown.
                val context = host.context
                if (context != null) {
                    val text = model.text
                    // A null message text copies an empty string.
                    val copied = if ((text == null)) empty else text
                    val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE)
                    val clipboardManager = systemService as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Tex", copied))
                    // The toast is shown only after the clip has been set.
                    host.getViewModel().showToast(2132020575, 2131232538)
                }
            }
            return Unit
        }
        }
    }
}
