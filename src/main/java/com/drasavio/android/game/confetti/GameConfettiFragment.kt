package com.drasavio.android.game.confetti

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.confetti.ConfettiGameDialog
import app.live.LiveRoomViewModel
import app.livestream.reward.LuckyMoneyViewModel
import app.minigame2.DataBindingFragment
import app.ui.binding.TabbedPagerBinding3
import app.util.collectWithLifecycle
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import game.confetti.ConfettiClickListener
import game.confetti.GameConfettiCollector
import game.confetti.GameConfettiFragmentArgs
import game.confetti.GameConfettiViewModel
import game.confetti.loadSoundsAndConfig
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The confetti quiz screen of a live room: connects to the game's socket, shows the round's
 * question, result dialogs, the lucky money effects and the player's status.
 */
class GameConfettiFragment : DataBindingFragment<TabbedPagerBinding3, GameConfettiViewModel>() {

    companion object {
        const val TYPE_ID: Int = 0
        const val DEFAULT_STATE: Int = 0
        const val DEFAULT_VALUE: Int = 0
    }

    override val layoutId: Int get() = R.layout.fragment_game_confetti
    override val viewModel: GameConfettiViewModel by viewModel()
    val luckyMoneyViewModel: LuckyMoneyViewModel by viewModel()
    val activityViewModel: Lazy<LiveRoomViewModel> = activityViewModel()

    /** The game id from the arguments. */
    @JvmField
    var gameInfo: Long = 0L

    /** The live event the game runs in, when the host screen hands it on. */
    @JvmField
    var eventModel: EventModel? = null

    /** The binding of the game panel, when one is shown. */
    var controls: ViewDataBinding? = null

    override fun setupViews() {
        gameInfo = GameConfettiFragmentArgs.fromBundle(requireArguments()).gameId
        binding.ivClose.setOnClickListener(ConfettiClickListener(this, 2))
        collectWithLifecycle(viewModel.toastMessage, GameConfettiCollector(this, 0))
        collectWithLifecycle(viewModel.answerTimeouts, GameConfettiCollector(this, 1))
        collectWithLifecycle(viewModel.uiEvents, GameConfettiCollector(this, 2))
        // A round's question shows in the quiz dialog, which shares this screen's view model.
        collectWithLifecycle(viewModel.question) { if (it != null) ConfettiGameDialog().showDialogIfAbsent(childFragmentManager) }
        // The game's socket first: loading the sounds ends by asking it for the game's config.
        viewModel.connect(gameInfo, eventModel)
        loadSoundsAndConfig(viewModel)
    }

    /** Called once the game and header layouts are shown: the loading animation is done. */
    fun onViewsShown() {
        binding.loadingAnimation.visibility = View.GONE
    }

    /** Shows the game rules. */
    fun showGuideDialog() {
        dismissOtherFragments("")
        app.confetti.WebViewDialog().show(childFragmentManager, "WebViewDialog")
    }

    /** Closes every dialog of this screen except those whose tag is in keepTags. */
    fun dismissOtherFragments(vararg keepTags: String) {
        childFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .filter { it.tag !in keepTags }
            .forEach { it.dismissAllowingStateLoss() }
    }

    /** Plays the lottie file at path over the game, repeatCount more times after the first. */
    fun showAnimationEffectReward(path: String, repeatCount: Int) {
        binding.centerAnimation.apply {
            setAnimation(javaClass.getResourceAsStream(path), path)
            this.repeatCount = repeatCount
            visibility = View.VISIBLE
            playAnimation()
        }
    }

    /** Plays the lottie file at path once, when a reward has been received. */
    fun showAnimationEffectDone(path: String) {
        binding.centerAnimation.cancelAnimation()
        binding.centerAnimation.visibility = View.GONE
        binding.bottomAnimation.apply {
            setAnimation(javaClass.getResourceAsStream(path), path)
            repeatCount = 0
            visibility = View.VISIBLE
            playAnimation()
        }
    }

    override fun onDestroy() {
        viewModel.disposed = true
        super.onDestroy()
    }
}
