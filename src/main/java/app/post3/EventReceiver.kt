/*
 * Two broadcast receivers forward app-wide events to a PostDetailFragment. Balance switches on the
 * "event" extra: balance changes are parsed from the "data" JSON and passed to updateBalance
 * inside a coroutine, and user info changes redraw the list. Lifecycle switches on the
 * "ExoplayerUtils" extra to pause or resume the video list.
 */
package app.post3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.BalanceSocketResponse
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.base.ScreenKind

sealed class EventReceiver() : BroadcastReceiver() {
  class Balance(private val owner: PostDetailFragment) : EventReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.getStringExtra("event")) {
        "balance_change" -> {
          // A null parse result skips the update.
          MoshiHelper.toObject<BalanceSocketResponse>(intent.getStringExtra("data"))?.let {
            owner.viewModel.launchInLifecycleScope(owner.viewModel) { owner.viewModel.updateBalance(it) }
          }
        }
        "user_info_change" -> owner.listAdapter?.notifyDataSetChanged()
      }
    }
  }

  class Lifecycle(private val owner: PostDetailFragment) : EventReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.getStringExtra("ExoplayerUtils")) {
        "NOTIFY_LIFECYCLE_PAUSE" -> owner.binding.videoList?.changePlayingState(false)
        "NOTIFY_LIFECYCLE_RESUME" -> {
          val screen = MainApplication.currentScreen.value as ScreenKind?
          if (screen?.name == "DETAIL") {
            owner.binding.videoList?.changePlayingState(true)
          }
        }
      }
    }
  }
}
