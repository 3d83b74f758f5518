/*
 * Forwards the caller's string map unchanged to patchWheelOfFortuneGame as the patch.
 */
package app.remote.calls

suspend fun ViewTask.sendMapRequest2(params: Map<String, String>): Any? {
    return api.patchWheelOfFortuneGame(params)
}
