package app.ui.binding

import app.campaign.DeferredAction
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.databinding.InverseBindingListener
import callbacks.SimpleCallback
import camera.CharacteristicsSource
import camera.HandlerBackedExecutor
import camera.SessionCompatApi28
import capture.SessionController
import capture.SessionOpener
import capture.SessionStates
import adapters.BindingAdapters
import app.feed.post.PostReplyListener
import androidx.core.content.ContextCompat
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.installations.InstallationTokenResult
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import dialogs.InfoDialogs
import dynamicrange.DefaultDynamicRanges
import dynamicrange.ProfilesBackedRanges
import entries.EntryFormatException
import entries.EntryReader
import entries.EntrySpec
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.metadata.id3.Id3Decoder
import functions.ValueMapper
import inputcontent.ContentInfoApi25
import app.lifecycle.ViewModelUtils
import legacycamera.LegacySessionCompat
import androidx.media3.common.Metadata
import network.CallFuture
import network.HttpRemoteCall
import network.RemoteCall
import network.ResponseAdapter
import androidx.media3.common.util.ParsableByteArray
import postdetail.BookmarkTask
import postdetail.LikeCallback
import app.post3.PostDetailFragment
import app.post3.PostDetailViewModel
import postdetail.ReplyAction
import postdetail.TextSubmitTask
import postdetail.VoteCallback
import postdetail.VoteRetryTask
import androidx.core.util.Preconditions
import app.prefs.SharedPrefsStore
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import app.post4.ReplyChildDialogFragment
import replydetail.ReplyDialogCallback
import replydetail.ReplyLikeCallback
import app.post4.ShowSheetCoroutine
import replydetail.ReplyVoteCallback
import replydetail.ReplyVoteFailure
import sdk.SdkSettings
import androidx.databinding.adapters.TextViewBindingAdapter
import app.base.BaseViewModel
import webdialog.DialogUris
import webdialog.GamingDialogAction
import java.io.EOFException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ActionHandler(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : InverseBindingListener,
    FutureCallback<Void?>,
    PostReplyListener,
    ResponseAdapter,
    ValueMapper {
    companion object {
        const val ACTION_ON_NOOP = 12

        @JvmStatic
        fun dynamicRangesOf(characteristics: CharacteristicsSource): ActionHandler {
            val sdk = Build.VERSION.SDK_INT
            var result: ActionHandler? = null
            if (sdk >= 33) {
                val profiles =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    // This repeats the API 33 check done just above, so it can only fail if the
                    // two checks drift apart.
                    Preconditions.checkArgument(
                        sdk >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                    )
                    result = ActionHandler(ProfilesBackedRanges(profiles), 19)
                }
            }
            // Below API 33, or when the camera reports no profiles, the shared default ranges are
            // returned instead of a new handler.
            return result ?: DefaultDynamicRanges.DEFAULT
        }
    }

    // Picks the initial target for the given kind.
    constructor(kind: Int) : this(
        kind = kind,
        target =
            when (kind) {
                // Kinds 10, 12, 15 and 22 have their own starting target; every other kind starts
                // with an empty concurrent map of capacity 16.
                10 -> CopyOnWriteArrayList<Any?>()
                ACTION_ON_NOOP -> null
                15 -> ParsableByteArray(10)
                // The quirk lookup can return null when the quirk is not registered, leaving
                // target null.
                22 -> DeviceQuirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
                else -> ConcurrentHashMap<Any?, Any?>(16)
            },
    )

    constructor(
        channelSlug: String,
        builder: Bundle?,
    ) : this(
        kind = 13,
        target =
        kotlin.run {
            // A null bundle is replaced by an empty one so the URI builder always gets parameters.
            val params = builder ?: Bundle()
            // Gaming dialog actions go to the fb.gg host with a bare path; every other action uses
            // the dialog authority prefixed with the Graph API version.
            if (GamingDialogAction.values()
                    .map { it.actionName }
                    .contains(channelSlug)
            ) {
                DialogUris.build(String.format("%s", "fb.gg"), "/dialog/" + channelSlug, params)
            } else {
                DialogUris.build(DialogUris.dialogAuthority(), SdkSettings.graphApiVersion() + "/dialog/" + channelSlug, params)
            }
        },
    )

    constructor(
        session: CameraCaptureSession,
        handler: Handler,
    ) : this(
        kind = 16,
        target =
            if (Build.VERSION.SDK_INT >= 28) {
                SessionCompatApi28(session, null)
            } else {
                LegacySessionCompat(session, HandlerBackedExecutor(handler))
            },
    )

    constructor(
        contentUri: Uri,
        description: ClipDescription,
        linkUri: Uri?,
    ) : this(
        kind = 17,
        target =
            if (Build.VERSION.SDK_INT >= 25) {
                ContentInfoApi25(contentUri, description, linkUri)
            } else {
                com.android.billingclient.api.c_2(contentUri, 26, description, linkUri)
            },
    )

    fun startIntentWithData(
        context: Context,
        videoUris: Uri?,
    ) {
        (target as Intent).data = videoUris
        ContextCompat.startActivity(context, target as Intent, null)
    }

    fun readId3Metadata(
        input: ExtractorInput,
        frameFilter: Id3Decoder.FramePredicate,
    ): Metadata? {
        val scratch = target as ParsableByteArray
        var endPosition = 0
        var endOfInput = false
        var id3Metadata: Metadata? = null
        // Each pass reads one 10-byte tag header; the loop stops at end of input or at the first
        // header that is not an ID3 tag, so several back-to-back tags are all stepped over.
        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                endOfInput = true
            }
            // A short read while peeking a header counts as end of input rather than an error,
            // leaving any tags found so far as the result.
            if (endOfInput) {
                break
            }
            scratch.setPosition(0)
            // The first three header bytes must spell "ID3"; any other value ends the scan without
            // consuming those bytes.
            val id = scratch.readUnsignedInt24()
            // "ID3"
            if (id != 4801587) {
                break
            }
            scratch.skipBytes(3) // Skip rest of tag header.
            // The tag size is a synchsafe integer, seven bits per byte, so four bytes of 0x00 0x00
            // 0x02 0x01 give 2*128+1 = 257 bytes of frames.
            val framesLength = scratch.readSynchSafeInt()
            // The total tag length adds back the 10-byte header, e.g. 257 frame bytes give a
            // 267-byte tag.
            val tagLength = framesLength + 10
            // Only the first tag found is decoded; later tags are skipped by moving the peek
            // position past their frames.
            if (id3Metadata == null) {
                val id3Data = ByteArray(tagLength).apply {
                    // The header already sits in scratch, so it is copied in rather than peeked
                    // again, and only the frame bytes are peeked after it.
                    System.arraycopy(scratch.data, 0, this, 0, 10)
                }
                input.peekFully(id3Data, 10, framesLength, false)
                val metadataReader = Id3Decoder(frameFilter)
                id3Metadata = metadataReader.decode(id3Data, tagLength)
            } else {
                input.advancePeekPosition(framesLength, false)
            }
            endPosition += tagLength
        }
        // The peek position is reset and then moved past every tag seen, so the next peek starts
        // right after the last ID3 tag and nothing is read twice.
        input.resetPeekPosition()
        input.advancePeekPosition(endPosition, false)
        return id3Metadata
    }

    fun selectEntries(
        entryFactories: ArrayList<*>,
    ) {
        // Every entry of type 1 overwrites target, so the last such entry wins; when its reader
        // fails to build, target becomes null.
        for (i in 0 until entryFactories.size) {
            if ((entryFactories[i] as EntrySpec).type == 1) {
                val f = entryFactories[i] as EntrySpec
                var h: EntryReader? = null
                try {
                    h = EntryReader(f)
                } catch (e: EntryFormatException) {
                    // Ignored.
                }
                target = h
            }
        }
    }

    override fun adapt(call: RemoteCall): Any {
        val future = CallFuture(call as HttpRemoteCall)
        // The returned future completes through the relay once the enqueued call finishes.
        call.enqueue(CallbackRelay(future, 22))
        return future
    }

    override fun apply(o: Any?): Any {
        val success = o as Array<Any?>
        // The input must hold exactly the installation id and then its token result, in that
        // order.
        if (success.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + success.size)
        } else {
            val id = success[0]
            val res = success[1]
            return InstallationIdResult.create(id as String, res as InstallationTokenResult)
        }
    }

    override fun onChannelSlugClick(s: String) {
        when (kind) {
            18 -> {
                (target as PostDetailFragment).let { vm ->
                    ViewModelUtils.launch(vm, TextSubmitTask(s, vm, null))
                }
            }

            else -> {
                (target as ReplyChildDialogFragment).let { vm ->
                    ViewModelUtils.launch(vm, ShowSheetCoroutine(s, vm, null))
                }
            }
        }
    }

    // Pushes the edited view value back into the bound view model.
    override fun onChange() {
        // Kinds 0 to 7 each map to one input binding; any other kind is taken to be the note
        // input, so an unexpected kind fails on the cast.
        when (kind) {
            0 -> {
                (target as VoteSwitchBinding).run {
                    BindingAdapters.isChecked(secondSwitch).let {
                        viewModel?.showSpinner?.value = it
                    }
                }
            }

            1 -> {
                (target as PasswordFormBinding).run {
                    TextViewBindingAdapter.getTextString(fourthInput).let {
                        mViewModel?.momoHolderName?.value = it
                    }
                }
            }

            2 -> {
                (target as EditFormBinding10).run {
                    TextViewBindingAdapter.getTextString(mboundView4).let {
                        viewModel?.payoneerEmail?.value = it
                    }
                }
            }

            3 -> {
                (target as FormBinding11).run {
                    TextViewBindingAdapter.getTextString(lastInput).let {
                        viewModel?.paypalHolderName?.value = it
                    }
                }
            }

            4 -> {
                (target as EditProfileBinding2).run {
                    TextViewBindingAdapter.getTextString(fourthInput).let {
                        contentView?.bankRoutingNumber?.value = it
                    }
                }
            }

            5 -> {
                (target as AppBarRecyclerBinding2).run {
                    TextViewBindingAdapter.getTextString(nameInput).let {
                        viewModel?.customerEmail?.value = it
                    }
                }
            }

            6 -> {
                (target as AccountEditBinding).run {
                    TextViewBindingAdapter.getTextString(descriptionInput).let {
                        viewModel?.customerPhone?.value = it
                    }
                }
            }

            7 -> {
                (target as EditFormBinding2).run {
                    TextViewBindingAdapter.getTextString(fourthInput).let {
                        formViewModel?.zalopayHolderName?.value = it
                    }
                }
            }

            else -> {
                (target as SettingsFormBinding).run {
                    TextViewBindingAdapter.getTextString(fourthInput).let {
                        viewModel?.zelleHolderName?.value = it
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Void?) {}
    override fun responseType(): Type {
        return target as Type
    }

    override fun onFailure(e: Throwable) {
        // State is read and the opener stopped under the controller lock, so the close below
        // cannot race another state change.
        synchronized((target as SessionController).lock) {
            ((target as SessionController).opener as SessionOpener).stop()
            when (SessionStates.indexOf((target as SessionController).state)) {
                // Only these states close the session on failure; a cancellation is treated as
                // deliberate and is neither logged nor closed.
                3, 5, 6 -> {
                    if (e !is CancellationException) {
                        Logger.w(
                            "CaptureSession",
                            "Opening session with fail " +
                                SessionStates.nameOf((target as SessionController).state),
                            e,
                        )
                        (target as SessionController).finishClose()
                    }
                }

                else -> {
                }
            }
        }
    }

    override fun onPremiumRequired() {
        when (kind) {
            18 -> {
                (target as PostDetailFragment).run {
                    InfoDialogs.newDialog(
                        callbackManager = SimpleCallback(26),
                    ).showIn(this@run.childFragmentManager)
                }
            }

            else -> {
                (target as ReplyChildDialogFragment).run {
                    InfoDialogs.newDialog(
                        callbackManager = ReplyDialogCallback(1),
                    ).showIn(this@run.childFragmentManager)
                }
            }
        }
    }

    override fun onLikeClick(
        vote: Boolean,
        postComment: PostReplyModel,
        commentInd: Int,
    ) {
        when (kind) {
            18 -> {
                (target as PostDetailFragment).run {
                    // When logged in the vote is sent at once; otherwise the retry task is
                    // launched and the login state is checked again before falling back to a login
                    // request.
                    if (viewModel.isLoggedIn.value == true) {
                        PostDetailViewModel.vote(
                            viewModel, vote, postComment, VoteCallback(
                                this@run, commentInd, 0
                            ),
                        )
                    } else {
                        ViewModelUtils.launch(this@run, VoteRetryTask(this@run, commentInd, null))
                        if (viewModel.isLoggedIn.value == true) {
                            PostDetailViewModel.vote(
                                viewModel, vote, postComment, VoteCallback(
                                    this@run, commentInd, 1,
                                ),
                            )
                        } else {
                            showLoginRequired()
                        }
                    }
                }
            }

            else -> {
                (target as ReplyChildDialogFragment).run {
                    viewModel.voteReply(
                        vote,
                        postComment,
                        ReplyVoteCallback(this@run, commentInd, 0),
                        ReplyVoteFailure(this@run, postComment, 1),
                    )
                }
            }
        }
    }

    override fun onDeleteClick(post: PostReplyModel) {
        when (kind) {
            18 -> {
                (target as PostDetailFragment).apply {
                    // Likes on the post screen require login; the reply screen sends the like
                    // without this check.
                    if (viewModel.isLoggedIn.value == true) {
                        viewModel.like(post, LikeCallback(this@apply, 22))
                    } else showLoginRequired()
                }
            }

            else -> {
                (target as ReplyChildDialogFragment).run {
                    viewModel.like(post, ReplyLikeCallback(this@run, 5))
                }
            }
        }
    }

    override fun onReplyUpdate(model: PostReplyModel) {
        // Kind 18 targets the post detail screen; every other kind is treated as the reply detail
        // screen.
        val vm = when (kind) {
            18 -> (target as PostDetailFragment).viewModel
            else -> (target as ReplyChildDialogFragment).viewModel
        }
        BaseViewModel.launchCatching(
            vm,
            vm,
            BookmarkTask(vm, model, null),
        )
    }

    /**
     * Opens the channel that owns the reply unless it is the saved channel.
     */
    override fun onOwnerChannelClick(post: PostReplyModel) {
        when (kind) {
            18 -> {
                // A missing saved slug reads as an empty string, and a reply with no owner channel
                // compares as null, so it never matches and the channel opens with an empty slug.
                val savedSlug = SharedPrefsStore.prefs.getString("KEY_CHANNEL_SLUG", "") as String
                if (savedSlug != post.ownerChannel?.slug) {
                    (target as PostDetailFragment).openDetailChannel(post.ownerChannel?.slug ?: "")
                }
            }

            else -> {
                val savedSlug = SharedPrefsStore.prefs.getString("KEY_CHANNEL_SLUG", "") as String
                if (savedSlug != post.ownerChannel?.slug) {
                    (target as ReplyChildDialogFragment).let {
                        // The reply screen can live in either host activity; each branch acts only
                        // when the activity is of its type.
                        it.activity.let { act ->
                            if (act is MainActivity) {
                                act.openChannelDetail(post.ownerChannel?.slug ?: "")
                            }
                        }
                        it.activity.let { act ->
                            if (act is DetailChannelV2Activity) {
                                DetailChannelV2Activity.startDetailChannel(act, post.ownerChannel?.slug ?: "")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onMoreClick(
        view: View,
        postComment: PostReplyModel,
    ) {
        when (kind) {
            18 -> {
                (target as PostDetailFragment).let { vm ->
                    vm.runAction(
                        DeferredAction(vm, 25, postComment, view),
                    )
                }
            }

            else -> {
                val currentUserId = SharedPrefsStore.channelId
                (target as ReplyChildDialogFragment).let {
                    val post = it.viewModel.currentPost.value as PostModel?
                    // Own post or own reply
                    if (post?.isOwner == true ||
                        postComment.ownerChannel?.id == currentUserId
                    ) {
                        // A menu that has not been created yet means the tap does nothing.
                        if (it.overflowMenu != null) {
                            it.overflowMenu?.selection = postComment
                            it.overflowMenu?.show(view)
                        }
                    } else {
                        // Other users comments
                        if (it.mediaPickerMenu != null) {
                            // Replies with a null or empty text get the menu variant without text
                            // options.
                            if (postComment.text.isNullOrEmpty()) {
                                it.mediaPickerMenu?.setItems(PostDetailViewModel.MENU_WITHOUT_TEXT)
                            } else {
                                it.mediaPickerMenu?.setItems(PostDetailViewModel.MENU_WITH_TEXT)
                            }
                            it.mediaPickerMenu?.selection = postComment
                            it.mediaPickerMenu?.show(view)
                        }
                    }
                }
            }
        }
    }

    override fun onReplyClick(model: PostReplyModel) {
        // Only kind 18 handles reply actions; every other kind ignores them.
        when (kind) {
            18 -> {
                (target as PostDetailFragment).let {
                    it.runAction(
                        ReplyAction(
                            it,
                            model,
                            1,
                        ),
                    )
                }
            }
        }
    }

    private fun handleReplyNoop(model: PostReplyModel) {}

    override fun onClose() {}
}
