/*
 * Builds callbacks on a fragment's view model: one copies text into the create body's question,
 * the other copies a prize, or 0 when it is null.
 */
package app.voting

import com.drasavio.android.game.voting.creator.CreateRatingFragment
import com.drasavio.socket.model.VotingPrizeModel
import kotlinx.coroutines.flow.update

internal fun RatingFieldUpdater(fragment : CreateRatingFragment) = fun(value : String){
    fragment.viewModel_.createBodyState.update { it.copy(question = value) }
}

internal fun RatingPrizeUpdater(fragment : CreateRatingFragment) = fun(value : VotingPrizeModel){
    fragment.viewModel_.createBodyState.update { it.copy(prize = value.prize ?: 0) }
}
