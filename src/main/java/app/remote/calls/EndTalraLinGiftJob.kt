/*
 * Invoking an instance sends body to the holder api's endCallGiftGame and returns that call's
 * result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.TalraLinGiftEndBody

internal class EndTalraLinGiftJob(
    private val holder: ViewTask,
    private val body: TalraLinGiftEndBody, completion: Any? = null
) {
    suspend operator fun invoke() = holder.api.endCallGiftGame(body)
}
