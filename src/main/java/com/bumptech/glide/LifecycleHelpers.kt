@file:Suppress("ClassName", "UNCHECKED_CAST")

package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.ChannelInfoDialogLauncher
import app.base.LoggingExceptionHandler
import app.base.NewStarDialogLauncher
import app.base.SaveBitmapToGallery
import app.base.collectFlowAction
import app.base.lifecycleCollect
import app.base.lifecycleCollectAction
import app.channel4.ChannelDetailFragment
import app.concurrent.CoroutineLauncher
import app.media.AppLogger
import app.socket.RoomClient
import app.socket.SocketEventCallback
import com.drasavio.android.model.ChallengeCampaignModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.GiftData
import com.drasavio.socket.model.MessageBodySendModel
import java.io.FileInputStream
import java.io.IOException
import java.net.URL
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The static helpers that R8 merged under this name (the readable copy of the same holder is
 * AppUtils in this package). Each passes on to the library call or the project class that does
 * the work. The suspend-block members take a Kotlin suspend function type; the @JvmSynthetic
 * overloads take the Java SuspendLambda classes that Kotlin callers hand over.
 */
object LifecycleHelpers {

    /** bundleOf(): an empty Bundle. */
    @JvmStatic
    fun emptyBundle(): Bundle = Bundle(0)

    /** The owner's lifecycle scope; failures of its coroutines are dropped (handler type 0). */
    @JvmStatic
    fun createActivityScope(owner: LifecycleOwner): CoroutineScope =
        CoroutineScope(owner.lifecycleScope.coroutineContext + LoggingExceptionHandler(CoroutineExceptionHandler, 0))

    /** Runs [block] on the main thread within the owner's lifecycle. */
    @JvmStatic
    fun launchOnMain(owner: LifecycleOwner, block: suspend () -> Unit): Job =
        CoroutineLauncher.launch(createActivityScope(owner), Dispatchers.Main, null, block, 2)

    @JvmSynthetic
    fun launchOnMain(owner: LifecycleOwner, block: Continuation<*>): Job =
        CoroutineLauncher.launch(createActivityScope(owner), Dispatchers.Main, null, block, 2)

    /** Collects [flow] into [block] while the owner is at least STARTED. */
    @JvmStatic
    fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, block: suspend (T) -> Unit): Job =
        createActivityScope(owner).launch { flow.lifecycleCollectAction(owner, block) }

    @JvmSynthetic
    fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, block: Continuation<*>): Job =
        collectFlow(owner, flow, block as suspend (T) -> Unit)

    /** Collects [flow] into [collector] while the owner is at least STARTED. */
    @JvmStatic
    fun <T> collectFlowTo(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>): Job =
        createActivityScope(owner).launch { flow.lifecycleCollect(owner, collector) }

    /** Collects [flow] into [collector] for as long as the owner's scope lives. */
    @JvmStatic
    fun <T> collectState(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>): Job =
        createActivityScope(owner).launch { flow.collectFlowAction(collector) }

    /** Maps the whole file behind [uri] read-only; null when it can't be opened. */
    @JvmStatic
    fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? =
        try {
            context.contentResolver.openFileDescriptor(uri, "r", null)?.use { fd ->
                FileInputStream(fd.fileDescriptor).use { input ->
                    input.channel.let { it.map(FileChannel.MapMode.READ_ONLY, 0L, it.size()) }
                }
            }
        } catch (e: IOException) {
            null
        }

    /** Downloads and decodes the image at [url] on the calling thread; null on failure. */
    @JvmStatic
    fun downloadBitmap(url: String): Bitmap? {
        val oldPolicy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitNetwork().build())
        return try {
            URL(url).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    /** Emits "block_chat" for [userId] in room [code]; [result] gets the reply. */
    @JvmStatic
    fun blockChatUser(client: RoomClient, code: String, userId: String, result: Function1<*, *>) {
        client.socket?.emit("block_chat", code, userId, SocketEventCallback(result, client, 2))
    }

    /**
     * Posts a "cmd" message to room [roomId]; bits 4, 8 and 0x10 of [mask] replace [time], [extra]
     * and [gift] with their defaults.
     */
    @JvmStatic
    fun sendMessage(
        client: RoomClient, roomId: String, content: String, time: Long, extra: Map<*, *>?,
        gift: GiftData?, result: Function1<*, *>, mask: Int
    ) {
        val model = MessageBodySendModel(
            "cmd", content, null,
            if (mask and 4 != 0) 0L else time,
            if (mask and 0x10 != 0) null else gift,
            if (mask and 8 != 0) null else extra as Map<String, String>?,
            null
        )
        client.socket?.emit("post_message", roomId, model.toJSONObject, SocketEventCallback(result, client, 13))
    }

    /** The challenge sheet for [data]; [onDestroyCallback] gets its result when it closes. */
    @JvmStatic
    fun newChallengeFragment(data: ChallengeCampaignModel?, onDestroyCallback: Function1<*, *>?): ChannelDetailFragment =
        ChannelDetailFragment().apply {
            this.onDestroyCallback = onDestroyCallback as ((String) -> Unit)?
            val json = try {
                MoshiHelper.moshiHelper.adapter(ChallengeCampaignModel::class.java).toJson(data)
            } catch (e: Exception) {
                AppLogger.error("MoshiHelper", "toJson: " + e.localizedMessage, e)
                ""
            }
            arguments = Bundle(1).apply { putString("KEY_CHALLENGE_DATA", json) }
        }

    /** Saves [bitmap] to the gallery in the background; [result] gets the saved image's uri. */
    @JvmStatic
    fun launchWithBitmap(activity: AppCompatActivity, bitmap: Bitmap, result: Function1<*, *>): Job =
        CoroutineLauncher.launch(
            createActivityScope(activity), Dispatchers.IO, null,
            SaveBitmapToGallery(activity, { AppLogger.error("SaveBitmapToGallery", "save failed", null) }, result, bitmap, null),
            2
        )

    /** Opens the membership sheet of [channel] for event [code]. */
    @JvmStatic
    fun showMembershipSheet(activity: AppCompatActivity, channel: ChannelInformModel?, callback: Function1<*, *>, code: String?): Job =
        CoroutineLauncher.launch(
            createActivityScope(activity), Dispatchers.Main, null,
            ChannelInfoDialogLauncher(channel, activity, code, activity, callback, null),
            2
        )

    /**
     * Shows the buy-stars dialog: [source] and [balance] are tracked, [callback] gets the chosen
     * package, [ownerId] labels it.
     */
    @JvmStatic
    fun showStarDialog(
        activity: AppCompatActivity,
        source: String?,
        balance: String?,
        callback: Function3<*, *, *, *>? = null,
        ownerId: String? = null,
        amount: Float? = null,
        cancelable: Boolean? = false,
        secondOption: Boolean? = false,
        onDone: Function0<*>? = null
    ): Job = CoroutineLauncher.launch(
        createActivityScope(activity), Dispatchers.Main, null,
        NewStarDialogLauncher(
            source, balance, false, ownerId, callback, amount, cancelable, secondOption, onDone,
            activity, null, null
        ),
        2
    )

    /** [showStarDialog] in the compiled callers' form: bits 0x10 to 0x200 of [mask] give the defaults. */
    @JvmStatic
    fun showStarDialog(
        activity: AppCompatActivity, source: String?, balance: String?, callback: Function3<*, *, *, *>?,
        ownerId: String?, amount: Float?, cancelable: Boolean?, secondOption: Boolean?,
        onDone: Function0<*>?, mask: Int
    ): Job = showStarDialog(
        activity, source, balance,
        if (mask and 0x10 != 0) null else callback,
        if (mask and 0x20 != 0) null else ownerId,
        if (mask and 0x40 != 0) null else amount,
        if (mask and 0x80 != 0) false else cancelable,
        if (mask and 0x100 != 0) false else secondOption,
        if (mask and 0x200 != 0) null else onDone
    )
}
