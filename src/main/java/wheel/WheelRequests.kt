package wheel

import app.core2.CoroutineBuilders
import app.remote.calls.ViewTask
import app.remote.calls.fetchInboxSuspend
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.CreateWheelOfFortuneModel
import com.drasavio.android.game.model.GameWheelOfFortuneCreateHistoryModel
import com.drasavio.android.game.model.GameWheelOfFortuneListHistoryModel
import com.drasavio.android.game.model.GameWheelOfFortuneModel

/*
 * The wheel-of-fortune calls of the contest API, as the wheel view model makes them; each gives
 * the response envelope.
 */

/** The channel's wheel. */
@Suppress("UNCHECKED_CAST")
suspend fun ViewTask.fetchSingleGame(channelId: String?) =
    CoroutineBuilders.execute(this, suspend { api.getWheelOfFortuneGame(channelId.orEmpty()) }) as BaseResponse<GameWheelOfFortuneModel>

/** Starts or ends the wheel ("action" = start or end). */
suspend fun ViewTask.showHideWheel(body: Map<String, String?>) =
    CoroutineBuilders.execute(this, suspend { api.patchWheelOfFortuneGame(body.mapValues { it.value.orEmpty() }) })

/** Creates or updates the wheel. */
@Suppress("UNCHECKED_CAST")
suspend fun ViewTask.createGame(model: CreateWheelOfFortuneModel) =
    CoroutineBuilders.execute(this, suspend { api.upsertWheelOfFortuneGame(model) }) as BaseResponse<GameWheelOfFortuneModel>

/** Spins once; the reply holds the result and the spins that remain. */
@Suppress("UNCHECKED_CAST")
suspend fun ViewTask.doSpinWheel(body: Map<String, String?>) =
    CoroutineBuilders.execute(this, suspend { api.createWheelOfFortuneHistory(body.mapValues { it.value.orEmpty() }) }) as BaseResponse<GameWheelOfFortuneCreateHistoryModel>

/** The spin history page that starts at offset. */
@Suppress("UNCHECKED_CAST")
suspend fun ViewTask.fetchInbox(channelId: String?, offset: Int) =
    CoroutineBuilders.execute(this, suspend { fetchInboxSuspend(this, channelId.orEmpty(), offset) }) as BaseResponse<GameWheelOfFortuneListHistoryModel>
