package app.feed

import analytics.LocalSnapshot
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.util.Size
import android.view.View
import android.webkit.ValueCallback
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import base.PostActionDialog
import app.adapters.ChannelPanelAddDialog
import app.chat2.BooleanFlagEmitter
import app.chat2.DirectMessageFragment
import chat.MessageConfirmAction
import chat.ReplyBarClickListener
import chat.ReplyBarRunnable
import app.collections2.CollectionsDetailFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drasavio.android.data.remote.body.EditPostBody
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChargeCoinModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.android.ui.login.OnboardingFragment
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import app.lifecycle.ViewModelUtils
import createpost.CreateCoverUpdateJob
import createpost.EditCoverUpdateJob
import app.post2.EditPostFragment
import app.post2.FeedCreatePostDialogFragment
import app.ui.binding.DmFragmentBinding
import app.ui.binding.EditFormBinding5
import databinding.GoLiveBinding
import app.ui.binding.MediaComposerBinding
import app.ui.binding.MessageComposerBinding
import app.ui.binding.PostDetailBinding5
import app.ui.binding.RefreshListBaseBinding
import app.ui.binding.SearchListBinding11
import app.ui.binding.SearchScreenBinding5
import fonts.FontLoader
import keyboard.KeyboardUtils
import app.live.LiveActivityAction
import message.MessageTypes
import miniapp.MiniAppFragment
import app.model2.DateRangeUtils
import org.json.JSONObject
import app.space.PostActionRunnable
import app.space.PostCollectionsCallback
import app.post3.PostDetailFragment
import app.post2.PostPreviewFragment
import app.home.jobs.PostResultHandler
import postpreview.PreviewPostAction
import app.prefs.SharedPrefsStore
import app.premium.PremiumDialogFragment2
import app.premium.PremiumFragment
import product.ChannelViewModel2
import app.channels.SearchFragment
import app.event3.SpaceActionCallback
import app.callbacks.FileUtils
import app.callbacks.ViewHelpers
import app.feed7.PostActionHandler
import app.feed7.PostActionLambda
import app.feed7.ViewerHomeFragment
import adapters.BindingAdapters
import app.notifications.VerifyFailHandler
import kotlin.Pair
import kotlin.Unit

/**
 * Dispatches one of several UI actions chosen by kind; target and payload are cast to the types
 * that branch expects, so a mismatched pair throws ClassCastException at invoke time rather than
 * at construction.
 */
class ActionHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The three arguments are used only by some branches: origin carries a Uri or Int, defer and
     * deferSequenceNumber carry the item, view or value for that branch. The result is always
     * Unit.
     */
    override fun invoke(origin: Any?, defer: Any?, deferSequenceNumber: Any?): Any? {
        when (kind) {
                0 -> {
                    val fragment = target as HomeFeedFragment
                    val item = payload as PostModel
                    fragment.requestProductPurchase(item)
                    Unit
                }
                1 -> {
                    val activity = target as NewGoLiveActivity
                    val request = activity.getViewModel()
                    val action = LiveActivityAction(activity, (payload as GoLiveBinding))
                    request.runAction(action)
                }
                2 -> {
                    val stringOrNull = deferSequenceNumber as String?
                    val binding = target as EditFormBinding5
                    val dialog = payload as ChannelPanelAddDialog
                    val imageUri = binding.avatarImage
                    val isOwnProfile = dialog.imageUri
                    BindingAdapters.loadImage(imageUri, isOwnProfile)
                    dialog.pendingName = stringOrNull
                    dialog.updateSubmitEnabled()
                }
                // Shows the item popup next to the tapped view, sized from the adapter's item
                // count before it is laid out.
                3 -> {
                    val magicBytes = defer as CollectionsPostModel
                    val selectedIndex = deferSequenceNumber as View
                    val fragment = target as CollectionsDetailFragment
                    val popupWindow = fragment.postAdapter
                    // With no adapter nothing is shown, and the selection is not recorded.
                    if (popupWindow != null) {
                        popupWindow.selection = magicBytes
                        // The content view height is the lower bound the popup must fit above;
                        // positions from getLocationOnScreen are compared against it.
                        val sourceLoc = (payload as RefreshListBaseBinding).contentView.height
                        val screenLoc = IntArray(2)
                        selectedIndex.getLocationOnScreen(screenLoc)
                        val maxItems = popupWindow.itemCount as Int?
                        if (maxItems != null) {
                            val items = maxItems.toInt()
                            val context = popupWindow.context as Context
                            // Extra padding is half a dimension unit per item, truncated to Int;
                            // for example 5 items with a 10px dimension give 25px.
                            val reciprocal = (items / 2.0f * BindingAdapters.dimenPx(
                                context,
                                2131165397
                            )).toInt()
                            // Total popup height is one row dimension per item plus that padding,
                            // so 5 rows of 40px with 25px padding give 225px.
                            val height =
                                items * BindingAdapters.dimenPx(context, 2131165524) + reciprocal
                            val textDocument =
                                popupWindow.popupWindow as PopupWindow
                            val scaleX = Size(textDocument.contentView.measuredWidth, height)
                            // Bottom edge the popup would reach if dropped below the anchor:
                            // anchor top, plus popup height, plus anchor height.
                            val yOffsetLimit = screenLoc[1] + scaleX.height + selectedIndex.height
                            // Open below the item when it fits on screen, otherwise above it
                            val inc = if (yOffsetLimit < sourceLoc) {
                                -BindingAdapters.dimenPx(context, 2131165512)
                            } else {
                                -(selectedIndex.height + scaleX.height) - BindingAdapters.dimenPx(
                                    context,
                                    2131165398
                                )
                            }
                            // A negative x offset equal to the popup width, with END gravity
                            // (8388613), lines the popup's right edge up with the anchor before
                            // the extra dimension is added back.
                            val terms = -scaleX.width
                            val rightX =
                                BindingAdapters.dimenPx(context, 2131165398) + terms
                            textDocument.showAsDropDown(selectedIndex, rightX, inc, 8388613)
                        }
                    }
                    Unit
                }
                4 -> {
                    val home = target as PostPreviewFragment
                    val dm = home.productViewModel.value as ChannelViewModel2
                    val requester = payload as PostModel
                    dm.purchaseProduct(
                        requester.productId,
                        PreviewPostAction(requester, home, 0),
                        PostResultHandler(home, 1)
                    )
                    Unit
                }
                // origin is the message position and defer selects the action; actions outside 1
                // to 4 do nothing.
                5 -> {
                    val length = origin as Int
                    val count = defer as Int
                    val arr = deferSequenceNumber as LocalChatMessageModel
                    val overlay = target as DirectMessageFragment
                    // 1 copies the text, 2 replies, 3 edits, 4 asks for confirmation
                    when (count) {
                        1 -> {
                            val context = overlay.context
                            // Without an attached context the copy and its toast are skipped.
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
                        // Enters reply mode: stores the message as the one being replied to and
                        // fills the reply bar preview.
                        2    -> {
                            val start = payload as DmFragmentBinding
                            overlay.replyingMessage = arr
                            overlay.getBinding()
                            val motorConfig = start.replyImage
                            motorConfig.visibility = View.GONE
                            val type = arr.type
                            val descTv = start.replyText
                            // Only image messages that are not space, collection, membership or
                            // link types show a thumbnail; the type check relies on the enum
                            // ordinal, so reordering MessageTypes changes which messages qualify.
                            if (type != "SPACE" && type != "COLLECTION" && type != "BECOME_MEMBER" && type != "LINK" &&
                                MessageTypes.fromType(arr.type).ordinal == 5
                            ) {
                                val imageView = start.replyImage
                                imageView.visibility = View.VISIBLE
                                val mediaFiles = arr.imagesMediaFiles
                                // Local media files take priority over remote URLs; if both are
                                // absent the load receives null.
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
                                // An image with empty text gets a placeholder caption, which
                                // non-empty text below overwrites.
                                if (title != null && title.length == 0) {
                                    descTv.text = overlay.getString(2132020605)
                                }
                            }
                            val descText = arr.text
                            if (descText != null && descText.length > 0) {
                                descTv.text = arr.text
                            }
                            // Own messages use a fixed label instead of the sender name; a missing
                            // sender name falls back to empty text for highlighting.
                            val senderName = if (arr.isMyMessage) {
                                overlay.getString(2132020588)
                            } else {
                                arr.sender?.name
                            }
                            val span = TeviTypefaceSpan(
                                FontLoader.getFont(
                                    overlay.requireContext(),
                                    2131296263
                                )
                            )
                            val header = overlay.getString(2132020612, senderName)
                            ViewHelpers.setHighlightedText(
                                start.replyTitle,
                                header,
                                senderName ?: "",
                                span,
                                2131099648
                            )
                            start.replyBar.post(ReplyBarRunnable(start, 0))
                            KeyboardUtils.showKeyboard(overlay.requireContext(), start.messageInput)
                            val clock = start.closeReplyButton
                            val clockLoader = ReplyBarClickListener(0, overlay, start)
                            clock.setOnClickListener(clockLoader)
                            Unit
                        }
                        // Enters edit mode: flags editing in the view model, shows the same
                        // preview as a reply and puts the message text in the input with the
                        // cursor at the end.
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
                                // Unlike the reply branch this loads only the first local media
                                // file, so a message with only remote URLs loads null.
                                Glide.with(overlay.requireActivity())
                                    .load(arr.imagesMediaFiles?.get(0)?.uri)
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
                            // The runnable and click listener take mode 1 here versus 0 for
                            // replies, so closing the bar undoes the edit state rather than the
                            // reply state.
                            val padding2 = ReplyBarRunnable(p0, 1)
                            view2.post(padding2)
                            p0.closeReplyButton.setOnClickListener(ReplyBarClickListener(1, overlay, p0))
                            val msg = p0.messageInput
                            msg.setText(arr.text ?: "")
                            msg.setSelection((arr.text ?: "").length)
                            KeyboardUtils.showKeyboard(overlay.requireContext(), msg)
                            Unit
                        }
                        // Own messages get a confirm dialog naming the conversation; others get
                        // one without a title. The last argument differs (20 or 21), as does the
                        // action mode.
                        4    -> {
                            val msg = arr.isMyMessage
                            if (msg) {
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
                // Opens a tapped search result channel unless it is the user's own channel, in
                // which case only an action is logged and the keyboard is hidden.
                6 -> {
                    val channelInformModel = defer as ChannelInformModel
                    // When true, the channel's mini app URL is passed on to the detail screen.
                    val gbp = deferSequenceNumber as Boolean
                    val tracker = target as SearchFragment
                    val tracker2 = payload as SearchListBinding11
                    tracker.getViewModel().setQuery(tracker2.searchView.text)
                    val slug = channelInformModel.slug
                    val channelSlug = SharedPrefsStore.getChannelSlug()
                    if (slug == channelSlug) {
                        tracker.getViewModel().logAction(9, null)
                        // Any exception while checking or hiding the keyboard is swallowed so the
                        // logging still counts as handled.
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
                7  -> {
                    val tag = deferSequenceNumber as String?
                    val op = target as OnboardingFragment
                    op.getActivityViewModel().avatarPath = tag
                    val data = payload as MessageComposerBinding
                    BindingAdapters.loadImagePath(data.avatarImage, tag)
                    data.avatarPlaceholder.visibility = View.GONE
                    Unit
                }
                // Records a mini app purchase in analytics, then reports success back to the mini
                // app by adding call=success to the request JSON.
                8  -> {
                    val charge = deferSequenceNumber as ChargeCoinModel?
                    val amount = charge?.amount ?: ""
                    LocalSnapshot.logPurchase(
                        "mini_app_purchase", null, null, null, null,
                        (charge?.coin).toString(), null, null, amount, 1790
                    )
                    val firstPass = Pair("transaction_type", "mini_app_purchase")
                    val transactionAmount = charge?.amount ?: ""
                    val miniAppFragment = target as MiniAppFragment
                    val resultSuccess = miniAppFragment.appId
                    LocalSnapshot.logEvent(
                        "mini_app_transaction",
                        mapOf(
                            firstPass,
                            Pair("transaction_amount", transactionAmount),
                            Pair("app_id", resultSuccess)
                        )
                    )
                    val firstPassThrough = payload as JSONObject
                    firstPassThrough.put("call", "success")
                    miniAppFragment.sendResult(firstPassThrough, VerifyFailHandler(19))
                    Unit
                }
                // Opens the premium dialog for the tapped space, passing slug, thumbnail and owner
                // id through arguments so they survive recreation.
                9 -> {
                    val isEnabled = defer as ChannelInformModel
                    val raw = target as PremiumFragment
                    val adminHandler = payload as SearchScreenBinding5
                    raw.getViewModel().setQuery(adminHandler.searchView.text)
                    val spaceName = isEnabled.slug
                    val avatar = isEnabled.images?.thumb
                    val ownerId = isEnabled.ownerId
                    val callback = SpaceActionCallback(23)
                    val widget = PremiumDialogFragment2()
                    widget.callback = callback
                    widget.arguments = bundleOf(
                        Pair("KEY_SPACE_NAME", spaceName),
                        Pair("KEY_SPACE_AVATAR", avatar),
                        Pair("KEY_USER_ID", ownerId)
                    )
                    widget.showIn(raw.childFragmentManager)
                    Unit
                }
                // Sets the chosen image as post cover; a null Uri (picker cancelled) leaves the
                // post unchanged.
                10 -> {
                    val uri = origin as Uri?
                    if (uri != null) {
                        val t2 = target as FeedCreatePostDialogFragment
                        val file = t2.getViewModel().postBody
                        val path = FileUtils.getPath(t2.requireContext(), uri)
                        file.setImgCoverFile(MediaFile(uri, path))
                        val t4 = payload as PostDetailBinding5
                        val coverFilePath = t4.coverButton
                        val isEnabled = t2.getViewModel().postBody.imgCoverFile
                        // The button label reflects whether a cover file is now set, read back
                        // from the view model.
                        coverFilePath.text =
                            if (isEnabled != null) t2.getString(2132017938) else t2.getString(2132017924)
                        ViewModelUtils.launchInLifecycle(t2, CreateCoverUpdateJob(t4, null))
                    }
                    Unit
                }
                11 -> {
                    val progress = origin as Uri?
                    if (progress != null) {
                        val title = target as EditPostFragment
                        val subscriptionId: EditPostBody = title.getViewModel().postBody
                        val scaledFilePath = FileUtils.getPath(title.requireContext(), progress)
                        subscriptionId.setImgCoverFile(MediaFile(progress, scaledFilePath))
                        // Clearing the existing cover image makes the new local file the only
                        // cover when the edit is saved.
                        subscriptionId.setCoverImage(null)
                        val magnitude = payload as MediaComposerBinding
                        val tabKey = magnitude.coverButton
                        tabKey.text = if (title.getViewModel().postBody.imgCoverFile != null) {
                            title.getString(2132017938)
                        } else {
                            title.getString(2132017924)
                        }
                        ViewModelUtils.launchInLifecycle(title, EditCoverUpdateJob(magnitude, null))
                        Unit
                    }
                    Unit
                }
                // Completes a file chooser request; null must be delivered on cancel so the
                // chooser can be opened again.
                12 -> {
                    val stats = origin as Uri?
                    val users2 = payload as ValueCallback<Array<Uri>>?
                    if (stats != null) {
                        val array = arrayOf(stats)
                        users2?.onReceiveValue(array)
                        Unit
                    } else {
                        users2?.onReceiveValue(null)
                        Unit
                    }
                    Unit
                }
                13 -> {
                    val fragment = target as ViewerHomeFragment
                    val view5 = fragment.getProductViewModel()
                    val menuHeaderController = payload as PostModel
                    view5.purchaseProduct(
                        menuHeaderController.productId,
                        PostActionLambda(menuHeaderController, fragment, 0),
                        PostActionHandler(fragment, 6)
                    )
                    Unit
                }
                14 -> {
                    val model = target as PostDetailFragment
                    val modelNew = payload as PostModel
                    model.purchasePost(modelNew)
                    Unit
                }
                else -> {
                    val activity = target as PostCollectionsDetailViewerActivity
                    val model = activity.productViewModel.value as ChannelViewModel2
                    val requesterNew = payload as PostModel
                    model.purchaseProduct(
                        requesterNew.productId,
                        PostActionRunnable(requesterNew, activity, 0),
                        PostCollectionsCallback(activity, 1)
                    )
                    Unit
                }
            }
        return Unit
    }
}
