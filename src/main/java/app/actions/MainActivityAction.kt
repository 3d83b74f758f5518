/*
 * Performs one of the activity's UI actions picked by switchMode. Modes 0, 2, 3, 4, 5, 7 and 8
 * each launch a different content-not-available block on the main thread through launchOnMain.
 * Mode 1 opens an affiliate dialog based on a stored joined flag. Mode 6 clears the view models
 * and navigates to sign-up, and mode 9 shows an event-deleted message. Any other value opens the
 * profile for the cached link.
 */
package app.actions

import android.os.Bundle
import affiliate.program.AffiliateProgramFragment
import app.base.BaseActivity
import nav.NavControllers
import app.prefs.SharedPrefsStore
import com.drasavio.android.R
import com.drasavio.android.ui.MainActivity

class MainActivityAction(
    private val activity: MainActivity,
    private val `switchMode`: Int,
) : Function0<Unit> {
  public override fun `invoke`() {
    when (switchMode) {
      0 -> {
        val i = MainActivity.DEFAULT_INT
        com.bumptech.glide.LifecycleHelpers.launchOnMain(activity,
            ShowContentNotAvailableAlt(activity, null))
      }
      1 -> {
        val i = MainActivity.DEFAULT_INT
        val store = SharedPrefsStore
        // The joined flag is kept per channel, so the key is the fixed prefix followed by the
        // current channel id. False is passed as the default to getValue.
        val storeKey: String =
            ("KEY_AFFILIATE_JOINED" + store.getChannelId())
        var isJoined = store.getValue(storeKey, false)
        // Joined users get the manage dialog from app.affiliate. Others get the program list
        // dialog from affiliate.program, a different class with the same simple name.
        if (isJoined) {
          val fragment = app.affiliate.AffiliateProgramFragment()
          fragment.show(activity.getSupportFragmentManager(), "AffiliateManageDialog")
        } else {
          val fragment = AffiliateProgramFragment()
          fragment.show(activity.getSupportFragmentManager(), "AffiliateProgramsListDialog")
        }
      }
      2 -> {
        val i = MainActivity.DEFAULT_INT
        com.bumptech.glide.LifecycleHelpers.launchOnMain(activity,
            ContentNotAvailableLambda(activity, null))
      }
      3 -> {
        val i = MainActivity.DEFAULT_INT
        com.bumptech.glide.LifecycleHelpers.launchOnMain(activity,
            ContentNotAvailableRetry(activity, null))
      }
      4 -> {
        val i = MainActivity.DEFAULT_INT
        com.bumptech.glide.LifecycleHelpers.launchOnMain(activity,
            ContentNotAvailableLauncher(activity, null))
      }
      5 -> {
        val i = MainActivity.DEFAULT_INT
        com.bumptech.glide.LifecycleHelpers.launchOnMain(activity, ShowContentNotAvailable(activity, null))
      }
      6 -> {
        val i = MainActivity.DEFAULT_INT
        // Clearing the ViewModelStore before navigating means view models obtained afterwards are
        // created fresh.
        activity.viewModelStore.clear()
        val fragment = NavControllers.find(activity)
        val `object`: Bundle = Bundle()
        // The flag is false, so sign-up is told it was not reached by switching accounts.
        `object`.putBoolean("isFromSwitchAccount", false)
        fragment.navigate(R.id.signUp, `object`)
      }
      7 -> {
        val i = MainActivity.DEFAULT_INT
        com.bumptech.glide.LifecycleHelpers.launchOnMain(activity,
            ContentNotAvailableDisplay(activity, null))
      }
      8 -> {
        val i = MainActivity.DEFAULT_INT
        com.bumptech.glide.LifecycleHelpers.launchOnMain(activity,
            ContentNotAvailableShow(activity, null))
      }
      9 -> {
        val i = MainActivity.DEFAULT_INT
        BaseActivity.showMessage(activity,
            activity.getString(R.string.event_deleted_or_been_deleted_interactive_feature_bar_deactivated),
            0, 6)
      }
      else -> {
        val cachedLink: String? = activity.cachedLink
        // A null cached link becomes an empty string.
        activity.openProfile(cachedLink ?: "", false)
      }
    }
  }
}
