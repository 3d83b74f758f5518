/*
 * Collects unrelated static helpers: file and stream copying, temp files and memory-mapped reads,
 * random identifiers, Bundle building, socket emits to a room client, dialog and fragment
 * creation, and coroutine launches tied to an activity. Most coroutine helpers go through
 * createActivityScope, so their work runs in a scope that is cancelled with the activity's
 * lifecycle and has an added exception handler. Fragment factories build their arguments with
 * bundleOf, so every argument value must be a type that bundleOf accepts. Both StrictMode helpers
 * loosen the thread policy only for a single operation and restore the previous policy in a
 * finally block.
 */
package com.bumptech.glide

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.StrictMode
import android.util.Log
import android.util.Size
import android.util.SizeF
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.feed.CallbackAdapter
import app.channel4.ChannelDetailFragment
import app.socket.RoomClient
import app.socket.SocketEventCallback
import androidx.core.content.ContextCompat
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.drasavio.android.model.ChallengeCampaignModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChannelPanelModel
import com.drasavio.android.model.ChannelPostModel
import com.drasavio.commoncomponents.button.CustomTab
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.GiftData
import com.drasavio.socket.model.MessageBodySendModel
import app.concurrent.CoroutineLauncher
import app.icons.IconLookup
import app.base.ChannelInfoDialogLauncher
import app.base.collectFlowAction
import app.base.lifecycleCollect
import app.base.lifecycleCollectAction
import app.base.LoggingExceptionHandler
import app.base.NewStarDialogLauncher
import app.base.SaveBitmapToGallery
import app.media.AppLogger
import app.subscription.JsResultCallback
import app.subscription.MembershipPackagesFragment
import app.adapters.ChannelPanelAddDialog
import client.SocketClient
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.URL
import java.net.URLConnection
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import com.ixrevan.sns.internal.core.presentation.base.adapter.ArgStringAppender
import java.util.Random
import kotlin.Pair
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Application-level helpers.
 */
object AppUtils {

    @JvmStatic
    fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
        // The return type is MappedByteBuffer? and the null descriptor check uses a non-local
        // return, so both the null-descriptor and IOException paths yield null; exceptions other
        // than IOException propagate to the caller.
        return context.contentResolver.let { contentResolver ->
            try {
                contentResolver.openFileDescriptor(uri, "r", null).use { fd ->
                    if (fd == null) {
                        return null
                    }
                    // The buffer is mapped read-only over the whole file; a mapping stays valid
                    // after its channel and stream are closed, so returning it after both use
                    // blocks exit is allowed.
                    FileInputStream(fd.fileDescriptor).use { inputStream ->
                        inputStream.channel.let { fileChannel ->
                            fileChannel.map(
                                FileChannel.MapMode.READ_ONLY,
                                0L, fileChannel.size()
                            )
                        }
                    }
                }
            } catch (e: IOException) {
                null
            }
        }
    }

    @JvmStatic
    fun generateUuid(): String {
        // Builds the string one character at a time from the template: each 'x' becomes a random
        // hex digit, 'y' becomes a restricted hex digit, and every other character, including the
        // fixed '4', is copied literally.
        val random = Random()
        var s = ""
        for (i in 0 until 36) {
            var nextInt = random.nextInt(16)
            val charAt = "xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx"[i]
            val builder: StringBuilder
            if (charAt == 'x') {
                builder = StringBuilder(s)
            } else {
                if (charAt != 'y') {
                    s += charAt
                    continue
                }
                builder = StringBuilder(s)
                // Variant digit: one of 8, 9, a, b
                nextInt = nextInt and 3 or 8
            }
            s = builder.append(Integer.toHexString(nextInt)).toString()
        }
        return s
    }

    @JvmStatic
    fun getTempFile(context: Context): File? {
        // Without a cache directory no file can be created, so null is returned at once.
        val cacheDir = context.cacheDir ?: return null
        val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
        // Up to 100 names are tried; createNewFile returns false when the name already exists, and
        // an IOException is ignored, so either case moves on to the next index.
        for (i in 0 until 100) {
            val file = File(cacheDir, ArgStringAppender.concat(i, prefix, ""))
            try {
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
            }
        }
        // Reached only when all 100 attempts failed.
        return null
    }

    @JvmStatic
    fun blockChatUser(m: RoomClient, userId: String, userName: String, result: (Any?) -> Unit) {
        // When the client has no socket nothing is emitted and result is never invoked.
        val socketClient = m.socket as SocketClient?
        socketClient?.emit(
            "block_chat",
            userId,
            userName,
            SocketEventCallback(result, m, 2)
        )
    }

    @JvmStatic
    fun newChannelPanelFragment(isEdit: Boolean, data: ChannelPanelModel?): ChannelPanelAddDialog =
        ChannelPanelAddDialog().apply {
            // A null data value is stored through putString(key, null); a non-null model must be a
            // type bundleOf accepts, otherwise it throws IllegalArgumentException.
            arguments = bundleOf("KEY_IS_EDIT" to isEdit, "KEY_DATA" to data)
        }

    @JvmStatic
    fun newChallengeFragment(data: ChallengeCampaignModel?, onDestroyCallback: (Any?) -> Unit): ChannelDetailFragment =
        ChannelDetailFragment().apply {
            // The callback is assigned directly on the new instance, so it is not part of the
            // arguments Bundle.
            this.onDestroyCallback = onDestroyCallback
            // The model is passed as a JSON string instead of an object; if serialization throws,
            // the error is logged and an empty string is stored under the same key.
            val json = try {
                MoshiHelper.moshiHelper.adapter(ChallengeCampaignModel::class.java).toJson(data)
            } catch (e: Exception) {
                AppLogger.error("MoshiHelper", "toJson: " + e.localizedMessage, e)
                ""
            }
            arguments = bundleOf("KEY_CHALLENGE_DATA" to json)
        }

    @JvmStatic
    fun launchOnMain(activity: AppCompatActivity, block: Any) {
        // The block is handed unchanged to CoroutineLauncher on the main dispatcher inside a scope
        // derived from the activity's lifecycleScope.
        val scope = createActivityScope(activity)
        CoroutineLauncher.launch(scope, Dispatchers.Main, null, block, 2)
    }

    @JvmStatic
    fun launchWithBitmap(activity: AppCompatActivity, bitmap: Bitmap, result: (Any?) -> Unit) {
        // This handler only logs a fixed message; it does not receive the failure cause.
        val handler = { AppLogger.error("SaveBitmapToGallery", "save failed", null) }
        // Saving runs on the IO dispatcher so that writing the bitmap does not block the main
        // thread.
        CoroutineLauncher.launch(
            createActivityScope(activity),
            Dispatchers.IO,
            null,
            SaveBitmapToGallery(activity, handler, result, bitmap, null),
            2
        )
    }

    /**
     * Sends a "cmd" message to the room; bits 4, 8 and 0x10 of [mask] replace
     * [time], [extra] and [gift] with their defaults.
     */
    @JvmStatic
    fun sendMessage(
        m: RoomClient,
        roomId: String,
        content: String,
        time: Long,
        extra: Map<String, String>?,
        gift: GiftData?,
        result: (Any?) -> Unit,
        mask: Int
    ) {
        // Each mask bit forces a default independently; for example mask 0x14 (4 or 0x10) sends
        // time 0 and no gift but keeps extra.
        val sentAt = if (mask and 4 != 0) 0L else time
        val extraData = if (mask and 8 != 0) null else extra
        val giftData = if (mask and 0x10 != 0) null else gift
        val model = MessageBodySendModel("cmd", content, null, sentAt, giftData, extraData, null)
        val socketClient = m.socket as SocketClient?
        if (socketClient != null) {
            // The arguments are emitted in the order room id, message JSON, acknowledgement
            // callback; when the socket is null nothing is sent and result is never invoked.
            val args = arrayOfNulls<Any>(3)
            val json = model.toJSONObject
            val ack = SocketEventCallback(result, m, 13)
            args[0] = roomId
            args[1] = json
            args[2] = ack
            socketClient.emit("post_message", *args)
        }
    }

    @JvmStatic
    fun updateTabSelection(tab: CustomTab, selected: Boolean?) {
        // A null selected is treated the same as false.
        val isSelected = selected == true
        val binding = tab.binding
        if (isSelected) {
            // A custom color, when set, is converted to an Int and used for both the text color
            // and the icon tint so the two stay matched.
            val selectedColor = tab.selectedColor
            if (selectedColor != null) {
                val color = selectedColor.toInt()
                binding.tvCopy.setTextColor(color)
                binding.icCopy.imageTintList = ColorStateList.valueOf(color)
            } else {
                // Without a custom color both states fall back to the same color resource, so
                // selection changes the look only when custom colors are set.
                binding.tvCopy.setTextColor(ContextCompat.getColor(tab.context, 2131099648))
                val list = ColorStateList.valueOf(ContextCompat.getColor(tab.context, 2131099648))
                binding.icCopy.imageTintList = list
            }
        } else {
            val unselectedColor = tab.unselectedColor
            if (unselectedColor != null) {
                val color = unselectedColor.toInt()
                binding.tvCopy.setTextColor(color)
                binding.icCopy.imageTintList = ColorStateList.valueOf(color)
            } else {
                binding.tvCopy.setTextColor(ContextCompat.getColor(tab.context, 2131099648))
                val list = ColorStateList.valueOf(ContextCompat.getColor(tab.context, 2131099648))
                binding.icCopy.imageTintList = list
            }
        }
    }

    @JvmStatic
    fun launchChannelInform(
        activity: AppCompatActivity,
        channelInformModel: ChannelInformModel?,
        invalidFlag: (Any?) -> Unit,
        onClickShared: String?
    ) {
        // The launcher is built with the model, the activity, the share value and the flag
        // callback, and it runs on the main dispatcher within the activity-derived scope.
        CoroutineLauncher.launch(
            createActivityScope(activity),
            Dispatchers.Main, null,
            ChannelInfoDialogLauncher(channelInformModel, activity, onClickShared, activity, invalidFlag, null),
            2
        )
    }

    @JvmStatic
    fun showMembershipDialog(activity: AppCompatActivity, item: ChannelPostModel?, flagValue: (Any?) -> Any?) {
        // A null item shows nothing; null id, slug and thumbnail are replaced with empty strings
        // before the fragment is created.
        item?.let { dataItem ->
            IconLookup.newMembershipPackagesFragment(
                dataItem.membershipUrl,
                dataItem.id.orEmpty(),
                dataItem.slug.orEmpty(),
                dataItem.name,
                dataItem.images?.thumb.orEmpty(),
                dataItem.isVerified(),
                null
            ).apply {
                // The selection callback is attached before show, so it is in place before the
                // fragment transaction runs.
                onPackageSelected = CallbackAdapter(12, flagValue)
            }.show(activity.supportFragmentManager, "r")
        }
    }

    /**
     * Bits 0x10 to 0x200 of [mask] replace the optional arguments with their defaults.
     */
    @JvmStatic
    fun showPostDialog(
        activity: AppCompatActivity,
        channelName: String?,
        avatarName: String?,
        onMentionType: Function3<*, *, *, *>?,
        link: String?,
        lightness: Float?,
        isPlayVideo: Boolean?,
        removeLink: Boolean?,
        onJsResult: JsResultCallback?,
        mask: Int
    ) {
        // The third launcher argument is always false, and it is also the default for playVideo
        // and remove when their mask bits are set.
        val no = false
        // Only bits 0x10 to 0x200 are checked; for example mask 0x30 drops both the mention
        // callback and the link while keeping every other argument.
        val mention = if (mask and 0x10 != 0) null else onMentionType
        val linkValue = if (mask and 0x20 != 0) null else link
        val lightnessValue = if (mask and 0x40 != 0) null else lightness
        val playVideo = if (mask and 0x80 != 0) no else isPlayVideo
        val remove = if (mask and 0x100 != 0) no else removeLink
        val jsResult = if (mask and 0x200 != 0) null else onJsResult
        // The dialog launcher runs on the main dispatcher through launchOnMain, so it is cancelled
        // along with the activity.
        launchOnMain(
            activity,
            NewStarDialogLauncher(
                channelName, avatarName, no, linkValue, mention, lightnessValue,
                playVideo, remove, jsResult, activity, null, null
            )
        )
    }

    @JvmStatic
    fun resolveAttrResourceId(context: Context, attr: Int): Int {
        // The attribute is looked up in the platform Animation_Activity style, not in the
        // context's theme.
        val a = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        // Returns -1 when that style does not define the attribute.
        val resourceId = a.getResourceId(0, -1)
        // The TypedArray is recycled before returning because its resource ID has already been
        // copied out.
        a.recycle()
        return resourceId
    }

    @JvmStatic
    fun emptyBundle(): Bundle = Bundle(0)

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>) = Bundle(pairs.size).apply {
        for ((a1, b1) in pairs) {
            // Branch order matters: boxed primitives, CharSequence and arrays are also
            // Serializable, so they must be matched before the Serializable branch to get their
            // specific put calls.
            when (b1) {
                null        -> putString(a1, null)
                is Boolean  -> putBoolean(a1, b1)
                is Byte     -> putByte(a1, b1)
                is Char     -> putChar(a1, b1)
                is Double   -> putDouble(a1, b1)
                is Float    -> putFloat(a1, b1)
                is Int      -> putInt(a1, b1)
                is Long     -> putLong(a1, b1)
                is Short    -> putShort(a1, b1)
                is Bundle   -> putBundle(a1, b1)
                is CharSequence -> putCharSequence(a1, b1)
                is Parcelable -> putParcelable(a1, b1)
                is BooleanArray -> putBooleanArray(a1, b1)
                is ByteArray    -> putByteArray(a1, b1)
                is CharArray    -> putCharArray(a1, b1)
                is DoubleArray  -> putDoubleArray(a1, b1)
                is FloatArray   -> putFloatArray(a1, b1)
                is IntArray     -> putIntArray(a1, b1)
                is LongArray    -> putLongArray(a1, b1)
                is ShortArray   -> putShortArray(a1, b1)
                is Array<*> -> {
                    // Uses the runtime element type of the array rather than its contents; an
                    // Array<Any?> holding only strings has element type Object, matches no branch
                    // and throws.
                    val componentType = b1.javaClass.componentType as Class<*>
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType)    -> {
                            @Suppress("UNCHECKED_CAST")
                            putParcelableArray(a1, b1 as Array<Parcelable>)
                        }
                        String::class.java.isAssignableFrom(componentType)        -> {
                            @Suppress("UNCHECKED_CAST")
                            putStringArray(a1, b1 as Array<String>)
                        }
                        CharSequence::class.java.isAssignableFrom(componentType)  -> {
                            @Suppress("UNCHECKED_CAST")
                            putCharSequenceArray(a1, b1 as Array<CharSequence>)
                        }
                        // An array of any other Serializable element type is stored as one
                        // Serializable value.
                        Serializable::class.java.isAssignableFrom(componentType)  -> {
                            putSerializable(a1, b1 as Serializable)
                        }
                        else -> {
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$a1\""
                            )
                        }
                    }
                }
                is Serializable -> putSerializable(a1, b1)
                is IBinder  -> putBinder(a1, b1)
                is Size     -> putSize(a1, b1)
                is SizeF    -> putSizeF(a1, b1)
                else        -> {
                    // Any value matching none of the branches makes the whole call fail with
                    // IllegalArgumentException.
                    val valueType = b1.javaClass.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value type $valueType for key \"$a1\""
                    )
                }
            }
        }
    }

    /**
     * Checks zoom levels are in correct order.
     *
     * @param minZoom new minimum zoom value
     * @param midZoom new middle zoom value
     * @param maxZoom new maximum zoom value
     */
    @JvmStatic
    fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
        // Ordering is strict, so equal values are rejected: (1, 1, 3) fails the minimum check and
        // (1, 2, 2) fails the medium check.
        if (minZoom >= midZoom) {
            throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
        } else if (midZoom >= maxZoom) {
            throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
        }
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // A null argument is ignored; only IOException from close is swallowed, and other
        // exceptions still propagate.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ignored: IOException) {
            }
        }
    }

    @JvmStatic
    fun <T> collectFlow(activity: AppCompatActivity, stream: Flow<T>, action: suspend (T) -> Unit) {
        // The collection coroutine belongs to the activity-derived scope, so it stops when that
        // scope is cancelled.
        createActivityScope(activity).launch { stream.lifecycleCollectAction(activity, action) }
    }

    @JvmStatic
    fun <T> collectFlowTo(activity: AppCompatActivity, stream: Flow<T>, collector: FlowCollector<T>) {
        createActivityScope(activity).launch { stream.lifecycleCollect(activity, collector) }
    }

    @JvmStatic
    fun <T> collectState(activity: AppCompatActivity, state: StateFlow<T>, collector: FlowCollector<T>) {
        // Unlike the two helpers above, the activity is used only to build the scope; it is not
        // passed to the collection call.
        createActivityScope(activity).launch { state.collectFlowAction(collector) }
    }

    @JvmStatic
    fun copyRawResource(file: File, r: Resources, i1: Int): Boolean {
        var `is`: InputStream? = null
        // The input stream is closed in finally even if copying throws, since copyStreamToFile
        // never closes its input.
        try {
            `is` = r.openRawResource(i1)
            return copyStreamToFile(`is`, file)
        } finally {
            closeQuietly(`is`)
        }
    }

    @JvmStatic
    fun copyStreamToFile(`is`: InputStream, file: File): Boolean {
        // Disk writes are allowed on the calling thread only for this copy; the outer finally
        // restores the previous policy on every path, including failure.
        val policy = StrictMode.allowThreadDiskWrites()
        try {
            var os: FileOutputStream? = null
            try {
                // Opening with append set to false truncates any existing content of the file.
                os = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies 1024-byte chunks until read returns -1 at end of stream, writing only the
                // bytesRead bytes filled in each pass.
                while (`is`.read(buffer).also { bytesRead = it } != -1) {
                    os.write(buffer, 0, bytesRead)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                // Any IOException from opening, reading or writing is logged and reported as false
                // instead of being thrown.
                return false
            } finally {
                closeQuietly(os)
            }
        } finally {
            StrictMode.setThreadPolicy(policy)
        }
    }

    @JvmStatic
    fun createActivityScope(activity: AppCompatActivity): CoroutineScope {
        // A new scope is built on each call; it keeps lifecycleScope's context, including its Job,
        // so coroutines launched here are cancelled with the activity, and it adds a logging
        // exception handler.
        val scope = activity.lifecycleScope
        val handler = LoggingExceptionHandler(CoroutineExceptionHandler, 0)
        return CoroutineScope(scope.coroutineContext.plus(handler))
    }

    @JvmStatic
    fun downloadBitmap(url: String): Bitmap? {
        val oldPolicy = StrictMode.getThreadPolicy()
        // The temporary policy is built from scratch and only permits network access, so the
        // thread's other policy settings are replaced until the finally block restores the saved
        // policy.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitNetwork().build())
        return try {
            (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection).inputStream.use {
                // decodeStream returns null when the data cannot be decoded as an image, so a null
                // result does not by itself mean a network error.
                BitmapFactory.decodeStream(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught and turned into null; other exceptions propagate after
            // the policy is restored.
            null
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }
}
