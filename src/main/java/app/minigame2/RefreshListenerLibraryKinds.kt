/*
 * A single callback object whose kind field picks the role it plays: stream reader, transport
 * packet handler, pool releaser, image transition factory, debug and crash logger, audio settings
 * supplier, window insets listener, cue parser or counter. Each method casts the shared target to
 * the type its role needs, so calling a method built for another kind fails with a
 * ClassCastException. The secondary constructors fill target by kind, and getStrategy is the only
 * method that assigns it later. The reading methods share one InputStream target:
 * readUnsignedShort is built from two readShort calls, and readFully and skip advance the same
 * stream, so each call moves the position the next one starts from.
 */
package app.minigame2

import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.H_2
import androidx.appcompat.app.U_2
import androidx.appcompat.widget.ViewUtils
import androidx.appcompat.widget.z1_2
import androidx.camera.core.Logger
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import audioconfig.AudioConfigResolver
import audiospec.AudioSpecification
import channels.ChannelSource
import checks.NullChecks
import content.ContextColors
import core.PageController
import crash.CrashReporter
import crash.NoOpCrashReporter
import descriptors.FragmentCollector
import descriptors.FragmentProvider
import descriptors.PackageFragment
import deserialization.ClassData
import gif.HeaderParser
import imageheader.EndOfFileException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import com.bumptech.glide.load.DataSource
import logging.CrashLogHandler
import mediautil.ByteParser
import mediautil.InputChecks
import mediautil.ValueConsumer
import names.ClassIdentifier
import packet.Packet
import requestmanager.ManagerFragment
import sdkcore.SdkRegistry
import serial.SerialConfig
import serial.SerialState
import serialized.SerializedPackageFragment
import subtitle.ParseOptions
import subtitle.TimedCues
import text.Cue
import text.CueBuilder
import textsupport.TextViewHelper
import tracking.CacheFactory
import tracking.ItemCountListener
import tracking.LockedCacheFactory
import transition.DefaultTransition
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import transport.Transport
import webvtt.CueInfoBuilder
import webvtt.CueTextParser

/**
 * The kinds of RefreshListener that no code of the app constructs, moved out of it: merged library
 * callbacks (image-header reading, socket transport, WebVTT cues, AppCompat window insets, CameraX
 * audio, Kotlin metadata, Glide transitions). Their classes exist nowhere in the tree, so this file
 * stays out of the build.
 */
class RefreshListenerLibraryKinds(@JvmField var target: Any?, @JvmField val kind: Int) : LogHandler,
    FutureCallback<Void?>, Reader, ClassDataFinder, ValueProvider,
    FragmentTreeNode, DebugLogger, TransitionFactory, CountListener, CueParser,
    OnApplyWindowInsetsListener, s0_2
{
    // Chooses the starting target from kind alone; kinds with no case keep target null, which
    // getStrategy and toString handle, while notifyIfEnabled throws on it.
    constructor(kind: Int) : this(null, kind)
    {
        target = when (kind)
        {
            6 -> Bundle()
            12 -> ArrayDeque<Any?>(0)
            16 -> ItemCountListener(1)
            21 -> DefaultState.INSTANCE
            // Kind 25 holds the named shared preferences in private mode, opened through the
            // context that ApplicationContextHolder returns.
            25 -> ApplicationContextHolder.getContext().getSharedPreferences(
                "com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE
            )
            27 -> ByteParser()
            else -> null
        }
    }

    // The items become target under kind 7; the cast checks storageManager and throws
    // ClassCastException for any CacheFactory that is not a LockedCacheFactory.
    constructor(storageManager: CacheFactory, items: Iterable<*>?) : this(items, 7)
    {
        storageManager as LockedCacheFactory
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor(config: SerialConfig) : this(SerialState(), 10)

    constructor(source: ChannelSource) : this(source, 24)

    // Kind 5 starts with a null target and replaces it with a helper wrapping the text view once
    // the null check has passed.
    constructor(textView: TextView) : this(null, 5)
    {
        NullChecks.requireNonNull(textView, "textView cannot be null")
        target = TextViewHelper(textView)
    }

    constructor(page: PageController, activity: FragmentActivity) : this(page, 4)

    @Throws(IOException::class)
    override fun readShort(): Short
    {
        // Reads a single byte, so the result is 0 to 255, not a signed 16-bit value; end of stream
        // (-1) becomes EndOfFileException instead of a value a caller could take for data.
        val b = (target as InputStream).read()
        if (b == -1)
        {
            throw EndOfFileException()
        }
        return b.toShort()
    }

    override fun getSize(): Int
    {
        return 2
    }

    // Forwards the count only when isEnabled is true, but the !! runs first, so a null target
    // throws even when isEnabled is false.
    fun notifyIfEnabled(count: Int, isEnabled: Boolean)
    {
        val listener = (target as ItemCountListener?)!!
        if (isEnabled)
        {
            listener.onCount(count)
        }
    }

    // Returns false only for a close packet; every other packet, an open packet included, is
    // emitted as "packet" and returns true.
    fun handlePacket(packet: Packet): Boolean
    {
        val c = (target as Transport)
        //handle OPEN frame
        if (c.readyState == 1 && "open" == packet.type)
        {
            // An open packet changes state only from readyState 1; in any other state it is passed
            // on as an ordinary packet without "open" being emitted.
            c.readyState = 2
            c.writable = true
            c.emit("open")
        }

        //handle CLOSE frame
        if ("close" == packet.type)
        {
            // A close packet is handled in any state and is not emitted as "packet".
            c.readyState = 3
            c.emit("close")
            return false
        }

        //fallthrough for data case:
        c.emit("packet", packet)
        return true
    }



    // Clears the parser's data and header before pooling it, so pooled parsers hold no buffers;
    // the lock on this object keeps concurrent releases from interleaving on the ArrayDeque, which
    // is not thread-safe.
    @Synchronized
    fun release(encoderBuffers: HeaderParser)
    {
        encoderBuffers.rawData = null
        encoderBuffers.header = null
        (target as ArrayDeque<Any?>).offer(encoderBuffers)
    }




    // Results served from the memory cache get NoTransition. Any other source gets one
    // DefaultTransition, created on the first such call and kept in target, so later calls return
    // the same instance.
    override fun getStrategy(type: DataSource): Transition
    {
        if (type === DataSource.MEMORY_CACHE)
        {
            return NoTransition.INSTANCE
        }

        if (target == null)
        {
            target = DefaultTransition()
        }
        return target as DefaultTransition
    }

    // The debugEnabled flag is read on each call, so changing it in the settings takes effect on
    // the next message.
    override fun logDebug(msg: String?)
    {
        if ((target as sdklog.LogSettings).debugEnabled)
        {
            println(msg)
        }
    }

    // Builds audio settings from the AudioSpecification in target, with source and format from
    // AudioConfigResolver. A channel count of -1 falls back to 1, and an unspecified sample rate
    // falls back to 44100 Hz; otherwise selectSampleRate picks the rate from the supplied rate,
    // the channel count and the format. A spec with channelCount -1 and an unspecified rate gives
    // 1 channel at 44100 Hz.
    override fun get(): Any?
    {
        val audioSettings = target as AudioSpecification
        val audioSource = AudioConfigResolver.resolveSource(audioSettings)
        val audioFormat = AudioConfigResolver.resolveFormat(audioSettings)
        var resolvedChannelCount = audioSettings.channelCount
        if (resolvedChannelCount == -1)
        {
            Logger.d("DefAudioResolver", "Using fallback AUDIO channel count: 1")
            resolvedChannelCount = 1
        }
        else
        {
            Logger.d("DefAudioResolver", "Using supplied AUDIO channel count: $resolvedChannelCount")
        }

        val unspecifiedSampleRate = AudioSpecification.SAMPLE_RATE_UNSPECIFIED
        val suppliedSampleRate = audioSettings.sampleRate
        val resolvedSampleRate: Int
        if (unspecifiedSampleRate == suppliedSampleRate)
        {
            Logger.d("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz")
            resolvedSampleRate = 44100
        }
        else
        {
            resolvedSampleRate = AudioConfigResolver.selectSampleRate(
                suppliedSampleRate, resolvedChannelCount, audioFormat,
                suppliedSampleRate.upper as Int
            )
            Logger.d("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: ${resolvedSampleRate}Hz")
        }

        // All fields start at -1 (unset) before being filled in.
        val settingsBuilder = AudioSettingsBuilder()
        settingsBuilder.audioSource = -1
        settingsBuilder.sampleRate = -1
        settingsBuilder.channelCount = -1
        settingsBuilder.audioFormat = -1
        settingsBuilder.audioSource = audioSource
        settingsBuilder.audioFormat = audioFormat
        settingsBuilder.channelCount = resolvedChannelCount
        settingsBuilder.sampleRate = resolvedSampleRate
        return settingsBuilder.build()
    }

    // Warnings and errors go to recordError with the throwable; other levels go to log with the
    // message only. Each call looks up SdkRegistry.defaultInstance again and uses a no-op reporter
    // when it is not a CrashReporter, so nothing is recorded until one is registered.
    override fun log(
        level: Int,
        msg: String,
        throwable: Throwable?,
        fields: LinkedHashMap<String, Any?>,
        tags: Set<String>,
        timestamp: Long?
    )
    {
        val delegate = target as CrashLogHandler
        if (level == Log.WARN || level == Log.ERROR)
        {
            val crashlytics: CrashReporter
            val instance = SdkRegistry.defaultInstance
            crashlytics = if (instance !is CrashReporter)
            {
                NoOpCrashReporter()
            }
            else
            {
                instance
            }
            crashlytics.recordError(msg, throwable)
            return
        }
        val crashlytics: CrashReporter
        val instance = SdkRegistry.defaultInstance
        crashlytics = if (instance !is CrashReporter)
        {
            NoOpCrashReporter()
        }
        else
        {
            instance
        }
        crashlytics.log(msg)
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int
    {
        // The first byte is the high one: bytes 0x12 then 0x34 give 0x1234, which is 4660. If the
        // second read hits end of stream, the first byte has already been consumed.
        return (readShort().toInt() shl 8) or (readShort().toInt())
    }

    // Asks the view that is the parent of (target as U_2).d to redraw.
    override fun o()
    {
        val actionBar = target as U_2
        val rootView = actionBar.d.parent as View
        rootView.invalidate()
    }

    // Applies window insets through the H_2 in target. When delegate.v has margin layout params
    // and is shown, the top, left and right of insetsRect, filled from the incoming insets, become
    // its margins, and the status guard in delegate.C is created or resized to match. The top
    // inset passed on to ViewCompat becomes 0 only when the guard is shown and delegate.H is
    // false.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat
    {
        val systemWindowInsetTop = insets.d()
        val delegate = target as H_2
        var newTop = insets.d()
        val actionModeView = delegate.v
        var showStatusGuard: Boolean
        // Without margin layout params no margins can be set, so the guard is hidden and the
        // insets pass through unchanged.
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams)
        {
            val lp = delegate.v.layoutParams as ViewGroup.MarginLayoutParams
            var mlpChanged: Boolean
            if (delegate.v.isShown)
            {
                // Both rects are created together on the first pass and reused afterwards.
                if (delegate.c0_3 == null)
                {
                    delegate.c0_3 = Rect()
                    delegate.d0 = Rect()
                }
                val insetsRect = delegate.c0_3
                val localInsets = delegate.d0
                insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a())
                val mainView = delegate.A
                // From API 29 the rects go to z1_2.a; below it, the reflective lookup that follows
                // is used.
                if (Build.VERSION.SDK_INT >= 29)
                {
                    z1_2.a(mainView, insetsRect, localInsets)
                }
                else
                {
                    // Older platforms only expose computeFitSystemWindows through reflection.
                    if (!ViewUtils.a)
                    {
                        // ViewUtils.a is set before the lookup, so a missing method is searched
                        // for only once and ViewUtils.b then stays null, skipping the call.
                        ViewUtils.a = true
                        try
                        {
                            // Both a failed lookup and a failed call are only logged, and the
                            // margins are then taken from insetsRect as it stands.
                            ViewUtils.b = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows", Rect::class.java, Rect::class.java
                            )
                            if (!ViewUtils.b.isAccessible)
                            {
                                ViewUtils.b.isAccessible = true
                            }
                        }
                        catch (e: NoSuchMethodException)
                        {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val computeMethod: Method? = ViewUtils.b
                    if (computeMethod != null)
                    {
                        try
                        {
                            computeMethod.invoke(mainView, insetsRect, localInsets)
                        }
                        catch (e: Exception)
                        {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val top = insetsRect.top
                val left = insetsRect.left
                val right = insetsRect.right
                val rootInsets = ViewCompat.getRootWindowInsets(delegate.A)
                val rootLeft = rootInsets?.b() ?: 0
                val rootRight = rootInsets?.c() ?: 0
                val marginsChanged: Boolean
                // Margins are written only when one of them differs, and the layout params are
                // reassigned only when something changed, so unchanged insets request no new
                // layout.
                if (lp.topMargin == top && lp.leftMargin == left && lp.rightMargin == right)
                {
                    marginsChanged = false
                }
                else
                {
                    lp.topMargin = top
                    lp.leftMargin = left
                    lp.rightMargin = right
                    marginsChanged = true
                }
                val context = delegate.k
                // The guard is created only when there is a top inset and none exists yet, with
                // its height set to the top margin just written and its side margins to the root
                // insets; once it exists, later passes resize it instead, even when top is 0.
                if (top > 0 && delegate.C == null)
                {
                    delegate.C = View(context)
                    delegate.C.visibility = View.GONE
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, lp.topMargin, Gravity.TOP or Gravity.LEFT
                    )
                    params.leftMargin = rootLeft
                    params.rightMargin = rootRight
                    delegate.A.addView(delegate.C, -1, params)
                }
                else
                {
                    val statusGuard = delegate.C
                    if (statusGuard != null)
                    {
                        val guardParams = statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                        if (guardParams.height != lp.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight)
                        {
                            guardParams.height = lp.topMargin
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            delegate.C.layoutParams = guardParams
                        }
                    }
                }
                val statusGuard = delegate.C
                showStatusGuard = statusGuard != null
                // The color is chosen only while the guard is not yet visible, by whether the
                // light status bar flag is set, so it is not recomputed while the guard stays
                // shown.
                if (showStatusGuard && statusGuard.visibility != View.VISIBLE)
                {
                    statusGuard.setBackgroundColor(
                        if ((statusGuard.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0)
                            ContextColors.getColor(context, 2131099853)
                        else
                            ContextColors.getColor(context, 2131099852)
                    )
                }
                if (!delegate.H && showStatusGuard)
                {
                    newTop = 0
                }
                mlpChanged = marginsChanged
            }
            else if (lp.topMargin != 0)
            {
                // A hidden view drops its top margin to 0 once; later hidden passes find it at 0
                // and change nothing.
                lp.topMargin = 0
                showStatusGuard = false
                mlpChanged = true
            }
            else
            {
                showStatusGuard = false
                mlpChanged = false
            }
            if (mlpChanged)
            {
                delegate.v.layoutParams = lp
            }
        }
        else
        {
            showStatusGuard = false
        }
        // Guard visibility is set last on every path, so a guard left from an earlier pass is
        // hidden whenever this pass does not show it.
        val statusGuard = delegate.C
        if (statusGuard != null)
        {
            statusGuard.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
        }
        // New insets are built only when the top changed; otherwise the incoming object is passed
        // on as it is.
        return ViewCompat.onApplyWindowInsets(
            view,
            if (systemWindowInsetTop != newTop) insets.f(
                insets.b(), newTop, insets.c(), insets.a()
            ) else insets
        )
    }

    // Both callbacks log the hash code of the audio input in target in hex, so a release can be
    // matched to its instance: hash code 255 prints as 0xff.
    override fun onFailure(t: Throwable)
    {
        Logger.d(
            "Recorder",
            String.format(
                "An error occurred while attempting to release audio source: 0x%x",
                (target as recording.AudioInput).hashCode()
            )
        )
    }

    override fun onSuccess(result: Void?)
    {
        Logger.d(
            "Recorder",
            String.format("Released audio source successfully: 0x%x", (target as recording.AudioInput).hashCode())
        )
    }

    // Parses the boxes in bytes from offset to offset + length and hands every cue found to output
    // in one TimedCues. Each top-level box starts with an 8-byte header, size and then type, and
    // the size includes the header. A box of size 8 therefore has no body, and a size under 8 or
    // past the end of the data fails the check.
    override fun parseCues(
        bytes: ByteArray, offset: Int, length: Int,
        options: ParseOptions, output: ValueConsumer<TimedCues>
    )
    {
        val sampleData = target as ByteParser
        // The limit is set to offset + length and the position to offset, so reading stops at the
        // end of this sample even when bytes is longer.
        sampleData.reset(bytes, offset + length)
        sampleData.setPosition(offset)
        val cues: MutableList<Cue> = ArrayList<Cue>()
        while (sampleData.bytesLeft() > 0)
        {
            InputChecks.check(sampleData.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.")
            val boxSize = sampleData.readInt()
            val boxType = sampleData.readInt()
            InputChecks.check(
                boxSize >= 8 && boxSize - 8 <= sampleData.bytesLeft(),
                "Invalid Mp4Webvtt Top Level box size found."
            )
            // 'vttc' box
            if (boxType == 1987343459)
            {
                var payloadSize = boxSize - 8
                var cueText: CharSequence? = null
                var cueBuilder: CueBuilder? = null
                // Each child box has its own 8-byte header, and payloadSize counts down by header
                // and body, so the loop ends exactly at the cue box's end or fails a check. A cue
                // box of size 30 leaves 22 bytes, which one child of size 22 with 14 bytes of text
                // uses up. When a child type repeats, the last one wins.
                while (payloadSize > 0)
                {
                    InputChecks.check(payloadSize >= 8, "Incomplete vtt cue box header found.")
                    val cuePayloadSize = sampleData.readInt()
                    val cuePayloadType = sampleData.readInt()
                    payloadSize -= 8
                    val cuePayloadTextSize = cuePayloadSize - 8
                    InputChecks.check(
                        cuePayloadTextSize >= 0 && cuePayloadTextSize <= payloadSize &&
                            cuePayloadTextSize <= sampleData.bytesLeft(),
                        "Invalid vtt cue box size found."
                    )
                    // The body is decoded as UTF-8 and skipped before its type is checked, so a
                    // child of an unknown type is stepped over without error.
                    val cuePayloadText = String(
                        sampleData.data, sampleData.position, cuePayloadTextSize,
                        StandardCharsets.UTF_8
                    )
                    sampleData.skipBytes(cuePayloadTextSize)
                    payloadSize -= cuePayloadTextSize
                    //Try to match the payload type now:
                    if (cuePayloadType == 1937011815)
                    {
                        // 'sttg' settings box
                        val infoBuilder = CueInfoBuilder()
                        CueTextParser.parseSettings(cuePayloadText, infoBuilder)
                        cueBuilder = infoBuilder.toCueBuilder()
                    }
                    else if (cuePayloadType == 1885436268)
                    {
                        // 'payl' payload box
                        cueText = CueTextParser.parseText(
                            null, cuePayloadText.trim { it <= ' ' },
                            Collections.emptyList()
                        )
                    }
                }

                // A cue with no payload child gets empty text, and one with no settings child gets
                // a default builder, so every cue box yields exactly one cue.
                if (cueText == null)
                {
                    cueText = ""
                }
                val cue: Cue
                if (cueBuilder != null)
                {
                    cueBuilder.text = cueText
                    cueBuilder.bitmap = null
                    cue = cueBuilder.build()
                }
                else
                {
                    val infoBuilder = CueInfoBuilder()
                    infoBuilder.text = cueText
                    cue = infoBuilder.toCueBuilder().build()
                }
                cues.add(cue)
            }
            else
            {
                //skip cue:
                sampleData.skipBytes(boxSize - 8) //we skip whole box minus header
            }
        }
        output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    // Looks up the class's package in the provider in target, then asks each serialized fragment
    // for the class in collection order. The first non-null answer is returned. Null comes back
    // when no fragment has the class or none of them is serialized.
    override fun resolveSource(source: ClassIdentifier): ClassData?
    {
        val packageName = source.packageName()
        val fragments: MutableList<PackageFragment> = ArrayList()

        FragmentCollector.collectFragments(
            target as FragmentProvider?,
            packageName, fragments
        )
        for (fragment in fragments)
        {
            if (fragment is SerializedPackageFragment)
            {
                val classData: ClassData? = fragment.classDataFinder.resolveSource(source)
                if (classData != null)
                {
                    return classData
                }
            }
        }
        return null
    }

    // Loops because one read may return fewer bytes than asked, stopping at end of stream. With
    // len 10 and 4 bytes left it returns 4, with none left it throws EndOfFileException, and with
    // len 0 it returns 0 without reading.
    @Throws(IOException::class)
    override fun readFully(len: Int, buf: ByteArray): Int
    {
        var n = 0
        var count = 0
        while (n < len)
        {
            count = (target as InputStream).read(buf, n, len - n)
            if (count == -1)
            {
                break
            }
            n += count
        }
        if (n == 0 && count == -1)
        {
            throw EndOfFileException()
        }
        return n
    }

    // Negative requests skip nothing. When InputStream.skip moves no bytes, a single read tells
    // end of stream from a stall: -1 ends the loop, and a byte counts as one skipped. The result
    // is the count actually skipped, for example 6 when 10 are asked and only 6 remain.
    @Throws(IOException::class)
    override fun skip(bytesToSkip: Long): Long
    {
        if (bytesToSkip < 0)
        {
            return 0L
        }
        var remaining = bytesToSkip
        while (remaining > 0)
        {
            val stream = target as InputStream
            val count = stream.skip(remaining)
            if (count > 0)
            {
                remaining -= count
                continue
            }
            if (stream.read() == -1)
            {
                break
            }
            --remaining
        }
        return bytesToSkip - remaining
    }

    // Kind 15 adds the ManagerFragment in target to the default text; a null target prints as
    // null.
    override fun toString(): String
    {
        return when (kind)
        {
            15 -> "${super.toString()}{fragment=${target as ManagerFragment?}}"
            else -> super.toString()
        }
    }

    // getAndAdd makes the increment atomic across threads; the previous value it returns is not
    // used.
    override fun increment()
    {
        (target as AtomicLong).getAndAdd(1L)
    }

}
