/*
 * Gathers unrelated helpers behind one class that implements many small interfaces, with the
 * constructor's type choosing what the lifecycle hooks do. The companion holds static factories:
 * event-name validation that caches accepted names, emoji-aware deletion around the cursor,
 * builders that pack arguments into Bundles for dialogs and a channel fragment, an MD5 hex digest,
 * and workflow selection by API level. The instance members mostly return fixed values, allocate
 * bitmaps directly, or forward analytics calls to the AnalyticsCore.shared singleton.
 * getAccessTokenManager lazily builds a single AccessTokenStore, and resetAnalytics clears stored
 * analytics state before reloading and flushing.
 */
package app.permission

import analytics.AnalyticsClient
import analytics.AnalyticsCore
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.view.Window
import android.view.inputmethod.InputConnection
import androidx.core.text.PrecomputedTextCompat
import androidx.media3.common.Format
import bitmap.BitmapSupplier
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import channel.ChannelFragment
import decoder.DecoderHook
import device.EmulatorDetector
import app.base.dialog.MessageDialog
import emojitext.EmojiGlyphSpan
import events.EventIdentifiers
import executor.Api29Workflow
import executor.LegacyWorkflow
import factory.ObjectFactory
import hooks.LifecycleHook
import input.InputHook
import interceptor.InterceptorHook
import observable.KMutableObservable
import pipeline.ChainFactory
import pipeline.InterceptorChain
import pool.BitmapRecycler
import popup.TextPopupDialog
import prefs.VersionPreferences
import sdk.AccessTokenStore
import sdk.ApplicationContextHolder
import sdk.SdkException
import sdk.TokenRefreshSpec
import subtitle.Parser
import subtitle.ParserFactory
import timing.Clock
import windowing.WindowConfigurator
import workflow.Workflow
import workflow.WorkflowInterceptor
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

open class SdkHelper(@JvmField val type: Int) :
    BitmapSupplier,
    BitmapRecycler,
    AnalyticsClient,
    LifecycleHook,
    ChainFactory,
    ParserFactory,
    Workflow,
    DecoderHook,
    InterceptorHook,
    InputHook,
    TokenRefreshSpec,
    androidx.customview.widget.c_2,
    ObjectFactory,
    WindowConfigurator {

    companion object {
        @JvmField
        var instance: SdkHelper? = null

        @JvmStatic
        fun checkEventName(eventName: String?) {
            // Null, empty, or longer-than-40 names are rejected before the cache is consulted; a
            // name of exactly 40 characters passes this test.
            if (eventName == null || eventName.length == 0 || eventName.length > 40) {
                // This placeholder keeps the message readable when no name was given.
                val displayName = eventName ?: "<None Provided>"
                throw SdkException(
                    String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", displayName, 40
                    )
                )
            }
            val validated = EventIdentifiers.validated
            // Reads and writes to the shared validated set are both synchronized on the set, so
            // concurrent callers see a consistent cache.
            val alreadySeen: Boolean = synchronized(validated) {
                validated.contains(eventName)
            }
            // Only names not yet cached reach the pattern check, so each distinct name pays for it
            // once.
            if (!alreadySeen) {
                // The pattern requires a first character that is a letter, digit, or underscore,
                // followed by letters, digits, underscores, spaces, or hyphens.
                val validName = Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*\$").c(eventName)
                // When the result of c is false, an SdkException is thrown and the name is not
                // cached, so a rejected name is checked again on its next call.
                if (!validName) {
                    val errorMessage = String.format(
                        "Skipping event named '%s' due to illegal name - must be " +
                                "under 40 chars and alphanumeric, _, - or space, and not start with a space or " +
                                "hyphen.",
                        eventName
                    )
                    throw SdkException(errorMessage)
                }
                synchronized(validated) {
                    validated.add(eventName)
                }
            }
        }

        @JvmStatic
        fun deleteSurroundingSpans(
            ic: InputConnection?,
            mGtext: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            val text = mGtext

            // Null text, a null connection, or a negative length ends the method with false.
            if ((text != null && ic != null) && (beforeLength >= 0 && afterLength >= 0)) {

                var selectionStart = Selection.getSelectionStart(text)
                var selectionEnd = Selection.getSelectionEnd(text)

                // Deletion is handled here only for a collapsed cursor; an absent or ranged
                // selection returns false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {

                    var start: Int
                    var end: Int

                    if (inCodePoints) {
                        // Step back by code points without splitting a surrogate pair
                        var remainingCharsCount = Math.max(beforeLength, 0)

                        val length = text.length

                        // A cursor outside the text marks the start as invalid, which later makes
                        // the method return false.
                        if (selectionStart < 0 || length < selectionStart || remainingCharsCount < 0) {
                            selectionStart = -1
                        } else {
                            var numSurroundingHighSurrogates = 0

                            // Each loop step consumes one character, but a low surrogate is not
                            // counted until the high surrogate before it is seen. For "a😀b" with
                            // the cursor at 3 and beforeLength 1, index 2 is a low surrogate,
                            // index 1 is its high surrogate, and the start becomes 1.
                            while (remainingCharsCount != 0) {

                                // Running past the start of the text clamps to 0, unless it
                                // happens in the middle of a pair, in which case it gives -1.
                                if (--selectionStart < 0) {
                                    if (numSurroundingHighSurrogates > 0) {
                                        selectionStart = -1
                                    } else {
                                        selectionStart = 0
                                    }
                                    break
                                }

                                val item = text[selectionStart]

                                if (numSurroundingHighSurrogates > 0) {

                                    // A low surrogate without a high surrogate before it is a
                                    // broken pair, so the start is marked invalid.
                                    if (!Character.isHighSurrogate(item)) {
                                        selectionStart = -1
                                        break
                                    }

                                    remainingCharsCount--
                                    numSurroundingHighSurrogates = 0
                                } else if (!Character.isSurrogate(item)) {
                                    remainingCharsCount--
                                } else if (Character.isHighSurrogate(item)) {
                                    selectionStart = -1
                                    break
                                } else {
                                    numSurroundingHighSurrogates++
                                }
                            }
                        }

                        // Step forward by code points without splitting a surrogate pair
                        remainingCharsCount = Math.max(afterLength, 0)

                        val textLength = text.length
                        var endIndex = textLength
                        // This mirrors the backward loop: a high surrogate must be followed by a
                        // low surrogate before the step counts.
                        if (selectionEnd >= 0 && textLength >= selectionEnd && remainingCharsCount >= 0) {
                            var numSurroundingLowSurrogates = 0

                            while (true) {
                                if (remainingCharsCount == 0) {
                                    endIndex = selectionEnd
                                    break
                                }

                                // Reaching the end of the text keeps endIndex at the text length,
                                // unless a high surrogate is still waiting for its low half.
                                if (selectionEnd >= textLength) {
                                    if (numSurroundingLowSurrogates > 0) {
                                        endIndex = -1
                                    }
                                    break
                                }

                                val item = text[selectionEnd]

                                if (numSurroundingLowSurrogates > 0) {

                                    if (!Character.isLowSurrogate(item)) {
                                        endIndex = -1
                                        break
                                    }

                                    remainingCharsCount--
                                    ++selectionEnd
                                    numSurroundingLowSurrogates = 0
                                } else if (!Character.isSurrogate(item)) {
                                    remainingCharsCount--
                                    ++selectionEnd
                                } else if (Character.isLowSurrogate(item)) {
                                    endIndex = -1
                                    break
                                } else {
                                    ++selectionEnd
                                    numSurroundingLowSurrogates++
                                }
                            }

                        } else {
                            endIndex = -1
                        }

                        // If either side found a broken pair, nothing is deleted and the method
                        // returns false.
                        if (selectionStart != -1 && endIndex != -1) {
                            start = selectionStart
                            end = endIndex
                        } else {
                            return false
                        }
                    } else {
                        // In char mode the range is just clamped to the text; for example, a
                        // cursor at 5 with beforeLength 10 gives a start of 0.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, text.length)
                    }

                    // Only EmojiGlyphSpan spans that intersect the range are collected, and they
                    // decide whether this method deletes anything.
                    val spans =
                        text.getSpans(start, end, EmojiGlyphSpan::class.java)

                    if (spans != null && spans.size > 0) {
                        val spanCount = spans.size

                        // The range grows to cover each whole span, so an emoji is never cut in
                        // half; for example, a range of 3 to 4 inside a span of 2 to 6 becomes 2
                        // to 6.
                        for (spanIndex in 0..<spanCount) {
                            val span = spans[spanIndex]
                            val spanStart = text.getSpanStart(span)
                            val spanEnd = text.getSpanEnd(span)
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }

                        start = Math.max(start, 0)
                        end = Math.min(end, text.length)

                        // The delete is wrapped in a batch edit on the InputConnection, so the
                        // change is reported as one edit.
                        ic.beginBatchEdit()
                        text.delete(start, end)
                        ic.endBatchEdit()

                        // With no intersecting span, the method falls through and returns false
                        // without touching the text.
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun newMessageDialog(title: String, des: String, posStr: String, negStr: String): MessageDialog {
            // The fragment reads its buttons, title, and description from these argument keys, so
            // the keys must match what MessageDialog looks up.
            val args = Bundle()
            args.putString("KEY_BUTTON_POS", posStr)
            args.putString("KEY_BUTTON_NEG", negStr)
            args.putString("title", title)
            args.putString("des", des)

            val fragment = MessageDialog()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newTextDialog(
            defaultsMask: Int,
            content: String?,
            title: String?
        ): TextPopupDialog {
            // Bit 2 of the mask selects the default empty title
            val resolvedTitle = if ((defaultsMask and 2) != 0) "" else title
            // The dim amount is always 0.0f, whatever the arguments.
            val dimAmount: Float = 0.0f
            val args = Bundle()
            args.putString("KEY_CONTENT", content)
            args.putString("KEY_TITLE", resolvedTitle)
            args.putFloat("KEY_DIM_AMOUNT", dimAmount)
            val fragment = TextPopupDialog()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newChannelFragment(
            onContrabantMsg: KMutableObservable<Boolean>,
            onMultiMsg: KMutableObservable<*>,
            primaryCallback: Function1<Any, Unit>?,
            secondaryCallback: Function1<Any, Unit>?,
            soloHaveGame: Boolean,
            channelId: String?,
            creatorId: String?,
            fromPop: Boolean,
            isPK: Boolean
        ): ChannelFragment {
            val fragment = ChannelFragment()
            // The static current is pointed at each newly built fragment, so it always refers to
            // the latest one created here.
            ChannelFragment.current = fragment
            fragment.also {
                val args = Bundle().apply {
                    putString("KEY_CHANNEL_ID", channelId)
                    putString("KEY_CREATOR_ID", creatorId)
                    putBoolean("KEY_PK_MODE", isPK)
                    putBoolean("KEY_HAVE_GAME", soloHaveGame)
                    putBoolean("KEY_FROM_BANNER", fromPop)

                }
                // The observables and callbacks are set as plain fields, while only the ids and
                // flags go into the arguments Bundle.
                it.onContrabantMsg = onContrabantMsg
                it.onMultiMsg = onMultiMsg
                it.primaryCallback = primaryCallback
                it.secondaryCallback = secondaryCallback
                it.arguments = args

            }

            return fragment
        }

        @JvmStatic
        fun md5Hex(message: String): String {
            try {
                val md =
                    MessageDigest.getInstance("MD5")
                        .apply {
                            // The message is hashed as UTF-8 bytes, and the digest is turned into
                            // text by EmulatorDetector.toHex.
                            val bytes = message.toByteArray(Charset.forName("UTF-8"))
                            update(bytes, 0, bytes.size)
                        }
                return EmulatorDetector.toHex(md.digest())
            } catch (e: NoSuchAlgorithmException) {
                // Failures return the fixed strings "0" or "1" instead of throwing, so callers
                // cannot tell these apart from a digest without comparing against them.
                return "0"
            } catch (e: UnsupportedEncodingException) {
                return "1"
            }
        }

        @JvmStatic
        fun createInterceptors(
            sslFactory: SdkHelper?,
            workflowInterceptors: Array<WorkflowInterceptor>,
            clock: Clock?
        ): Workflow {
            // A new WorkflowInterceptor is appended after the caller's interceptors, so it always
            // runs last in the chain.
            val chain = InterceptorChain(workflowInterceptors + arrayOf(WorkflowInterceptor()), clock)
            // API level 29 and above get Api29Workflow, and older devices get LegacyWorkflow, both
            // wrapping the same chain.
            return if (Build.VERSION.SDK_INT >= 29) {
                Api29Workflow(chain)
            } else {
                LegacyWorkflow(chain)
            }
        }
    }

    private fun attachContextListener(context: Context) {
    }

    private fun detachContextListener(context: Context) {
    }

    private fun unregisterContextReceiver(context: Context) {
    }

    private fun registerContextReceiver(context: Context) {
    }

    override fun onAttach(context: Context) {
        // Only type 0 reacts to attach; every other type does nothing here.
        when (this.type) {
            0 -> attachContextListener(context)
        }
    }

    override fun onDetach(context: Context) {
        // Type 0 and type 1 take different detach paths, and other types do nothing.
        when (this.type) {
            0 -> detachContextListener(context)
            1 -> unregisterContextReceiver(context)
        }
    }

    /**
     * Each call returns a new empty ArrayList, so callers never share one.
     */
    override fun create(): Any = ArrayList<Any>()
    override fun cueBehavior(format: Format): Int = 1
    override fun release() {
    }

    override fun recycleBitmap(bitmap: Bitmap) {

        // After this call the bitmap must not be drawn or read again.
        bitmap.recycle()
    }

    override fun handleBitmap(supplier: BitmapSupplier, bitmap: Bitmap?) {}
    /**
     * Both getters allocate a new Bitmap of the requested size and config on every call instead of
     * reusing one.
     */
    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun configureWindow(window: Window) {

    }

    override fun configureWindowWithContext(window: Window, context: Context?) {

    }

    override fun clear() {

    }

    /**
     * supports always returns false, and createParser always throws, so callers have to check
     * supports before asking for a parser.
     */
    override fun supports(format: Format): Boolean = false
    override fun graphPath() = "refresh_access_token"
    override fun grantType() = "ig_refresh_token"

    override fun createParser(format: Format): Parser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    /**
     * The new helper has type 12, which matches no branch in onAttach or onDetach, so its
     * lifecycle hooks do nothing.
     */
    override fun createChainFactory(): ChainFactory = SdkHelper(12)

    override fun trimMemory(level: Int) {

    }

    /**
     * Each analytics method forwards unchanged to the AnalyticsCore.shared singleton.
     */
    override fun capture(title: String, properties: Map<String, Any>?) {
        AnalyticsCore.shared.capture(title, properties)
    }

    override fun reload() {
        AnalyticsCore.shared.reload()
    }

    override fun identify(title: String?, userId: String?, traits: Map<String, Any>?, options: Map<String, Any>?, externalIds: Map<String, Any>?, integrations: Map<String, Any>?) {
        AnalyticsCore.shared.identify(title, userId, traits, options, externalIds, integrations)
    }

    override fun flush() {
        AnalyticsCore.shared.flush()
    }

    override fun isClosed() = AnalyticsCore.shared.isClosed()

    /**
     * The lock on the class object makes the null check and the creation atomic, so concurrent
     * callers get the same AccessTokenStore.
     */
    fun getAccessTokenManager(): AccessTokenStore = synchronized(SdkHelper::class.java) {
        if (AccessTokenStore.instance == null) {
            // The broadcaster and preferences are built from the application context, so the store
            // does not hold a shorter-lived context.
            val broadcaster = LocalBroadcaster.getInstance(
                ApplicationContextHolder.getApplicationContext()
            )
            val preferences = VersionPreferences()
            preferences.sharedPreferences = ApplicationContextHolder.getApplicationContext()
                .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
            AccessTokenStore.instance = AccessTokenStore(broadcaster, preferences)
        }
        AccessTokenStore.instance!!
    }

    /**
     * This is only a type check; plain strings and other CharSequences return false.
     */
    fun isPrecomputedText(text: CharSequence?): Boolean {
        return text is PrecomputedTextCompat
    }

    fun resetAnalytics() {
        with(AnalyticsCore.shared) {
            // When analytics is disabled, nothing is reset.
            if (isEnabled()) {
                // Keys that survive the reset of the stored preferences
                val toKeep = mutableListOf("version", "build")
                // The anonymous id is kept only when the config says so; version and build are
                // always kept.
                if (config?.keepAnonymousId == true) {
                    toKeep.add("anonymousId")
                }
                this.preferences().clear(toKeep.toList())

                featureFlags?.let {
                    // The flags are cleared under their own lock, so readers never see flags and
                    // payloads from different states.
                    synchronized(it.lock) {
                        it.flags = null
                        it.payloads = null
                        it.loaded = false
                        // The persisted copies are removed only when the owner has storage.
                        it.owner.storage?.let { storage ->
                            storage.remove("featureFlags")
                            storage.remove("featureFlagsPayload")
                            storage.remove("sessionReplay")
                        }
                    }
                }
                cache.clear()
                // identified and sessionStarted are reset under their own locks, the same ones
                // other code is expected to use for these fields.
                synchronized(identityLock) {
                    identified = false
                }
                synchronized(sessionLock) {
                    sessionStarted = false
                }

                // reload and flush run only after every field and store above has been cleared.
                reload()

                flush()

                // refresh is called only when analytics had already started.
                if (started) {
                    refresh()
                }
            }
        }

    }

}
