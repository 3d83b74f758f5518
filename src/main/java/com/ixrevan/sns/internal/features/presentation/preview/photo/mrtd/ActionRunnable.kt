package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import com.facebook.FacebookSdk as ApplicationContextHolder
import com.facebook.HttpMethod as RequestMethod
import com.facebook.GraphRequest as ServerRequest

import app.core2.ChangeListener

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.view.Window
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView

import com.bumptech.glide.e_2
import com.drasavio.android.ui.eventdetail.viewer.PlayerVideoFullscreenActivity
import com.drasavio.commoncomponents.utils.MoshiHelper

import deferred.DeferredCallback
import deferred.DeferredRunner

import support.AppIndexingManager
import support.DeferredTask
import app.lifecycle.ViewModelUtils

import refresh.ProgressBarRefresher

import callbacks.ViewClickListener

import app.events.DelayedViewClickCoroutine

import app.concurrent.CoroutineLauncher

import app.home.jobs.PostBookmarkAction
import app.home.jobs.ProductPackageHandler
import app.home.jobs.SnackBannerView
import app.home.jobs.VideoFeedFragment

import media.AudioOutputHolder
import media.AudioRendererTask
import media.PlaybackError
import media.ReleaseTask
import media.VideoRenderer

import chat.ChatFragment
import app.chat2.ConversationTabFragment
import app.chat2.DirectMessageFragment
import app.chat2.DmChatFragment
import app.chat2.PaginationScrollListener
import app.chat2.SetFlagJob
import app.chat2.UnreadConversationTabFragment

import app.ui.binding.ConversationOverlayBinding
import app.ui.binding.DmFragmentBinding
import app.ui.binding.FragmentConversationBinding
import app.ui.binding.PostDetailBinding4
import app.ui.binding.SearchScreenBinding

import app.media.AppLogger

import com.facebook.internal.AttributionIdentifiers as AppInfoProvider

import app.ui.helpers.AppUtils

import adapters.BindingAdapters

import tracing.TraceRegistry

import device.EmulatorDetector

import resources.ResourceUtils

import app.prefs.SharedPrefsStore

import app.callback.DialogFactory

import progress.ProgressHolder

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as ErrorReporter

import controls.ControllerHolder

import java.util.Locale

import org.json.JSONArray

import com.ixrevan.sns.internal.features.presentation.preview.selfie.SelfiePreviewHelper

// Runs one of several small deferred actions on [target], chosen by [action].
class ActionRunnable(
    @JvmField val target: Any,
    @JvmField val action: Int
) : Runnable {
    /**
     * Dispatches on action; a value with no explicit branch, including any negative number or one
     * above 28, falls to the final else and is treated as a PlayerView. Each branch casts target,
     * so a mismatched pair throws ClassCastException here.
     */
    override fun run() {
        when (action) {
            0 -> PhotoPreviewHelper.runPending(target as PhotoPreviewHelper)
            1 -> SelfiePreviewHelper.runPending(target as SelfiePreviewHelper)
            2 -> {
                val t = target as DeferredCallback
                // The isDone guard makes this branch run at most once per callback, even if it is
                // posted twice.
                if (!t.isDone) {
                    t.listener?.onResult(t.result)
                    // The callback is removed from its owner's pending set after the listener
                    // runs, so it is still in that set while the listener is called.
                    t.owner.pending.remove(t)
                    t.isDone = true
                }
            }
            3 -> {
                (target as DeferredRunner).resolve(null)
            }
            4 -> {
                val t = target as String


                // Skipped entirely when error reporting has disabled AppIndexingManager; in that
                // case isRequestPending is never cleared here.
                if (!ErrorReporter.isObjectCrashing(AppIndexingManager::class.java)) {
                    try {
                        val parameters = Bundle()

                        val appInfo = AppInfoProvider.getAttributionIdentifiers(ApplicationContextHolder.getApplicationContext())
                        val extinfoArray = JSONArray()
                        // extinfo is a JSON array of model, app identifier, a constant "0", an
                        // emulator flag and a locale tag, for example
                        // ["Pixel","id","0","0","en_US"].
                        extinfoArray.put(Build.MODEL ?: "")
                        extinfoArray.put(appInfo?.androidAdvertiserId ?: "")
                        extinfoArray.put("0")
                        extinfoArray.put(if (EmulatorDetector.isEmulator()) "1" else "0")
                        // Falls back to the default locale if reading the context configuration
                        // throws or returns null.
                        val locale =
                            try {
                                ApplicationContextHolder.getApplicationContext().resources.configuration.locale
                            } catch (e: Exception) {
                                null
                            } ?: Locale.getDefault()
                        extinfoArray.put(locale.language + "_" + locale.country)
                        val extInfo = extinfoArray.toString()

                        parameters.putString(
                            "device_session_id",
                            AppIndexingManager.getDeviceSessionId(),
                        )
                        parameters.putString("extinfo", extInfo)

                        val request = ServerRequest(
                            null,
                            String.format(Locale.US, "%s/app_indexing_session", t),
                            parameters,
                            RequestMethod.POST,
                            null,
                        )
                        val response = request.executeAndWait()
                        val result = response.jsonObject


                        val appIndexingStatus = AppIndexingManager.isAppIndexingEnabled
                        // A missing or non-JSON response counts as disabled, because result is
                        // null.
                        appIndexingStatus.set(
                            result != null &&
                                    result.optBoolean("is_app_indexing_enabled", false)
                        )

                        if (!appIndexingStatus.get()) {
                            AppIndexingManager.currentSession = null
                        } else {
                            val eventsFileManager = AppIndexingManager.eventsFileManager
                            eventsFileManager?.schedule()
                        }

                        // Only reached on success; if the request throws, isRequestPending stays
                        // as it was.
                        AppIndexingManager.isRequestPending = false
                    } catch (e: Throwable) {
                        ErrorReporter.handleThrowable(e, AppIndexingManager::class.java)
                    }
                }
            }
            5 -> {
                val t = target as DeferredTask
                // Skips processing when error reporting has disabled DeferredTask, and otherwise
                // routes any throwable to the reporter instead of crashing.
                if (!ErrorReporter.isObjectCrashing(DeferredTask::class.java)) {
                    try {
                        t.process()
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(th, DeferredTask::class.java)
                    }
                }
            }
            6 -> {
                val t = target as ViewClickListener
                ProgressBarRefresher.refresh(t.payload as ProgressBarRefresher)
            }
            7 -> {
                val t = target as PlayerVideoFullscreenActivity
                try {
                    // The coroutine is launched only if the player had been paused.
                    if (t.wasPlayerPaused) {
                        e_2.J(t) { DelayedViewClickCoroutine(t).run() }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            8 -> {
                val t = target as ChangeListener
                t.notifyChange()
            }
            9 -> {
                val t = target as ProgressHolder
                val h = t.delegate
                h.isRunning = false
                h.update()
            }
            10 -> {
                val t = target as com.drasavio.android.base.MainApplication
                t.initDeferred()
            }
            11-> {
                val t = target as SnackBannerView
                try {
                    val vg = t.container
                    vg?.removeView(t)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            12 -> {
                // Shows the "not enough" dialog once; afterwards the package dialog is shown.
                val str = "KEY_SHOWED_BUY_ACTION_NOT_ENOUGH"


                val preferences = SharedPrefsStore.INSTANCE
                // valueType is fixed to Boolean, so only the readBoolean branch runs; the other
                // branches never execute here.
                val valueType: Class<*> = Boolean::class.javaObjectType
                var value: Any? = null
                if (valueType == String::class.java) {
                    value = preferences.prefs.getString(str, "")
                } else if (valueType == Boolean::class.javaObjectType) {
                    value = com.ixrevan.sns.internal.core.presentation.base.adapter.ArgStringAppender.readBoolean(preferences, str, false)
                } else if (valueType == Float::class.javaObjectType) {
                    value = com.ixrevan.sns.internal.core.presentation.base.adapter.ArgStringAppender.readFloat(preferences, str, 0.0F)
                } else if (valueType == Int::class.javaObjectType) {
                    value = com.ixrevan.sns.internal.core.presentation.base.adapter.ArgStringAppender.readInt(preferences, str, 0)
                } else if (valueType == Long::class.javaObjectType) {
                    value = com.ixrevan.sns.internal.core.presentation.base.adapter.ArgStringAppender.readLong(preferences, str, 0L)
                } else {
                    val readStringValue = preferences.prefs.getString(str, "")
                    if (readStringValue != null && readStringValue.length != 0) {
                        try {
                            value = MoshiHelper.moshiHelper.adapter(Boolean::class.javaObjectType).fromJson(readStringValue)
                        } catch (e: Exception) {
                            ResourceUtils.logWithPrefix("toObject: ", e.localizedMessage, "MoshiHelper")
                        }
                    }
                }
                // With a Boolean type and default false, value is never null, so this cast holds.
                val readBoolValue = value as Boolean



                // On first use the not-enough dialog is shown and the flag is then stored as true;
                // every later call shows the package dialog instead.
                if (!readBoolValue) {
                    val t=target as VideoFeedFragment
                    DialogFactory.create(  false, false, false, PostBookmarkAction(t, 0), 7).showDialog(t.childFragmentManager)
                    try {
                        val editor = SharedPrefsStore.INSTANCE.prefs.edit()
                        editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true)
                        // apply writes asynchronously, so a second call made right away could
                        // still read false.
                        editor.apply()
                    } catch (e: Exception) {
                        AppLogger.logError("SharedPrefsHelper", "put", e)
                        e.printStackTrace()
                    }
                } else {
                    val t=target as VideoFeedFragment
                    // Expects the balance state to currently hold a BalanceModel; any other value
                    // makes the cast throw.
                    ViewModelUtils.showPackageDialog(
                        t, "bookmark", (t.viewModel.balanceState.flow.value as com.drasavio.android.model.BalanceModel).formatMoney(), null, null, ProductPackageHandler(t, 0), null, null, null, null, null, 1004
                    )
                }

            }
            13 -> {
                val t = target as VideoRenderer
                // Queues a single 1x1 pixel frame built from the ARGB value -16777216, which is
                // opaque black (0xFF000000).
                t.queueBitmap(Bitmap.createBitmap(intArrayOf(-16777216), 1, 1, Bitmap.Config.ARGB_8888))
            }
            14 -> {
                val t = target as AudioRendererTask
                t.perform()
            }
            15 -> {
                val t = target as ReleaseTask
                try {
                    // Skips the whole advance once the renderer is released, so a late post cannot
                    // start a new loader.
                    if (!t.renderer.isReleased) {
                        t.renderer.finishCurrentItem()
                        // The finished item's duration is added before its loader is released, so
                        // the running offset covers every item already played.
                        t.durationOffsetUs += t.renderer.currentDurationUs
                        t.renderer.currentLoader.release()
                        t.renderer.isInitialized=false
                        // Wraps to the first item after the last one and counts a completed loop;
                        // with three items, index 2 becomes 3, equals the size, and resets to 0.
                        if (++t.renderer.currentIndex == t.renderer.items.size) {
                            t.renderer.currentIndex = 0
                            t.renderer.loopCount++
                        }
                        // Looper.myLooper()!! requires this to run on a thread with a looper; on a
                        // plain thread it throws before the new loader is created.
                        t.renderer.currentLoader = t.renderer.loaderFactory.createSampleRenderer(
                            t.renderer.items[t.renderer.currentIndex],
                            Looper.myLooper()!!,
                            t.renderer,
                            t.renderer.callback
                        )
                        t.renderer.currentLoader.start()
                    }
                } catch (e: RuntimeException) {
                    with(t.renderer) {
                       reportError(PlaybackError.forCode(1000, e))
                    }
                }
            }
            16 -> {
                val t = target as HandlerThread
                t.quitSafely()
            }
            17 -> {
                val t = target as AudioOutputHolder
                with(t.watchdog) {
                    // Synchronizes with the trace registry before reporting.
                    synchronized(TraceRegistry::class.java) {}
                    // The message embeds timeoutMs between the two fragments, for example "Abort:
                    // no output sample written in the last 500 milliseconds.", and is reported
                    // with code 7002.
                    errorListener.onError(
                        PlaybackError.fromException(
                            IllegalStateException(
                                com.ixrevan.sns.internal.core.presentation.base.adapter.ArgStringAppender.concat(
                                    timeoutMs,
                                    "Abort: no output sample written in the last ",
                                    " milliseconds. DebugTrace: \"Tracing disabled\"",
                                ),
                            ),
                            7002,
                        ),
                    )
                }
            }
            else -> {
                when (action){
                    18 -> {
                        (target as SearchScreenBinding ).apply {
                            ivBack.isVisible=false
                        }
                    }
                    19 -> {
                        val t = target as PaginationScrollListener
                        val currentTime = System.currentTimeMillis()
                        // Throttles loads, so at most one previous-page load starts per
                        // delayMillis window and only when the first visible item is within
                        // prevThreshold.
                        if ((currentTime - t.lastPrevTime) >= t.delayMillis) {
                            val firstVisibleItem = t.layoutManager.findFirstVisibleItemPosition()
                            if (firstVisibleItem <= t.prevThreshold) {
                                // The timestamp and loading flag are set before onLoadPrev is
                                // called, so a reentrant scroll during the callback is throttled.
                                t.lastPrevTime = currentTime
                                t.isPrevLoading = true
                                t.onLoadPrev.invoke()
                            }
                        }
                    }
                    20 -> {
                        val t = target as DmChatFragment
                        val bind=t.binding as PostDetailBinding4
                        bind.apply {
                            highlightOverlay.isVisible=false
                            bottomDivider.isVisible=false
                            topDivider.isVisible=false
                        }
                    }
                    21 -> {
                        val t = target as DirectMessageFragment
                        val bind=t.binding as DmFragmentBinding
                        bind.apply {
                            highlightOverlay.isVisible=false

                            dividerBottom.isVisible=false
                            dividerTop.isVisible=false
                        }
                        // Returns early without changing the status bar color when there is no
                        // dialog window; the views above are already hidden by then.
                        val window: Window = AppUtils.getDialogWindow(t ) ?: return

                        window.statusBarColor = androidx.core.content.ContextCompat.getColor(t.requireContext(),
                            2131099794
                        )
                    }
                    22-> {
                        val t= target as ChatFragment
                        t.dismissAllowingStateLoss()
                    }
                    23->{
                        val t= target as ConversationTabFragment

                        val bind = t.binding as ConversationOverlayBinding
                        val view = bind.overlayView
                        // overlayView may be null, so hiding it is skipped in that case, but the
                        // flag job is still launched.
                        view?.isVisible = false
                        val viewModel = t.viewModel
                        CoroutineLauncher.launch(viewModel, viewModel, SetFlagJob(viewModel, false, null))


                    }
                    24 -> {
                        val t= target as UnreadConversationTabFragment
                        val bind = t.binding as FragmentConversationBinding
                        val view = bind.overlayView
                        view?.isVisible = false



                    }
                    25 -> {
                        val t= target as LinearLayout
                        BindingAdapters.applySpacing(t, BindingAdapters.dimensionOf(2131165563, t), null, null, 30)

                    }
                    26 -> {
                        (target as ControllerHolder).controller.isScheduled = false
                    }
                    27 -> {
                        (target as DefaultTimeBar).d(false)
                    }
                    28 -> {
                        (target as PlayerControlView).s()
                    }
                    else -> {
                        (target as PlayerView).invalidate()
                    }
                }
            }



        }
    }
}

// The screens keep their view models behind getViewModel(); the branches above read them as viewModel.
private val VideoFeedFragment.viewModel get() = getViewModel()
private val ConversationTabFragment.viewModel get() = getViewModel()
