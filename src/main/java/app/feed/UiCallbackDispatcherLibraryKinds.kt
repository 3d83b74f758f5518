/*
 * Dispatches a one-argument callback by caseIndex, casting owner, argument and the callback's
 * value p1 to the types each case expects. Case 7 invites the chosen publishers as co-hosts, 8
 * records a membership purchase and tears down the live preview before swiping back, 9 switches
 * the live pager tab, 15 filters analytics metrics by name, 16 shows a channel warning and 21
 * turns a social-link error into a message. A mismatch between the index and the objects passed
 * throws ClassCastException, and an index with no case does nothing.
 */
package app.feed

import analytics.AnalyticsTracker
import android.os.Build
import android.view.View
import app.analytics.SearchFragment
import app.channel.ChannelFragment
import app.lifecycle.LifecycleLauncher
import app.live.BaseValues
import app.live.CoHostInviteCallback
import app.live.LiveRoomViewModel
import app.live.LiveUiStateUpdate
import app.live.PreviewSurfaces
import app.live.SelectLiveTabTask
import app.media.AppLogger
import app.snackbar.MessageType
import app.social.SocialEventHandler
import app.social.SocialLinkFragment
import app.ui.binding.ChannelBinding
import app.ui.binding.GoLiveBinding
import app.ui.binding.HorizontalPickerBinding
import app.ui.binding.SocialBindingBase
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.model.AnalyticMetricModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.android.ui.home.live.core.PagerLiveFragment
import com.drasavio.socket.model.PublisherModel

/**
 * The kinds of UiCallbackDispatcher that no code of the app constructs, moved out of it: merged
 * callbacks of the go-live screen (co-host invites, package purchase teardown, pager tabs), the
 * analytics metric search, the channel screen message and the social link error (CoHostInviteCallback,
 * PreviewSurfaces, BaseValues, LiveUiStateUpdate, SelectLiveTabTask, GoLiveBinding, MetricsAdapter,
 * ChannelFragment, SocialLinkFragment, SocialEventHandler). Their classes exist nowhere in the tree, so
 * this file stays out of the build.
 */
class UiCallbackDispatcherLibraryKinds(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            7 -> {
                val publishers = p1 as ArrayList<PublisherModel>
                val viewModel: LiveRoomViewModel = (owner as NewGoLiveActivity).viewModel
                // Each publisher id is turned into a string and copied into a new ArrayList for
                // invitePublishers; argument is the String handed on to CoHostInviteCallback.
                val publisherIds = publishers.map { it.id.toString() }
                // With no current event the invite is still sent, with an empty event code.
                val eventCode = viewModel.event?.code ?: ""
                val invitedIds = ArrayList(publisherIds)
                val callback = CoHostInviteCallback(viewModel, argument as String, 1)
                viewModel.repository.invitePublishers(eventCode, invitedIds, callback)
            }
            8 -> {
                // A null package still logs the event: the template then renders the price as null
                // and starPrice is empty.
                val subPackage = p1 as SubPackageNewModel?
                AnalyticsTracker.trackMonetizationEvent(
                    actionType = "membership",
                    postCode = (owner as EventModel).code,
                    amountInUSD = "${subPackage?.usdPrice} USD",
                    starPrice = subPackage?.starPrice.orEmpty()
                )
                val bind = argument as NewGoLiveActivity

                // Only an active view-rank stream is torn down and the audio layout hidden;
                // otherwise just the audio picker layout is hidden. In both branches
                // swipeBackButton runs afterwards.
                if (bind.viewModel.viewRankLiveStream != null) {
                    // Preview surfaces are released only on Android 12 (API 31) and up, and only
                    // when the activity has a preview view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val preview = bind.previewView
                        if (preview != null) {
                            PreviewSurfaces.release(preview)
                        }
                    }
                    val viewModel = bind.viewModel
                    // Rechecked after the preview release; the stream is stopped and its field
                    // cleared before the end-of-live handler is cancelled and the live action and
                    // UI state update are sent.
                    if (viewModel.viewRankLiveStream != null) {
                        viewModel.stopViewLiveStream()
                        viewModel.cameraSwitching()
                        viewModel.toggleCameraSelfDFrameCallback()
                        BaseValues.termAgoraCCommandResultEffect(viewModel)
                        viewModel.disableTrackingFPS()
                        viewModel.viewRankLiveStream = null
                        viewModel.endLiveEventHandler.cancel(null)
                        viewModel.sendLiveAction(445, null)
                        LiveRoomViewModel.updateUiState(viewModel, LiveUiStateUpdate(29))
                    }
                    (bind.binding as GoLiveBinding?)?.audioLayout?.visibility = View.GONE
                } else {
                    (bind.binding as GoLiveBinding?)?.audioPickerLayout?.visibility = View.GONE
                }
                bind.viewModel.swipeBackButton()
            }
            9 -> {
                val position = p1 as Int
                val fragment = owner as PagerLiveFragment
                val binding = argument as HorizontalPickerBinding
                // Position 0 selects the page first, then launches the tab task, then moves the
                // pager; position 1 does the same three steps in reverse order. Any other position
                // is ignored.
                if (position != 0) {
                    if (position == 1) {
                        binding.pager.currentItem = 1
                        val viewModel = fragment.viewModel
                        viewModel.launchIn(viewModel, SelectLiveTabTask(1, viewModel, null))
                        fragment.viewModel.selectPage(1, "PAGER_LIVE")
                    }
                } else {
                    fragment.viewModel.selectPage(0, "PAGER_LIVE")
                    val viewModel = fragment.viewModel
                    viewModel.launchIn(viewModel, SelectLiveTabTask(0, viewModel, null))
                    binding.pager.currentItem = 0
                }
            }
            15 -> {
                val query = p1 as String
                // The metrics state is read as a list and each item cast to AnalyticMetricModel.
                // The match is case-sensitive, so "Views" matches "Total Views" but not "views"; a
                // null localized name counts as empty and so matches only an empty query.
                val items = (owner as SearchFragment).viewModel.metricsState.state.value as List<*>
                val result = ArrayList<Any?>()
                for (item in items) {
                    val name = (item as AnalyticMetricModel).nameLocalize ?: ""
                    if (name.contains(query, false)) {
                        result.add(item)
                    }
                }
                (argument as MetricsAdapter).submitData(result)
            }
            16 -> {
                val message = p1 as String?
                val rootView = (argument as ChannelBinding).rootLayout
                (owner as ChannelFragment).showMessage(rootView, message, type = MessageType.WARNING)
            }
            21 -> {
                val response = p1 as BaseErrorResponse?
                val errorCode = response?.errors?.firstOrNull()?.code ?: response?.code
                AppLogger.debug("upsertSocial -- $errorCode", "")
                val fragment = owner as SocialLinkFragment
                // Two known codes map to fixed string resources; any other code shows the server's
                // message, which may be null.
                val message = if (errorCode == "CHN0004") {
                    fragment.getString(2132017633)
                } else if (errorCode == "invalid") {
                    fragment.getString(2132017631)
                } else {
                    response?.message
                }
                val binding = argument as SocialBindingBase
                // The message is shown through SocialEventHandler, launched in the fragment's
                // lifecycle together with its binding.
                LifecycleLauncher.launch(fragment, SocialEventHandler(binding, fragment, message, null))
            }
        }
    }
}

/**
 * Lets cases 9 and 15 reach each fragment's view model through getViewModel.
 */
private val PagerLiveFragment.viewModel: LiveRoomViewModel get() = getViewModel()
private val SearchFragment.viewModel get() = getViewModel()
