/*
 * Runs one of several actions on a ChannelHomeFragment, picked by the integer id given at
 * construction, and as a () -> Unit it can be handed over wherever a no-argument callback is
 * expected. Ids 0 to 2 show a dialog fragment through the fragment's child fragment manager, id 3
 * shows a generic error toast, and id 4 may start the in-app review flow and then bumps a stored
 * post counter. The fragment must be attached when invoke runs, because the branches use its child
 * fragment manager, strings and requireContext.
 */
package app.channel2

import app.account.DashboardKeyProvider
import app.actions.ReviewFlowListener
import app.analytics.AnalyticsFragment
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.wallet.WalletUtils
import com.google.android.play.core.review.ReviewManagerFactory

class DialogActionRunner(
    private val fragment: ChannelHomeFragment,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        // Any id outside 0 to 4 falls back to the same analytics fragment as id 2.
        when (id) {
            0 -> {
                ChannelHomeFragment.defaultPopupOptions
                LeaveMcnFragment().show(fragment.childFragmentManager, "VerifiedDescriptionDialogFragment")
            }
            1 -> {
                ChannelHomeFragment.defaultPopupOptions
                WalletUtils.newSpaceFragment(null, null, false) { DashboardKeyProvider(16).invoke() }
                    .showSafely(fragment.childFragmentManager)
            }
            2 -> {
                ChannelHomeFragment.defaultPopupOptions
                AnalyticsFragment().showSafely(fragment.childFragmentManager)
            }
            3 -> {
                ChannelHomeFragment.defaultPopupOptions
                fragment.showToast(fragment.getString(R.string.error_something_went_wrong))
            }
            4 -> {
                ChannelHomeFragment.defaultPopupOptions
                fragment.getViewModel()
                
                val prefsHelper = SharedPrefsStore.instance
                if (prefsHelper.shouldShowRating()) {
                    try {
                        // The review manager is stored on the fragment rather than in a local; any
                        // exception from creating it or requesting the flow is dropped, so the
                        // counter update below still runs.
                        fragment.reviewManager = ReviewManagerFactory.create(fragment.requireContext())
                        fragment.reviewManager?.requestReviewFlow()
                            ?.addOnCompleteListener(ReviewFlowListener(fragment, 1))
                    } catch (e: Exception) {}
                }
                
                val shounteEveryPostCount = prefsHelper.getInt("KEY_CREATE_POST_COUNT", 0)
                val shouterCount = shounteEveryPostCount ?: 0
                // The counter stops at 5: a stored 4 is written as 5, while a stored 5 or more is
                // left unchanged.
                if (shouterCount <= 4) {
                    try {
                        val sharedPref = prefsHelper.prefs
                        val editor = sharedPref.edit()
                        editor.putInt("KEY_CREATE_POST_COUNT", shouterCount + 1)
                        editor.apply()
                    } catch (exception: Exception) {
                        AppLogger.error("SharedPrefsHelper", "put", exception)
                        exception.printStackTrace()
                    }
                }
            }
            else -> {
                ChannelHomeFragment.defaultPopupOptions
                AnalyticsFragment().showSafely(fragment.childFragmentManager)
            }
        }
    }
}
