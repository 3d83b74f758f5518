/*
 * Bundles the wheel screen's no-argument UI actions into one callable, with caseId picking the
 * branch, so they can be passed wherever a () -> Unit is expected. The Rive listener, for example,
 * posts case 5 to the UI thread. Each branch works on the BalanceFragment's binding, view model,
 * media player or disposable. Case 5 does the most: it reads the view model's pending spin result,
 * shows the result footer with animation and sound, fills in the reward label and icons, wires the
 * dismiss listeners, and clears the result so it is shown only once.
 */
package app.luckywheel

import android.view.View
import app.account.DashboardKeyProvider
import app.base.BaseViewModel.Companion.launchInLifecycleScopeFromJava as launchInLifecycleScope
import app.prefs.SharedPrefsStore
import app.ui.binding.HomeScreenBinding3
import app.ui.helpers.AppUtils
import com.drasavio.android.R

/**
 * caseId is fixed at construction, and any value other than 0 to 6 falls to the else branch.
 */
class LuckyWheelActionFunction(val fragment: BalanceFragment, val caseId: Int) : () -> Unit {
    override fun invoke() {
        val f = fragment
        when (caseId) {
            0 -> {
                try {
                    // Hides the close-balance control in the app bar and shows the card; a failed
                    // cast or binding error is swallowed, so the action then silently does
                    // nothing.
                    val header = (f.binding as HomeScreenBinding3).appBar
                    header?.setCloseBalanceLeftVisible(false)
                    val mRvHeader = (f.binding as HomeScreenBinding3).card
                    mRvHeader?.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }
            1 -> {
                // Asks the view model for the next page; the paging state lives there, not here.
                f.viewModel.loadNextPage()
            }
            2 -> {
                try {
                    // Reverses case 0 by showing the close-balance control and taking the card out
                    // of layout with GONE; case 6 repeats this exactly.
                    val header = (f.binding as HomeScreenBinding3).appBar
                    header?.setCloseBalanceLeftVisible(true)
                    val mRvHeader = (f.binding as HomeScreenBinding3).card
                    mRvHeader?.visibility = View.GONE
                } catch (e: Exception) {
                }
            }
            3 -> {
                // Balance visibility is refreshed first; only a stored premium flag of exactly
                // true triggers the subscribe action, while false or null skip it.
                f.updateBalanceVisibility()
                if (SharedPrefsStore.instance.isTeviPremium() == true) {
                    f.viewModel.runAction("subscribe", DashboardKeyProvider(14))
                }
            }
            4 -> {
                f.disposable?.reset()
            }
            5 -> {
                val event = f.viewModel.spinResult
                // A null result means nothing is pending and the branch does nothing, which also
                // stops a repeat call from replaying a result already cleared below.
                if (event != null) {
                    val binding = f.binding as HomeScreenBinding3
                    binding.footerLayout.visibility = View.VISIBLE
                    val lottieAnimationView = binding.lottieView
                    lottieAnimationView.setAnimation("anim_result_ver_2_2.json")
                    lottieAnimationView.playAnimation()
                    val mPlayer = f.mediaPlayer
                    if (mPlayer != null) {
                        // If the sound is still playing from an earlier spin, rewinding to 0 makes
                        // start() replay it from the beginning; a null player skips sound
                        // entirely.
                        if (mPlayer.isPlaying) {
                            f.mediaPlayer?.seekTo(0)
                        }
                    }
                    f.mediaPlayer?.start()
                    // A null isJackpot counts as not a jackpot.
                    val isJackpot = event.isJackpot == true
                    val rewardType = event.rewardType
                    val rewardAmount = event.rewardAmount
                    val labelReward = binding.labelFour
                    val iconSecond = binding.iconSecond
                    val iconFirst = binding.iconFirst
                    // Jackpot results show iconSecond and name the unit in the label, such as the
                    // grouped amount followed by " Tevi Coin". Ordinary results show iconFirst
                    // with a per-type drawable and the bare grouped amount. In both cases cash
                    // goes through formatReward and keeps the old text when the amount is null. An
                    // unknown or null type leaves the icons and the label unchanged.
                    if (isJackpot) {
                        if (rewardType != null) {
                            when (rewardType) {
                                "TEVI_COIN" -> {
                                    iconFirst.visibility = View.GONE
                                    iconSecond.visibility = View.VISIBLE
                                    labelReward.text = "+" + rewardAmount?.let { AppUtils.formatGroupedNumber(it) } + " Tevi Coin"
                                }
                                "CASH" -> {
                                    iconFirst.visibility = View.GONE
                                    iconSecond.visibility = View.VISIBLE
                                    if (rewardAmount != null) {
                                        labelReward.text = f.viewModel.formatReward(rewardAmount)
                                    }
                                }
                                "STAR" -> {
                                    iconFirst.visibility = View.GONE
                                    iconSecond.visibility = View.VISIBLE
                                    labelReward.text = "+" + rewardAmount?.let { AppUtils.formatGroupedNumber(it) } + " Star"
                                }
                            }
                        }
                    } else {
                        if (rewardType != null) {
                            when (rewardType) {
                                "TEVI_COIN" -> {
                                    iconFirst.visibility = View.VISIBLE
                                    iconSecond.visibility = View.GONE
                                    iconFirst.background = androidx.core.content.ContextCompat.getDrawable(f.requireContext(), R.drawable.reward_icon_coin_v4)
                                    labelReward.text = "+" + rewardAmount?.let { AppUtils.formatGroupedNumber(it) }
                                }
                                "CASH" -> {
                                    iconFirst.visibility = View.VISIBLE
                                    iconSecond.visibility = View.GONE
                                    iconFirst.background = androidx.core.content.ContextCompat.getDrawable(f.requireContext(), R.drawable.reward_icon_cash_v4)
                                    if (rewardAmount != null) {
                                        labelReward.text = f.viewModel.formatReward(rewardAmount)
                                    }
                                }
                                "STAR" -> {
                                    iconFirst.visibility = View.VISIBLE
                                    iconSecond.visibility = View.GONE
                                    iconFirst.background = androidx.core.content.ContextCompat.getDrawable(f.requireContext(), R.drawable.reward_icon_star_v4)
                                    labelReward.text = "+" + rewardAmount?.let { AppUtils.formatGroupedNumber(it) }
                                }
                            }
                        }
                    }
                    val spinRemaining = event.spinsRemaining
                    val spinsLabel = binding.spinsLabel
                    // Zero remaining spins hides the label, and any other count, including null,
                    // shows it through label_spins_left.
                    if (spinRemaining == null || spinRemaining != 0) {
                        spinsLabel.visibility = View.VISIBLE
                        spinsLabel.text = f.getString(R.string.label_spins_left, spinRemaining.toString())
                    } else {
                        spinsLabel.visibility = View.GONE
                    }
                    // The dismiss button and the spins label get the same listener class, with
                    // different case ids and a different argument order.
                    binding.resultDismissButton.setOnClickListener(WheelClickListener(binding, f, 0))
                    spinsLabel.setOnClickListener(WheelClickListener(f, binding, 1))
                    // The result is cleared both as a property and through clearSpinResult, so the
                    // next wheel stop with no new spin finds null.
                    f.viewModel.spinResult = null
                    f.viewModel.clearSpinResult()
                    // Star rewards also start a balance sync in the view model's lifecycle scope.
                    if (rewardType == "STAR") {
                        val subVM = f.viewModel
                        launchInLifecycleScope(subVM, subVM, BalanceSyncContinuation(subVM, null))
                    }
                }
            }
            6 -> {
                try {
                    val header = (f.binding as HomeScreenBinding3).appBar
                    header?.setCloseBalanceLeftVisible(true)
                    val mRvHeader = (f.binding as HomeScreenBinding3).card
                    mRvHeader?.visibility = View.GONE
                } catch (e: Exception) {
                }
            }
            else -> {
                // Every other caseId runs the buy_star action.
                val vm = f.viewModel
                vm.runAction("buy_star", DashboardKeyProvider(15))
            }
        }
    }
}
