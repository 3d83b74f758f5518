/*
 * Routes callbacks from many screens through one two-argument function object, choosing a branch
 * by the integer kind given at construction. Each branch casts p1 and p2 to the values its caller
 * passes, and casts target and captured to the screen, binding or model it was built with. Most
 * branches then either update a view model and refresh views, or start a coroutine through the
 * view model helpers. Several branches handle a quote-share result the same way: a confirmed share
 * commits the captured post as pending, and otherwise the post is updated locally with the shared
 * post set as its quote. Kind 11 builds a new instance of this class, so a biometric prompt is
 * shown again until one of its exit codes arrives.
 */
package app.contest

import androidx.core.os.bundleOf
import com.zhihu.matisse.internal.entity.Album
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import avatar.EditAvatarFragment
import avatar.EditAvatarLambda
import app.contest.ResultCallback as BaseLambda
import app.base.BaseViewModel.Companion as ViewModelCoroutines
import app.model2.DateRangeUtils.Companion as ChannelIntents
import channelfeed.ChannelFeedFragment
import channelfeed.ChannelFeedPendingBlock
import channelfeed.ChannelFeedPendingErrorBlock
import com.drasavio.android.base.MainApplication
import com.drasavio.android.game.contest.creator.ContestCreateFragment
import com.drasavio.android.model.ContestOptionModel
import com.drasavio.android.model.FollowerModel
import com.drasavio.android.model.LuckyWheelTask
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import app.concurrent.CoroutineLauncher
import databinding.FragmentAvatarEditBinding
import app.ui.binding.SearchScreenBinding2 as FragmentContestCreateBinding
import app.ui.binding.SubscriptionBindingBase as FragmentFollowersBinding
import databinding.FragmentMediaPickerBinding
import databinding.FragmentSelectedPostsBinding
import databinding.FragmentShareGroupBinding
import databinding.FragmentSpaceListBinding
import databinding.FragmentSpaceSearchBinding
import databinding.FragmentStoryEditorBinding
import databinding.FragmentStoryPreviewBinding
import databinding.FragmentTimeRangeBinding
import app.dialogs.FlagSettingFunction as DialogLambda
import app.lifecycle.ViewModelUtils
import app.contest.ResultCallback as FeedLambda
import app.contest.ResultCallback as StatelessLambda
import app.contest.ResultCallback as ViewerLambda
import feedlist.FeedListFragment
import files.SelectedVideo
import followers.FollowBlock
import followers.FollowerItemAction
import followers.FollowersFragment
import followers.FollowersViewModel
import app.live.GoLivePermissionHandler as GoLivePermissionLambda
import app.helpers.DialogArgs as KeyboardUtils
import links.ObjectType
import app.adapter.InvitationDialogFragment as GoLiveOptionsFragment
import app.media.AppLogger
import app.luckywheel.BalanceFragment as LuckyWheelFragment
import app.luckywheel.LuckyWheelActionFunction as LuckyWheelLambda
import luckywheel.SubmitTaskBlock
import androidx.media3.common.MediaItem as MediaEntry
import mediapicker.MediaPickerFragment
import miniplayer.MiniPlayerFragment
import app.permission.ActivityPermissionHelper as PermissionRequester
import app.live.PermissionResultCallback
import androidx.media3.exoplayer.ExoPlayer as VideoPlayer
import androidx.media3.exoplayer.ExoPlayer as BaseVideoPlayer
import app.ext.ToastExt as ToastExtensions
import android.os.Looper
import postcollections.CollectionPendingBlock
import postcollections.CollectionPendingErrorBlock
import app.media.task.DispatchTask as ReplyRunnable
import posts.ErrorLambda
import app.space.PostListFragment
import app.prefs.SharedPrefsHelper
import app.feed.post.BaseReplyViewHolder as ReplyListFragment
import selectedposts.SelectedPostsFragment
import share.ShareGroupFragment
import share.SyncSelectionBlock
import app.contest.ResultCallback as SheetLambda
import spaces.SpaceListFragment
import spaces.SpaceOwnerSheet
import app.contest.ResultCallback as SpacesLambda
import spacesearch.SpaceSearchFragment
import story.PreviewResizeRunnable
import story.StoryEditorFragment
import story.StoryPreviewFragment
import taskresult.TaskResultLambda
import text.StringUtils as StringConcat
import timeline.TimelineFragment
import timeline.TimelinePendingBlock
import timeline.TimelinePendingErrorBlock
import timerange.TimeRangeFragment
import timerange.TimeRangeViewModel
import videobinder.AvatarPlayerListener
import app.avatar.DelayedVisibilityRunnable as HideThumbnailRunnable
import app.avatar.PlayerPool as PlayerUtils

// One callback class shared by many screens; `kind` selects which behaviour runs.
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val captured: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Handles the quote-share result for the timeline screen (kind 21): p1 is the shared post, p2
     * says whether the share was confirmed, target is the fragment and captured is the post being
     * quoted.
     */
    private fun timelineActionListener(p1: Any?, p2: Any?) {
        val sharedPost = p1 as PostModel
        val confirmed = p2 as Boolean
        val fragment = target as TimelineFragment
        val post = captured as PostModel
        // A confirmed share stores the captured post as the view model's pending post and launches
        // the commit block; an unconfirmed one only replaces the post in the list with a copy
        // whose postQuote is the shared post.
        if (confirmed) {
            fragment.viewModel.pendingPost = post
            val viewModel = fragment.viewModel
            val pending = viewModel.pendingPost
            if (pending != null) {
                pending.id
                // The scope is built with TimelinePendingErrorBlock as its error handler, and
                // TimelinePendingBlock runs inside it with the view model it commits for.
                CoroutineLauncher.launch(
                    ViewModelCoroutines.createViewModelScope(viewModel, false, TimelinePendingErrorBlock(2, null), FeedLambda(21), 15),
                    null,
                    null,
                    TimelinePendingBlock(viewModel, null),
                    3
                )
            }
            viewModel.pendingPost = null
        } else {
            fragment.viewModel.updatePost(post.copy(postQuote = sharedPost))
        }
    }

    /**
     * Every branch casts its arguments without checks, so a caller that passes the wrong kind,
     * target or argument types gets a ClassCastException at the first cast of the branch it
     * reaches.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: a contest option was edited at position p1; the option is stored first
                // so that the full adapter refresh below reads the new value.
                val index = p1 as Int
                val option = p2 as ContestOptionModel
                val fragment = target as ContestCreateFragment
                fragment.getViewModel().setOption(index, option)
                // The whole list is redrawn because only the index is known here, and the submit
                // button is then updated from the view model state that was just changed.
                fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                (captured as FragmentContestCreateBinding).recyclerView.visibility = View.VISIBLE
                fragment.updateSubmitButton()
            }

            1 -> {
                // Kind 1: the same quote-share handling for the post list screen, except that
                // commitPendingPost runs the commit itself and passes its result to a
                // ResultCallback of variant 12.
                val sharedPost = p1 as PostModel
                val confirmed = p2 as Boolean
                val fragment = target as PostListFragment
                val post = captured as PostModel
                if (confirmed) {
                    fragment.postsViewModel.pendingPost = post
                    // The pending post is set just before commitPendingPost is called, so the
                    // commit works on the captured post.
                    fragment.postsViewModel.commitPendingPost { StatelessLambda(12).invoke(it) }
                } else {
                    fragment.postsViewModel.replacePost(post.copy(postQuote = sharedPost))
                }
            }

            2 -> {
                // Kind 2: p1 and p2 are the two go-live options; going by the permission sets
                // requested below, p1 goes with camera access and p2 with audio access.
                val first = p1 as Boolean
                val second = p2 as Boolean
                val fragment = target as GoLiveOptionsFragment
                val activity = captured as NewGoLiveActivity
                // Both flags request the camera and audio set, p2 alone requests audio, p1 alone
                // requests camera, and with neither flag no permission is asked and the stream
                // state is set at once. Each branch passes its own variant numbers to
                // GoLivePermissionLambda and PermissionResultCallback, and the results map starts
                // empty for each request.
                if (second && first) {
                    val host = fragment.requireActivity()
                    val onGranted = GoLivePermissionLambda(fragment, activity, first, second, 0)
                    val results = HashMap<String, Boolean>()
                    PermissionRequester.request(
                        host,
                        PermissionResultCallback(activity, onGranted::onReady, results, 0),
                        PermissionRequester.CAMERA_AUDIO_PERMISSIONS
                    )
                } else if (second) {
                    val host = fragment.requireActivity()
                    val onGranted = GoLivePermissionLambda(fragment, activity, first, second, 1)
                    val results = HashMap<String, Boolean>()
                    PermissionRequester.request(
                        host,
                        PermissionResultCallback(activity, onGranted::onReady, results, 2),
                        PermissionRequester.AUDIO_PERMISSIONS
                    )
                } else if (first) {
                    val host = fragment.requireActivity()
                    val onGranted = GoLivePermissionLambda(fragment, activity, first, second, 2)
                    val results = HashMap<String, Boolean>()
                    PermissionRequester.request(
                        host,
                        PermissionResultCallback(activity, onGranted::onReady, results, 1),
                        PermissionRequester.CAMERA_PERMISSIONS
                    )
                } else {
                    // Without options to enable there is nothing to ask for, so the activity's
                    // view model gets both false flags directly.
                    activity.viewModel.updateStreamState(first, second)
                }
            }

            3 -> {
                // Kind 3: p1 and p2 are the start and end of the chosen range, saved under the
                // keys the fragment provides and then shown in the layout.
                val start = p1 as Long
                val end = p2 as Long
                val fragment = target as TimeRangeFragment
                val startKey = fragment.startKey.value as String
                // Each key is written in its own try block, so a failure while saving the start is
                // logged and the end is still saved; apply() queues the write to disk and does not
                // wait for it.
                try {
                    val editor = SharedPrefsHelper.getPreferences().edit()
                    editor.putLong(startKey, start)
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                val endKey = fragment.endKey.value as String
                try {
                    val editor = SharedPrefsHelper.getPreferences().edit()
                    editor.putLong(endKey, end)
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                // The view model and the label are updated even if saving either value failed, so
                // the screen shows the new range whatever the stored state is.
                fragment.vm.setRange(start, end)
                val rangeLayout = (captured as FragmentTimeRangeBinding).timeRangeLayout
                rangeLayout.setRangeText(TimeRangeViewModel.formatRange(start, end))
            }

            4 -> {
                val index = p1 as String
                val times = p2 as String
                val fragment = target as LuckyWheelFragment
                val viewModel = fragment.viewModel
                // Kind 4: a lucky wheel task submission, with p1 and p2 passed as strings to the
                // result callback and the submit block (only p2 goes into SubmitTaskBlock).
                val onResult = TaskResultLambda(fragment, captured as LuckyWheelTask, index, times)
                val onError = LuckyWheelLambda(fragment, 4)
                // The background launch uses a scope whose error handler wraps LuckyWheelLambda
                // variant 4, so failures go back to the fragment and successes go through
                // TaskResultLambda with the captured task.
                ViewModelCoroutines.launchInBackground(
                    viewModel,
                    ViewModelCoroutines.createViewModelScope(viewModel, false, null, ErrorLambda(2, onError), 31),
                    null,
                    SubmitTaskBlock(times, viewModel, onResult, null),
                    3
                )
            }

            5 -> {
                val uri = p1 as Uri?
                val durationMs = p2 as Long
                val fragment = target as EditAvatarFragment
                // Kind 5: clips longer than 10,000 ms are refused with a toast; for example 10,000
                // ms passes and 10,001 ms is refused.
                if (durationMs > 10_000L) {
                    ToastExtensions.showToast(fragment, fragment.getString(2132023149, "3", "10"), 1)
                } else {
                    // A null uri skips the player binding but still reaches the duration log
                    // below.
                    if (uri != null) {
                        val binding = captured as FragmentAvatarEditBinding
                        val avatarView = binding.avatarView
                        val binder = fragment.avatarVideoBinder
                        val previousValue = fragment.vm.avatarVideoUri
                        val previousUri = if (previousValue != null) Uri.parse(previousValue) else null
                        val callback = EditAvatarLambda(fragment, binding, 5)
                        val videoBinding = avatarView.binding
                        val playerView = videoBinding.playerView
                        val thumbnail = videoBinding.thumbnailImage
                        AppLogger.debug("AvatarVideoBinder bindVideoUriReusePlayer", "")
                        // players maps a uri string to the player showing it, so one player can
                        // move from the old avatar video to the new one.
                        val players = binder.players
                        try {
                            // Reuse the player bound to the previous uri, otherwise create a new one
                            var player = players.get(previousUri.toString()) as ExoPlayer?
                            if (player != null) {
                                // The entry is moved to the new uri key, so a later change finds
                                // this player under the current uri; for example, the player under
                                // the key of the old video is stored again under the key of the
                                // new one.
                                players.remove(previousUri.toString())
                                players.put(uri.toString(), player)
                            } else {
                                // With no player under the previous uri, an active player is taken
                                // from PlayerUtils; if that is null too, nothing is bound and only
                                // the uri below is saved.
                                player = PlayerUtils.obtainActivePlayer()
                                if (player != null) {
                                    players.put(uri.toString(), player)
                                }
                            }
                            if (player != null) {
                                val videoPlayer = player as VideoPlayer
                                // check throws IllegalStateException when called off the player's
                                // application looper, and the catch below turns that into a
                                // printed stack trace with no binding.
                                check(Looper.myLooper() == videoPlayer.applicationLooper)
                                val listener = AvatarPlayerListener(player, binder, thumbnail, playerView, callback)
                                (player as VideoPlayer).addListener(listener)
                                if (playerView.player != player) {
                                    playerView.player = player
                                    playerView.visibility = View.VISIBLE
                                }
                                // Stopping first clears the earlier playback before the player is
                                // muted, set to loop and given the new media item; prepare() then
                                // loads it with play-when-ready already set.
                                videoPlayer.stop()
                                videoPlayer.setVolume(0.0f)
                                videoPlayer.setRepeatMode(2)
                                videoPlayer.setPlayWhenReady(true)
                                val mediaEntry = MediaEntry.fromUri(uri)
                                (player as BaseVideoPlayer).setMediaItem(mediaEntry)
                                videoPlayer.prepare()
                                // The uri is recorded in the binder's playedUris, and the
                                // thumbnail is hidden through a runnable posted 500 ms later on
                                // the player view.
                                binder.playedUris.add(uri.toString())
                                PlayerUtils.bindView(player, playerView)
                                playerView.postDelayed(HideThumbnailRunnable(playerView, thumbnail, 1), 500L)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The view model keeps the new uri string even when binding failed, so the
                        // next call looks up the player under this key.
                        fragment.vm.avatarVideoUri = uri.toString()
                    }
                    AppLogger.debug(StringConcat.concat(durationMs, "uri callback ---"), "")
                }
            }

            6 -> {
                // Kind 6: feed list version of the quote update, with no confirm flag; the post is
                // always replaced by a copy that quotes the shared post.
                val sharedPost = p1 as PostModel
                (target as FeedListFragment).viewModel
                    .updatePost((captured as PostModel).copy(postQuote = sharedPost))
            }

            7 -> {
                // Kind 7: the same unconditional quote update for the collections detail activity,
                // through replacePost.
                val sharedPost = p1 as PostModel
                (target as PostCollectionsDetailActivity).getViewModel()
                    .replacePost((captured as PostModel).copy(postQuote = sharedPost))
            }

            8 -> {
                // Kind 8: the post at position p1 is removed from the selection, and the message
                // field is enabled again.
                val position = p1 as Int
                (target as FragmentSelectedPostsBinding).messageEt.isEnabled = true
                val viewModel = (captured as SelectedPostsFragment).vm
                val removedIds = viewModel.removedPostIds
                val posts = viewModel.selectedPosts
                val id = (posts[position] as PostModel).id
                // The id is recorded as removed before the item is dropped, since the item at the
                // position can't be read after removeAt.
                removedIds.add(id ?: "")
                posts.removeAt(position)
                val remaining = posts.toList()
                // Two separate snapshot lists are sent, one to the state holder and one to the
                // event stream, so neither shares the mutable selection list.
                viewModel.postsState.update(remaining)
                viewModel.postsEvents.emitValue(posts.toList())
            }



            11 -> {
                // Kind 11: p1 is a biometric result code and captured is the activity that shows
                // the prompt.
                val code = p1 as Int
                val activity = captured as FragmentActivity
                // Any code other than 10 or 13 shows the prompt again with a new kind 11 callback,
                // so this repeats until one of those two codes arrives, which moves the task to
                // the back.
                if (code != 10 && code != 13) {
                    val application = target as MainApplication
                    com.bumptech.glide.BiometricAndReportHelpers.promptBiometric(
                        activity,
                        activity.getString(2132023138),
                        DialogLambda(16),
                        ActionLambda(11, application, activity)
                    )
                } else {
                    activity.moveTaskToBack(true)
                }
            }

            12 -> {
                // Kind 12: channel feed version of the confirmed or unconfirmed quote-share
                // handling, with its own pending and error blocks.
                val sharedPost = p1 as PostModel
                val confirmed = p2 as Boolean
                val fragment = target as ChannelFeedFragment
                val post = captured as PostModel
                if (confirmed) {
                    fragment.vm.pendingPost = post
                    val viewModel = fragment.vm
                    val pending = viewModel.pendingPost
                    if (pending != null) {
                        pending.id
                        CoroutineLauncher.launch(
                            ViewModelCoroutines.createViewModelScope(viewModel, false, ChannelFeedPendingErrorBlock(2, null), BaseLambda(7), 15),
                            null,
                            null,
                            ChannelFeedPendingBlock(viewModel, null),
                            3
                        )
                    }
                    viewModel.pendingPost = null
                } else {
                    fragment.vm.updatePost(post.copy(postQuote = sharedPost))
                }
            }

            13 -> {
                // Kind 13: an album was picked in the media picker; p1 is not read.
                val album = p2 as Album
                val fragment = target as MediaPickerFragment
                val albumId = album.id
                val albumName = album.name
                // Album id -1 takes the load-all path; any other id loads by album name, and a
                // null file loader skips loading.
                if (albumId == -1L) {
                    fragment.fileLoader?.loadAll(false, false, true)
                } else {
                    val loader = fragment.fileLoader
                    if (loader != null) {
                        loader.loadAlbum(albumName)
                    }
                }
                // The folder popup is closed and the label is set to the album name on both paths.
                fragment.folderPopupWindow?.dismiss()
                (captured as FragmentMediaPickerBinding).folderNameText.text = albumName
            }

            14 -> {
                // Kind 14: a space was tapped in the search results; the search is run again with
                // the current text before the tap is handled.
                val space = p2 as SpaceModel
                val fragment = target as SpaceSearchFragment
                fragment.vm.search((captured as FragmentSpaceSearchBinding).searchView.getText())
                // Tapping the space that is already current sends event 9 to the view model and
                // hides the keyboard; any other space opens its channel detail screen through the
                // fragment's launcher.
                if (space.slug == SharedPrefsHelper.currentSpaceSlug()) {
                    fragment.vm.onEvent(9, null)
                    // Hiding the keyboard can throw, for example when requireActivity or
                    // requireContext is called on a detached fragment, and such errors are ignored
                    // so the tap still counts.
                    try {
                        if (KeyboardUtils.isKeyboardVisible(fragment.requireActivity())) {
                            val context = fragment.requireContext()
                            val searchView = (fragment.requireBinding() as FragmentSpaceSearchBinding).searchView
                            val editText = searchView?.getBinding()?.inputText
                            if (editText != null) KeyboardUtils.hideKeyboard(context, editText)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    val context = fragment.requireContext()
                    val slug = space.slug
                    val intent = ChannelIntents.channelDetailIntent(context, slug ?: "", null, false, null)
                    fragment.channelLauncher.launch(intent, null)
                }
            }

            15 -> {
                // Kind 15: a space was tapped in the list; the search is refreshed, then an owner
                // sheet for that space is shown.
                val space = p2 as SpaceModel
                val fragment = target as SpaceListFragment
                fragment.vm.search((captured as FragmentSpaceListBinding).searchView.getText())
                val slug = space.slug
                val images = space.images
                val avatar = images?.thumb
                val ownerId = space.ownerId
                val resultCallback = SheetLambda(22)
                val sheet = SpaceOwnerSheet()
                sheet.onResult = resultCallback
                // The sheet gets the slug, the thumbnail image and the owner id as arguments; a
                // null images object gives a null avatar entry.
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair("KEY_SPACE_NAME", slug),
                    Pair("KEY_SPACE_AVATAR", avatar),
                    Pair("KEY_USER_ID", ownerId)
                )
                sheet.arguments = bundleOf(*pairs)
                sheet.show(fragment.childFragmentManager)
            }

            16 -> {
                // Kind 16: follower list actions; only FOLLOW starts work, and every other action
                // does nothing.
                val action = p1 as FollowerItemAction
                val follower = p2 as FollowerModel
                // FOLLOW launches FollowBlock in the background with FollowerResultLambda variant
                // 20, which holds the fragment, the binding and the follower for the result.
                when (action) {
                    FollowerItemAction.FOLLOW -> {
                        val fragment = target as FollowersFragment
                        val viewModel = fragment.viewModelLazy.value as FollowersViewModel
                        val onFollowed = FollowerResultLambda(fragment, 20, captured as FragmentFollowersBinding, follower)
                        ViewModelCoroutines.launchInBackground(
                            viewModel,
                            ViewModelCoroutines.createViewModelScope(viewModel, false, null, SpacesLambda(9), 31),
                            null,
                            FollowBlock(onFollowed, follower, viewModel, null),
                            3
                        )
                    }

                    else -> {}
                }
            }

            17 -> {
                // Kind 17: a link in the story editor, with p1 the link text and p2 its type.
                val link = p1 as String
                val type = p2 as ObjectType
                when (type) {
                    ObjectType.NONE -> {}

                    ObjectType.USER -> {
                        (captured as StoryEditorFragment).openChannel(link, null)
                    }

                    ObjectType.SPACE -> {
                        val fragment = captured as StoryEditorFragment
                        val binding = target as FragmentStoryEditorBinding
                        // The slug is the text after the last "/s/"; for example "x/s/news" gives
                        // "news", and a link without "/s/" is passed whole, as substringAfterLast
                        // returns the full string when the delimiter is missing.
                        val slug = link.substringAfterLast("/s/")
                        fragment.vm.loadSpace(slug, SpaceResultLambda(fragment, 22, link, binding))
                    }

                    ObjectType.COLLECTION, ObjectType.POST -> {
                        val fragment = captured as StoryEditorFragment
                        val binding = target as FragmentStoryEditorBinding
                        // Collections and posts open only when no overlay, preview or editor panel
                        // is visible, so a tap while one of them is shown is ignored.
                        if (binding.overlayPanel.visibility != View.VISIBLE &&
                            binding.previewContainer.visibility != View.VISIBLE &&
                            binding.editorPanel.visibility != View.VISIBLE
                        ) {
                            fragment.openContent(link)
                        }
                    }
                }
            }

            18 -> {
                // Kind 18: a video was chosen for a story preview; p1 is its uri and p2 its length
                // in milliseconds.
                val uri = p1 as Uri?
                val durationMs = p2 as Long
                AppLogger.debug(StringConcat.concat(durationMs, "duration video ---- "), "")
                val video = target as SelectedVideo
                if (uri != null) {
                    video.uriFileVideo = uri
                    // The duration is stored in whole seconds; for example 15,900 ms becomes 15.
                    // With a null uri the earlier video values are kept and checked instead.
                    video.durationVideoLong = durationMs / 1000L
                }
                val duration = video.durationVideoLong ?: 0L
                // The limit is the extended one when extended limits are enabled, otherwise the
                // normal one, and a missing duration counts as 0 and so passes.
                val condition = if (SharedPrefsHelper.hasExtendedVideoLimit()) {
                    duration <= SharedPrefsHelper.extendedVideoLimit()
                } else {
                    duration <= SharedPrefsHelper.videoLimit()
                }
                AppLogger.debug("duration video ---- $duration -- condition $condition", "")
                val fragment = captured as StoryPreviewFragment
                // A video within the limit is stored and played in the preview; one over the limit
                // shows the title and hides the submit button.
                if (condition) {
                    fragment.vm.storyBuilderData.setVideoFile(video)
                    val player = fragment.currentPlayer
                    if (player != null) {
                        player.setVolume(0.0f)
                        player.setPlayWhenReady(true)
                        player.setRepeatMode(1)
                        player.setMediaItem(MediaEntry.fromUri(video.uriFileVideo))
                        player.prepare()
                    }
                    val binding = fragment.requireBinding() as FragmentStoryPreviewBinding
                    // The submit button is hidden for viewers whose enum reports
                    // isPublicVideoOutStory, and its text depends on whether a cover image is set.
                    val submitVisibility =
                        if (!fragment.vm.storyBuilderData.getViewerEnum().isPublicVideoOutStory()) View.VISIBLE else View.GONE
                    val submitButton = binding.btnSubmitSelectedFileStoryPreview
                    submitButton.visibility = submitVisibility
                    submitButton.text = fragment.getString(
                        if (fragment.vm.storyBuilderData.getImgCoverFile() != null) 2132017938 else 2132017924
                    )
                    binding.titleScreen.visibility = View.GONE
                    val numerator = video.durationVideoInt
                    val numeratorValue = numerator?.toFloat() ?: 3.0f
                    val denominator = video.durationVideoSecs
                    // The ratio of durationVideoInt to durationVideoSecs scales the preview
                    // height, with 3 and 4 as fallbacks; for example, with both null the ratio is
                    // 0.75 and the height is three quarters of the dimension.
                    val ratio = numeratorValue / (denominator?.toFloat() ?: 4.0f)
                    val previewHeight = fragment.resources.getDimensionPixelSize(2131165467) * ratio
                    val preview = binding.rootLivePreviewFromSelectFile
                    preview.visibility = View.VISIBLE
                    // The resize is posted so it runs once the preview container, just made
                    // visible, has been laid out.
                    preview.post(PreviewResizeRunnable(binding, fragment, previewHeight, ratio, video, 2))
                    fragment.playerVolumeHandler()
                } else {
                    (fragment.requireBinding() as FragmentStoryPreviewBinding).titleScreen?.visibility = View.VISIBLE
                    (fragment.requireBinding() as FragmentStoryPreviewBinding).btnSubmitSelectedFileStoryPreview?.visibility = View.GONE
                }
            }

            19 -> {
                // Kind 19: the same link routing as kind 17 for the story preview, using
                // SpaceResultLambda variant 24 and its preview container in the visibility check.
                val link = p1 as String
                val type = p2 as ObjectType
                when (type) {
                    ObjectType.NONE -> {}

                    ObjectType.USER -> {
                        (captured as StoryPreviewFragment).openChannel(link, null)
                    }

                    ObjectType.SPACE -> {
                        val fragment = captured as StoryPreviewFragment
                        val binding = target as FragmentStoryPreviewBinding
                        val slug = link.substringAfterLast("/s/")
                        fragment.vm.loadSpace(slug, SpaceResultLambda(fragment, 24, link, binding))
                    }

                    ObjectType.COLLECTION, ObjectType.POST -> {
                        val fragment = captured as StoryPreviewFragment
                        val binding = target as FragmentStoryPreviewBinding
                        if (binding.overlayPanel.visibility != View.VISIBLE &&
                            binding.rootLivePreviewFromSelectFile.visibility != View.VISIBLE &&
                            binding.editorPanel.visibility != View.VISIBLE
                        ) {
                            fragment.openContent(link)
                        }
                    }
                }
            }

            20 -> {
                // Kind 20: a share group was selected or cleared; the set is updated first so the
                // sync block launched next reads the new selection.
                val selected = p1 as Boolean
                val groupId = p2 as String
                AppLogger.debug("ShareGroupAdapter $selected --- $groupId", "")
                val fragment = target as ShareGroupFragment
                if (selected) {
                    fragment.vm.friendSelectMap.add(groupId)
                } else {
                    fragment.vm.friendSelectMap.remove(groupId)
                }
                ViewModelUtils.launchInLifecycle(
                    fragment,
                    SyncSelectionBlock(captured as FragmentShareGroupBinding, fragment, null)
                )
            }

            21 -> {
                // Kind 21 is handled by timelineActionListener above.
                timelineActionListener(p1 = p1, p2 = p2)
            }

            22 -> {
                // Kind 22: quote update from the mini player, where p2 is the loading flag rather
                // than a confirmation.
                val sharedPost = p1 as PostModel
                val loading = p2 as Boolean
                val fragment = target as MiniPlayerFragment
                // The loading flag is set before the update, and the post is always replaced, with
                // false passed as the second argument to updatePost.
                fragment.showLoadingPostMiniPlayer = loading
                val viewModel = fragment.vm
                val updated = (captured as PostModel).copy(postQuote = sharedPost)
                viewModel.updatePost(updated, false)
            }

            23 -> {
                // Kind 23: a reply row at position p1 was acted on in view p2.
                val position = p1 as Int
                val view = p2 as View
                val fragment = target as ReplyListFragment
                // The work is queued on the view's message queue and runs later on the UI thread,
                // with the fragment, reply, position and view it needs.
                view.post(ReplyRunnable(fragment, captured as PostReplyModel, position, view, 12))
            }

            else -> {
                // Kinds 9 and 10, and any kind above 23, land here: quote-share handling for the
                // collections viewer activity, with the same confirmed and unconfirmed paths as
                // the feed screens.
                val sharedPost = p1 as PostModel
                val confirmed = p2 as Boolean
                val activity = target as PostCollectionsDetailViewerActivity
                val post = captured as PostModel
                if (confirmed) {
                    activity.getViewModel().pendingPost = post
                    val viewModel = activity.getViewModel()
                    val pending = viewModel.pendingPost
                    if (pending != null) {
                        pending.id
                        CoroutineLauncher.launch(
                            ViewModelCoroutines.createViewModelScope(viewModel, false, CollectionPendingErrorBlock(2, null), ViewerLambda(21), 15),
                            null,
                            null,
                            CollectionPendingBlock(viewModel, null),
                            3
                        )
                    }
                    viewModel.pendingPost = null
                } else {
                    activity.getViewModel().updatePost(post.copy(postQuote = sharedPost))
                }
            }
        }
    }
}
