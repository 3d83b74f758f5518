package game.confetti

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.dialog6.RewardDialogFragment
import app.game.dialog.RewardAction
import app.livestream.reward.LuckyMoneyEvent
import com.drasavio.android.game.confetti.GameConfettiFragment

/**
 * Maps each LuckyMoneyEvent from the lucky money game onto dialogs, sounds and animations of the
 * given GameConfettiFragment.
 */
class GameConfettiEventHandler(
    private val fragment: GameConfettiFragment
) {
    fun handle(event: LuckyMoneyEvent) {
        when (event) {
            LuckyMoneyEvent.LUCKY_MONEY_OPEN -> {
                // With true this dialog shows the host reward; once the dismissed dialog is destroyed
                // the reward shown is dropped, so the shared view model goes back to the lucky money game. The
                // dialog's start and finish run as the built GameFragment wires its own reward
                // dialog.
                RewardDialogFragment(true).apply {
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) fragment.luckyMoneyViewModel.resetReward()
                    })
                    onStart = { ConfettiFragmentAction(fragment, 6).invoke() }
                }.show(fragment.childFragmentManager)
                // Int.MAX_VALUE keeps the host reward animation repeating while the dialog is
                // open, unlike the count of 5 used for the other effects.
                fragment.showAnimationEffectReward(
                    "/resources/anim/luckymoney/game_confetti_lucky_money_host_reward.json",
                    Int.MAX_VALUE
                )
            }
            LuckyMoneyEvent.LUCKY_GAME_BANNER -> {
                onSocketGameOver(fragment)
            }
            LuckyMoneyEvent.LUCKY_MONEY_REWARD -> {
                onGetRewardDetail(fragment)
            }
            LuckyMoneyEvent.LUCKY_GAME_PLAY_NOW -> {
                fragment.luckyMoneyViewModel.playSound(RewardAction.OPEN_REWARD)
                fragment.showAnimationEffectReward(
                    "/resources/anim/luckymoney/game_confetti_lucky_money_open.json",
                    5
                )
            }
            // With false the dialog shows its close button; action 7 (the lucky money opens) runs
            // when its countdown starts and 8 (loading done) when it finishes or is closed.
            LuckyMoneyEvent.LUCKY_MONEY_REWARD_RE_OPEN -> {
                RewardDialogFragment(false).apply {
                    onStart = { ConfettiFragmentAction(fragment, 7).invoke() }
                    onFinished = { ConfettiFragmentAction(fragment, 8).invoke() }
                }.show(fragment.childFragmentManager)
                fragment.luckyMoneyViewModel.playSound(RewardAction.REWARD)
                fragment.showAnimationEffectReward(
                    "/resources/anim/luckymoney/game_confetti_lucky_money_host_reward.json",
                    5
                )
            }
            else -> {}
        }
    }

    private fun onSocketGameOver(confettiFragment: GameConfettiFragment) {
        // Only viewers, not the host, react when the host leaves the game.
        if (!confettiFragment.activityViewModel.value.isHost()) {
            val animationView = confettiFragment.binding.errorAnimation
            animationView.visibility = View.INVISIBLE
            animationView.cancelAnimation()
        }
    }

    private fun onGetRewardDetail(confettiFragment: GameConfettiFragment) {
        // Nothing plays when the reward model is null or isRewardExist is false.
        val value = confettiFragment.luckyMoneyViewModel.rewardModelFlowReadOnly.value
        value?.takeIf { it.isRewardExist }?.apply {
            confettiFragment.luckyMoneyViewModel.playSound(RewardAction.GET_REWARD)
            // Any currency other than "tevi", including a null gameModel, falls back to the star
            // animation.
            if (gameModel?.rewardCurrency == "tevi") {
                confettiFragment.showAnimationEffectDone(
                    "/resources/anim/luckymoney/game_confetti_lucky_money_tevi_done.json"
                )
            } else {
                confettiFragment.showAnimationEffectDone(
                    "/resources/anim/luckymoney/game_confetti_lucky_money_star_done.json"
                )
            }
        }
    }
}
