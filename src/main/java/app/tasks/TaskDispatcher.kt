/*
 * Runs one short UI action picked by an integer kind against a single untyped target, so one
 * Runnable type can be posted for many unrelated screens. The only state is the target and kind
 * fixed at construction; run reads them once, casts the target to the type its branch needs and
 * acts on it. Nothing is returned, and most branches need no call order beyond running on a thread
 * that may touch the target's views.
 */
package app.tasks

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.viewpager2.widget.ViewPager2
import com.drasavio.android.game.contest.creator.ContestCreatorSupporterListFragment
import com.drasavio.android.game.contest.viewer.ContestViewerSupporterListFragment
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.commoncomponents.horizontalPicker.HorizontalPicker
import app.contest.ContestFragment
import app.feed.DispatchLambda
import app.feed.HomeFeedFragment
import app.feed.RefreshAction
import app.live.TrackWaitingScreenCoroutine
import app.live.LiveRoomViewModel
import app.adapters.ToggleSettingsFragment
import adapters.BindingAdapters
import app.callback.DialogFactory
import app.lifecycle.ViewModelUtils
import app.base.BaseViewModel
import app.prefs.SharedPrefsStore
import app.ui.binding.SettingsScreenBinding
import app.ui.binding.HomeScreenBinding3
import app.media.AppLogger
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.highlight.Highlight

/**
 * Runs one of several actions chosen by kind, each casting target to the type that action expects.
 * A kind paired with the wrong target type throws ClassCastException when run. Kinds 1-3, 5, 11, 13, 16
 * and 24-28 are listed; any other kind falls through to the SettingsScreenBinding branch
 * (the library kinds stand in TaskDispatcherLibraryKinds).
 */
class TaskDispatcher(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The nullable cast with a safe call makes a null target a no-op here, unlike the
            // other branches.
            1 -> {
                (target as ContestFragment?)?.dismissAllowingStateLoss()
            }
            2 -> {
                (target as ContestCreatorSupporterListFragment).viewModel.refresh()
            }
            3 -> {
                // The dialog is shown only once per install; later runs open the purchase sheet
                // instead.
                val showedBuy = SharedPrefsStore.getPrefs().getBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", false)
                // The flag is read through getPrefs but written through preferences below; both
                // must point at the same store, or the dialog repeats.
                val feedFragment = target as HomeFeedFragment
                if (!showedBuy) {
                    DialogFactory.create().apply {
                        onCloseAction = DispatchLambda(1, feedFragment, this)::invoke
                        showSafely(feedFragment.childFragmentManager)
                    }
                    // The flag is written after the dialog is shown. If the write throws, the
                    // error is only logged, so the flag stays false and the dialog shows again on
                    // the next run.
                    try {
                        val editor = SharedPrefsStore.preferences().edit()
                        editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true)
                        editor.apply()
                    } catch (error: Exception) {
                        AppLogger.logError("SharedPrefsHelper", "put", error)
                        error.printStackTrace()
                    }
                } else {
                    // balance must hold a BalanceModel, since this cast is not nullable; space may
                    // be null, and then ownerId and the label passed on are null.
                    val balance = (feedFragment.feedViewModel.balance.value as BalanceModel).formatMoney()
                    val ownerId = (feedFragment.feedViewModel.space.value as SpaceModel?)?.ownerId
                    ViewModelUtils.openPurchaseSheet(
                        feedFragment,
                        "space_detail_feed",
                        balance,
                        callback = RefreshAction(feedFragment, 0),
                        label = ownerId,
                    )
                }
            }
            5 -> {
                (target as ContestViewerSupporterListFragment).viewModel.reload()
            }
            11 -> {
                // nothing to do for this target
            }
            13 -> {
                val viewModel = target as LiveRoomViewModel
                // Tracking is launched only while the waiting countdown has not finished.
                if (!viewModel.timerFinished) {
                    viewModel.launchInLifecycleScope(
                        viewModel,
                    ) { TrackWaitingScreenCoroutine(viewModel)() }
                }
            }
            // The target must implement ImageCapture.ScreenFlashListener; onCompleted is called
            // with no further checks.
            16 -> (target as ImageCapture.ScreenFlashListener).onCompleted()
            24 -> {
                val chart = target as LineChart
                // A null or empty collection counts as size 0, so c gets null; any size of 1 or
                // more gets Highlight(0.0f, 0) instead.
                if ((chart.b.i?.size ?: 0) <= 0) {
                    chart.c(null, true)
                } else {
                    chart.c(Highlight(0.0f, 0), true)
                }
            }
            25 -> {
                val picker = target as HorizontalPicker
                // Any exception from the scroll is printed and swallowed, so a picker whose list
                // is not ready leaves run without failing.
                try {
                    picker.binding.rvList.smoothScrollToPosition(0)
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
            26 -> {
                val binding = target as HomeScreenBinding3
                // The steps run in this order: spin_input is set, the footer is hidden, then spin
                // is set on the same state machine.
                binding.riveView.setBooleanState("state_machine", "spin_input", true)
                binding.footerLayout.setVisibility(View.GONE)
                binding.riveView.setBooleanState("state_machine", "spin", true)
            }
            27 -> {
                val viewPager = target as ViewPager2
                // The margin passed is the pager width minus two dimension sizes; for example a
                // width of 1080 px with sizes of 100 and 40 px gives 940.
                BindingAdapters.setPageMargin(
                    viewPager,
                    0,
                    viewPager.width - viewPager.resources.getDimensionPixelSize(2131165465) -
                        viewPager.resources.getDimensionPixelSize(2131165437),
                    2131165396,
                )
            }
            28 -> {
                val fragment = target as ToggleSettingsFragment
                // binding2 must be a SettingsScreenBinding or the cast throws; it is cast again
                // below to reach the same refreshLayout.
                val refreshLayout = (fragment.binding2 as SettingsScreenBinding).refreshLayout
                // Only turns refreshing off when the layout exists and it is refreshing.
                if (refreshLayout != null && refreshLayout.isRefreshing) {
                    (fragment.binding2 as SettingsScreenBinding).refreshLayout?.setRefreshing(false)
                }
            }
            else -> {
                // The else branch also catches every unlisted kind, so its target must be a
                // SettingsScreenBinding; a scroll failure is printed and ignored.
                val binding = target as SettingsScreenBinding
                try {
                    binding.secondList.scrollToPosition(0)
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        }
    }
}
