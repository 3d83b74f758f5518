package kg

import app.base.BaseViewModel
import app.core2.CoroutineBuilders
import app.remote.calls.ChannelTask
import app.remote.calls.FetchGameLambda
import com.drasavio.android.game.game3rd.GameSDKModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The games of the user's own channel (MyGamesFragment): the channel's `games`, as the my-channel
 * call returns them, and removing one through the channel's remove-game call.
 */
class MyGamesViewModel(private val channelTask: ChannelTask) : BaseViewModel() {

    private val _pages = MutableStateFlow<List<GameSDKModel>>(emptyList())
    val pages: StateFlow<List<GameSDKModel>> = _pages

    /** Loads the own channel and shows its games. */
    suspend fun loadMyGames() {
        val channel = CoroutineBuilders.callApi(channelTask) { channelTask.api.getOrCreateMyChannel(false) }.data
        _pages.value = channel?.games.orEmpty()
    }

    /** Removes [game] from the own channel, then loads the games again. */
    fun removeGame(game: GameSDKModel) {
        val gameId = game.id ?: return
        createViewModelScope(onError = {}).launch {
            FetchGameLambda(gameId, channelTask)()
            loadMyGames()
        }
    }
}
