/*
 * Shows a confetti game screen where taps on six views open the leaderboard dialog, and two other
 * views get their own listeners. The view model is a GameConfettiViewModel, created lazily from
 * the factory that ViewModelProviderLambda builds with index 0.
 */
package game.confetti

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.minigame2.DataBindingFragment
import app.post3.ViewModelStoreLambda
import app.ui.binding.ActionButtonsBinding7
import com.drasavio.socket.model.GameConfettiUserRankingModel
import app.lifecycle.ViewModelUtils
import app.confetti.ConfettiLeaderboardFragment as ChannelApi

class ConfettiRankingFragment : DataBindingFragment<ActionButtonsBinding7, GameConfettiViewModel>(), View.OnClickListener {
    private val actionThunk = FragmentActionThunk(this, 0)
    /**
     * Index 0 selects the GameConfettiViewModel factory. The producer passes the thunk's result as
     * the store owner, so that result must be a ViewModelStoreOwner or the cast throws.
     */
    private val providerLambda = ViewModelProviderLambda(0, this) { actionThunk.invoke() as ViewModelStoreOwner }
    override val viewModel: GameConfettiViewModel by ViewModelUtils.createViewModelLazy(this, GameConfettiViewModel::class, ViewModelStoreLambda(actionThunk, 8), providerLambda)

    override val layoutId get() = 2131559011

    override fun setupViews() {
        binding.primaryButton.setOnClickListener(GameConfettiClickListener(this, 0))
        binding.titleText.setOnClickListener(GameConfettiClickListener(this, 1))
        binding.contentLayout.setOnClickListener(this)
        binding.firstAction.setOnClickListener(this)
        binding.secondAction.setOnClickListener(this)
        binding.fourthAction.run {
            setOnClickListener(this@ConfettiRankingFragment)
            setOnClickListener(this@ConfettiRankingFragment)
        }
        binding.fifthAction.setOnClickListener(this)
        binding.sixthAction.setOnClickListener(this)
    }

    /**
     * The tapped view is ignored, so every view wired here opens the same dialog. The cast needs
     * ranking to hold a model when any of them is tapped.
     */
    override fun onClick(v: View) {
        ChannelApi.newInstance(viewModel.gameId, viewModel.ranking.value as GameConfettiUserRankingModel).show(parentFragmentManager)
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
