/*
 * Forwards the model unchanged to upsertWheelOfFortuneGame and returns its result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateWheelOfFortuneModel

suspend fun ViewTask.createWheelOfFortuneCall(model: CreateWheelOfFortuneModel): Any? {
    return api.upsertWheelOfFortuneGame(model)
}
