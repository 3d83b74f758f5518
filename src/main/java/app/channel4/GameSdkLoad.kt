/*
 * Requests the game SDK model for an alias, sending "" when the alias is null, then stores the
 * result in gameSdkModel and calls onLoaded only when it is non-null.
 */
package app.channel4

import app.core2.CoroutineBuilders
import app.remote.calls.LoadUsersLambda
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.game.game3rd.GameSDKModel

public suspend fun ScreenViewModel.loadGameSdk(gameAlias: String?, onLoaded: (GameSDKModel) -> Unit) {
    val response = CoroutineBuilders.runRequest(
        userRepository,
        LoadUsersLambda(userRepository, gameAlias ?: "", null),
    ) as BaseResponse<*>
    val gameSDKModel = response.data as GameSDKModel?
    gameSdkModel = gameSDKModel
    if (gameSDKModel != null) {
        onLoaded.invoke(gameSDKModel)
    }
}
