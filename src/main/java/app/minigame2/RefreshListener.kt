/*
 * A single listener object serves several callback interfaces. What it does depends on what the
 * mutable target field holds: a PostCollectionsDetailActivity for the post-feed clicks, a
 * PermissionActivity for permission results, a refresh controller for swipe refresh, or a
 * MediaPlayer for audio playback. Each handler casts target to the type it needs, so a callback
 * invoked on an instance holding another type throws ClassCastException. The playback methods
 * share one player through target: playUrl prepares it, stopIfPlaying swaps a playing one for a
 * fresh player, and stopAndRelease clears it, after which playUrl does nothing.
 */
package app.minigame2

import actions.PostAction
import android.Manifest
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import app.media.AppLogger
import app.collections2.OpenFragmentSuspend
import collection.ReactErrorHandler
import collection.ReactRequest
import collection.ReactResultCollector
import collection.SaveResultHandler
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import com.drasavio.android.utils.rxpermissions.PermissionActivity
import app.base.BaseViewModel
import app.concurrent.CoroutineLauncher
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicLong
import app.permission.ActivityPermissionHelper
import app.permission.PermissionCallback
import app.feed.post.PostViewHolderFactory
import app.feed.post.PostActionListener
import app.feature.helpers.AppHelpers
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.RefreshCallback
import app.ui.callbacks.DismissCallback
import app.ui.callbacks.OnRefreshListener
import app.util.ClassTags
import app.wallet.WalletUtils
import drawables.DrawableUtils

/**
 * The primary constructor keeps target as given; kind is only stored, and only the secondary
 * constructor reads it.
 */
class RefreshListener(@JvmField var target: Any?, @JvmField val kind: Int) : PermissionCallback,
    SwipeRefreshLayout.OnRefreshListener, PostActionListener
{
    constructor(kind: Int) : this(null, kind)
    {
        // The secondary constructor always replaces the null target: kind 6 gives a Bundle, 12 an
        // empty ArrayDeque, 18 leaves it null, 20 gives an AtomicLong, and any other kind, such as
        // 0, gives a new MediaPlayer.
        target = when (kind)
        {
            6 -> Bundle()
            12 -> ArrayDeque<Any?>(0)
            18 -> null
            20 -> AtomicLong()
            else -> MediaPlayer()
        }
    }

    override fun onShareClick(model: PostModel)
    {
        val activity = target as PostCollectionsDetailActivity
        PostViewHolderFactory.showQuotedVideoPost(activity.supportFragmentManager, model, "collection", PostAction(7, activity, model))
    }

    // Retry does nothing here, as do the like, image, vote, comment, more and tag clicks below.
    override fun onRetry()
    {}

    fun playUrl(url: String)
    {
        // The cast sits outside the try, so a target that is not a MediaPlayer throws instead of
        // being logged. A null target, as after stopAndRelease, makes the call do nothing.
        val mediaPlayer = target as MediaPlayer?
        if (mediaPlayer != null)
        {
            try
            {
                // A player that is still playing is torn down and swapped for a new one, and the
                // call repeats once on it. The new player is not playing, so the second pass goes
                // straight to the reset and setup below.
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                    mediaPlayer.reset()
                    mediaPlayer.release()
                    target = MediaPlayer()
                    playUrl(url)
                    return
                }

                // Resetting first returns the player to the idle state, which setDataSource needs
                // when the same player was used for an earlier URL.
                mediaPlayer.reset()
                mediaPlayer.setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())

                //URL
                mediaPlayer.setDataSource(url)

                //PREPARE
                mediaPlayer.prepareAsync()

                // The prepared listener is given this same player instance.
                mediaPlayer.setOnPreparedListener(StartOnPreparedListener(mediaPlayer))
            }
            catch (e: Exception)
            {
                e.printStackTrace()
                // Any failure during setup, such as an unusable URL, is only logged, and the
                // player is left in whatever state the failing step reached.
                AppLogger.e(ClassTags.tagOf(mediaPlayer::class) + " --- " + e)
            }
        }
    }
    fun stopAndRelease()
    {
        try
        {
            // Any failure during stop, reset or release is logged and swallowed; the player is
            // still released and target cleared.
            val mp = target as MediaPlayer?
            try
            {
                mp?.stop()
                mp?.reset()
            }
            finally
            {
                // The release runs in the finally so the player is freed even when stop throws,
                // for example on a player that was never prepared.
                mp?.release()
                target = null
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            AppLogger.e(ClassTags.tagOf(RefreshListener::class) + " --- " + e)
        }
    }

    fun stopIfPlaying()
    {
        try
        {
            // A player that is not playing, or a null target, is left untouched.
            val mp = target as MediaPlayer?
            if (mp != null && mp.isPlaying)
            {
                mp.stop()
                mp.reset()
                mp.release()
                // A fresh player replaces the released one so that a later playUrl still has a
                // player to use.
                target = MediaPlayer()
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            AppLogger.e(ClassTags.tagOf(RefreshListener::class) + " --- " + e)
        }
    }
    // When the permission is granted, the permission activity simply goes back.
    override fun onGranted()
    {
        (target as PermissionActivity).onBackPressed()
    }

    override fun onChannelClick(slug: String)
    {
        val activity = target as PostCollectionsDetailActivity
        com.bumptech.glide.LifecycleHelpers.launchOnMain(activity, OpenFragmentSuspend(slug, activity, null))
    }

    override fun onFollowClick(channelSlug: String, isFollowed: Boolean)
    {
        val activity = target as PostCollectionsDetailActivity
        // isFollowed only chooses the mini-app link extra: an empty string when followed, null
        // otherwise. The owner id is always sent as null and share-sub as false.
        val slug = if (isFollowed) "" else null
        val intent = Intent(activity, DetailChannelV2Activity::class.java)
        intent.putExtra("KEY_CHANNEL_SLUG", channelSlug)
        intent.putExtra("KEY_CHANNEL_OWNER_ID", null as String?)
        intent.putExtra("KEY_SHARE_SUB", false)
        intent.putExtra("KEY_LINK_MINI_APP", slug)
        activity.startActivity(intent)
    }

    override fun onPostClick(model: PostModel)
    {
        val activity = target as PostCollectionsDetailActivity
        AppHelpers.newCreatePostDialog(model).showSheet(activity.supportFragmentManager)
    }

    override fun onLikeClick(model: PostModel)
    {
    }

    override fun onAvatarClick(view: View, post: PostModel)
    {
        val activity = target as PostCollectionsDetailActivity
        activity.post = post
        activity.showPopup(view)
    }

    override fun onResults(results: HashMap<String?, Boolean?>)
    {
        val textPermissionNeeds = target as PermissionActivity
        // An empty result map sends the user to app settings rather than to the permission screen.
        if (results.isEmpty())
        {
            PermissionActivity.openAppSettings(textPermissionNeeds)
            return
        }
        // When both permissions are explicitly denied, the method returns without opening anything
        // and without finishing the activity.
        if (results[Manifest.permission.CAMERA] == false && results[Manifest.permission.RECORD_AUDIO] == false)
        {
            return
        }
        // Code 1 (the microphone) is used unless the camera permission was explicitly denied.
        val cameraMode = if (results[Manifest.permission.CAMERA] != false) 1 else 0
        // For example, {CAMERA=true, RECORD_AUDIO=false} gives mode 1 and {CAMERA=false,
        // RECORD_AUDIO=true} gives 0. A map without a CAMERA key also gives 1, since null is not
        // false.
        ActivityPermissionHelper.open(textPermissionNeeds, cameraMode)
        // The activity finishes right after opening that screen, so it does not stay on the back
        // stack.
        textPermissionNeeds.finish()
    }

    override fun onLoadMore()
    {
        val activity = target as PostCollectionsDetailActivity
        // The sheet is built from two nulls, false and an empty callback, then shown on the
        // activity's fragment manager.
        WalletUtils.newSpaceFragment(
            null, null,
            false
        ) {}.showSheet(activity.supportFragmentManager)
    }

    override fun onSaveClick(model: PostModel?)
    {
        val activity = target as PostCollectionsDetailActivity
        // A null model returns before any sheet is shown.
        PostViewHolderFactory.showVideoPost(activity.supportFragmentManager, model ?: return, "collection", SaveResultHandler(activity, 1))
    }

    // DismissCallback is tested first, so a target implementing both it and RefreshCallback is
    // dismissed rather than refreshed. Any other type is cast to OnRefreshListener and throws if
    // it is not one.
    override fun onRefresh()
    {
        // Kind 14: the binding that made this listener reloads its list, under the callback name
        // it implements.
        when (val controller = target)
        {
            is DismissCallback -> controller.onDismiss()
            is RefreshCallback -> controller.onRefresh()
            else -> (controller as OnRefreshListener).onRefresh()
        }
    }

    override fun onImageClick(imageView: Int, post: PostModel)
    {
    }

    override fun onReactClick(imageView: Int, post: PostModel, isChecked: Boolean)
    {
        // The react request runs in the activity's collections view model. A scope is built from
        // it with a request and an error handler, and the result collector, which receives the new
        // checked state and the post, is launched on the view model's IO dispatcher. The imageView
        // argument is not used.
        val activity = target as PostCollectionsDetailActivity
        val contextForActivity = activity.collectionsViewModel
        val progressDialog = BaseViewModel.createViewModelScopeDefaultFromJava(
            contextForActivity, false, ReactRequest(contextForActivity, null), ReactErrorHandler(3), 15
        )
        val contextActionBannerView = ReactResultCollector(contextForActivity, isChecked, post, null)
        CoroutineLauncher.launch(progressDialog, contextForActivity.ioDispatcher, null, contextActionBannerView, 2)
    }

    override fun onVoteClick(i: Int, postModel: PostModel?, isVote: Boolean)
    {

    }

    override fun onCommentClick(it: PostModel)
    {
    }

    override fun onMoreClick(post: PostModel)
    {
    }

    override fun onTagClick(tagName: String)
    {

    }

    fun onShareClickBanner(model: PostModel?)
    {
        // Every field is read through safe calls, so a null model still shows the sheet with only
        // the fixed utm content and source set. The target must still be the collections activity.
        DrawableUtils.newShareSheet(
            ShareModel(
                banner = model?.channel?.images?.thumb,
                title = model?.channel?.name,
                description = model?.channel?.slug,
                contentShare = model?.shareableLink,
                utmContent = "post",
                utmSource = "internal",
                utmCreator = model?.channel?.ownerId,
                utmId = model?.id,
                verifiedTickBadge = model?.channel?.verifiedTickBadge
            )
        ).showSheet((target as PostCollectionsDetailActivity).supportFragmentManager, "ShareBottomSheet")
    }
}
