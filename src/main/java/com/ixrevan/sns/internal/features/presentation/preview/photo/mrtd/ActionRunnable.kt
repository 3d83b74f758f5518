/*
 * Runs one of many small deferred jobs, picking the job by an integer action code and casting the
 * untyped target to the type that job expects. The outer when handles a fixed set of codes from 2
 * to 16. Every other code goes to a nested when for 18 to 26, and any code still unmatched treats
 * the target as a PlayerView. Each branch casts without a check, so a code paired with a target of
 * the wrong type throws ClassCastException. The jobs change state held on the target, in shared
 * preferences or in static fields of AppIndexingManager.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import com.facebook.FacebookSdk as ApplicationContextHolder
import com.facebook.HttpMethod as RequestMethod
import com.facebook.GraphRequest as ServerRequest


import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.view.Window
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.media3.ui.PlayerView

import com.bumptech.glide.LifecycleHelpers
import com.drasavio.android.ui.eventdetail.viewer.PlayerVideoFullscreenActivity
import com.drasavio.commoncomponents.utils.MoshiHelper

import deferred.DeferredCallback
import deferred.DeferredRunner

import support.AppIndexingManager
import support.DeferredTask
import app.lifecycle.ViewModelUtils



import app.events.DelayedViewClickCoroutine

import kotlinx.coroutines.launch

import app.home.jobs.PostBookmarkAction
import app.home.jobs.ProductPackageHandler
import app.home.jobs.SnackBannerView
import app.home.jobs.VideoFeedFragment


import app.chat2.ChatFragment
import app.chat2.ConversationTabFragment
import app.chat2.DirectMessageFragment
import app.chat2.DmChatFragment
import app.chat2.PaginationScrollListener
import app.chat2.clearLastSeenState
import androidx.lifecycle.viewModelScope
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


import device.EmulatorDetector

import resources.ResourceUtils

import app.prefs.SharedPrefsStore

import app.callback.DialogFactory

import progress.ProgressHolder

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as ErrorReporter

import controls.ControllerHolder

import java.util.Locale

import org.json.JSONArray


// Runs one of several small deferred actions on [target], chosen by [action].
class ActionRunnable(
    @JvmField val target: Any,
    @JvmField val action: Int
) : Runnable {
    override fun run() {
        // Codes 1, 6, 8, 13, 14, 15 and 17 have no case of their own here or in the nested when,
        // so they reach the final PlayerView branch.
        when (action) {
            2 -> {
                val t = target as DeferredCallback
                // Delivers the result at most once. isDone stops repeated runs, and the callback
                // is removed from its owner's pending collection so the owner no longer tracks it.
                if (!t.isDone) {
                    t.listener?.onResult(t.result)
                    t.owner.pending.remove(t)
                    t.isDone = true
                }
            }
            3 -> {
                (target as DeferredRunner).resolve(null)
            }
            4 -> {
                // Here the target is a path prefix. For a prefix p, the request is a POST to
                // p/app_indexing_session.
                val t = target as String


                // Skips the whole job when ErrorReporter has already flagged AppIndexingManager as
                // crashing. Otherwise any Throwable below goes to ErrorReporter.handleThrowable
                // instead of propagating.
                if (!ErrorReporter.isObjectCrashing(AppIndexingManager::class.java)) {
                    try {
                        val parameters = Bundle()

                        val appInfo = AppInfoProvider.getAttributionIdentifiers(ApplicationContextHolder.getApplicationContext())
                        // extinfo is a JSON array of five strings in fixed order: device model,
                        // advertiser id or empty, a constant "0", an emulator flag of "1" or "0",
                        // and the locale as language_country. An example is
                        // ["M","","0","1","en_US"].
                        val extinfoArray = JSONArray()
                        extinfoArray.put(Build.MODEL ?: "")
                        extinfoArray.put(appInfo?.androidAdvertiserId ?: "")
                        extinfoArray.put("0")
                        extinfoArray.put(if (EmulatorDetector.isEmulator()) "1" else "0")
                        // Falls back to the JVM default locale when reading the configuration
                        // throws and also when it yields null.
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
                        // executeAndWait is synchronous and blocks the running thread until the
                        // response arrives.
                        val response = request.executeAndWait()
                        val result = response.jsonObject


                        val appIndexingStatus = AppIndexingManager.isAppIndexingEnabled
                        // Indexing counts as enabled only when the response has a JSON body with
                        // is_app_indexing_enabled set to true. A missing body or a missing key
                        // both give false.
                        appIndexingStatus.set(
                            result != null &&
                                    result.optBoolean("is_app_indexing_enabled", false)
                        )

                        // When disabled, the current session is dropped. When enabled, the events
                        // file manager is scheduled if it is present.
                        if (!appIndexingStatus.get()) {
                            AppIndexingManager.currentSession = null
                        } else {
                            val eventsFileManager = AppIndexingManager.eventsFileManager
                            eventsFileManager?.schedule()
                        }

                        AppIndexingManager.isRequestPending = false
                    } catch (e: Throwable) {
                        ErrorReporter.handleThrowable(e, AppIndexingManager::class.java)
                    }
                }
            }
            5 -> {
                val t = target as DeferredTask
                // Same crash guard as the indexing job. Failures inside process are reported to
                // ErrorReporter and not rethrown.
                if (!ErrorReporter.isObjectCrashing(DeferredTask::class.java)) {
                    try {
                        t.process()
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(th, DeferredTask::class.java)
                    }
                }
            }
            7 -> {
                val t = target as PlayerVideoFullscreenActivity
                try {
                    // Resumes only when the player had been paused. The coroutine is started
                    // through LifecycleHelpers.launchOnMain with the activity.
                    if (t.wasPlayerPaused) {
                        LifecycleHelpers.launchOnMain(t) { DelayedViewClickCoroutine(t).run() }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            9 -> {
                val t = target as ProgressHolder
                // The running flag is cleared before update so that the refresh sees the stopped
                // state.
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
                    // A null container means the banner is left as it is and nothing is removed.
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
                // valueType is fixed to the boxed Boolean class, so only the readBoolean branch
                // below is taken. It defaults to false when the key is unset.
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
                    // Fallback for other types: reads a JSON string and parses it with Moshi. A
                    // null or empty string leaves value null, and a parse error is only logged.
                    val readStringValue = preferences.prefs.getString(str, "")
                    if (readStringValue != null && readStringValue.length != 0) {
                        try {
                            value = MoshiHelper.moshiHelper.adapter(Boolean::class.javaObjectType).fromJson(readStringValue)
                        } catch (e: Exception) {
                            ResourceUtils.logWithPrefix("toObject: ", e.localizedMessage, "MoshiHelper")
                        }
                    }
                }
                val readBoolValue = value as Boolean



                // false means the dialog has not been shown yet. The flag is written with apply,
                // which persists asynchronously. If the write throws, the error is logged and the
                // flag stays false.
                if (!readBoolValue) {
                    val t=target as VideoFeedFragment
                    DialogFactory.create(  false, false, false, PostBookmarkAction(t, 0), 7).showDialog(t.childFragmentManager)
                    try {
                        val editor = SharedPrefsStore.INSTANCE.prefs.edit()
                        editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true)
                        editor.apply()
                    } catch (e: Exception) {
                        AppLogger.logError("SharedPrefsHelper", "put", e)
                        e.printStackTrace()
                    }
                } else {
                    val t=target as VideoFeedFragment
                    // The sheet gets the balance formatted by BalanceModel, taken from the view
                    // model's balance flow value at this moment.
                    ViewModelUtils.openPurchaseSheet(
                        t, "bookmark", (t.getViewModel().balanceStateFlow.value as com.drasavio.android.model.BalanceModel).formatMoney(), null, null, ProductPackageHandler(t, 0), null, null, null, null, null, 1004
                    )
                }

            }
            16 -> {
                val t = target as HandlerThread
                // quitSafely lets messages already due be delivered, drops later-scheduled ones,
                // and then stops the looper.
                t.quitSafely()
            }
            else -> {
                // Any code not handled above is matched here. Anything outside 18 to 26 ends in
                // the PlayerView branch, which invalidates the view so it redraws.
                when (action){
                    18 -> {
                        (target as SearchScreenBinding ).apply {
                            ivBack.isVisible=false
                        }
                    }
                    19 -> {
                        val t = target as PaginationScrollListener
                        val currentTime = System.currentTimeMillis()
                        // Requests earlier items at most once per delayMillis. With delayMillis
                        // 500 and lastPrevTime 1000, a run at 1400 does nothing. A run at 1600
                        // proceeds if the first visible position is at or below prevThreshold.
                        if ((currentTime - t.lastPrevTime) >= t.delayMillis) {
                            val firstVisibleItem = t.layoutManager.findFirstVisibleItemPosition()
                            if (firstVisibleItem <= t.prevThreshold) {
                                // The timestamp and loading flag are set before onLoadPrev, so the
                                // callback and any later run already see the load as in progress.
                                t.lastPrevTime = currentTime
                                t.isPrevLoading = true
                                t.onLoadPrev.invoke()
                            }
                        }
                    }
                    20 -> {
                        val t = target as DmChatFragment
                        // The cast assumes this fragment's binding is PostDetailBinding4. The
                        // overlay and both dividers are hidden together.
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
                        // Returns from run when no dialog window is available. The views above are
                        // already hidden, but the status bar color is left unchanged.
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

                        // The overlay is hidden first. Then clearLastSeenState runs in
                        // viewModelScope, so it is cancelled if the view model is cleared before
                        // it finishes.
                        val bind = t.binding as ConversationOverlayBinding
                        val view = bind.overlayView
                        view?.isVisible = false
                        val viewModel = t.getViewModel()
                        viewModel.viewModelScope.launch { clearLastSeenState(viewModel) }


                    }
                    24 -> {
                        val t= target as UnreadConversationTabFragment
                        val bind = t.binding as FragmentConversationBinding
                        // overlayView is nullable in this binding, and a null view is skipped.
                        val view = bind.overlayView
                        view?.isVisible = false



                    }
                    25 -> {
                        val t= target as LinearLayout
                        // The spacing value comes from a dimension resource resolved against this
                        // layout.
                        BindingAdapters.applySpacing(t, BindingAdapters.dimensionOf(2131165563, t), null, null, 30)

                    }
                    // Only resets the controller's isScheduled flag to false. Nothing else on the
                    // controller is touched.
                    26 -> {
                        (target as ControllerHolder).controller.isScheduled = false
                    }
                    else -> {
                        (target as PlayerView).invalidate()
                    }
                }
            }



        }
    }
}

