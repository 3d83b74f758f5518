/*
 * Invoking an instance sends body to the holder api's createCallGiftGame and returns that call's
 * result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.TalraLinGiftCreateBody

internal class CreateTalraLinGiftJob(
    private val holder: ViewTask,
    private val body: TalraLinGiftCreateBody, completion: Any? = null
) {
    suspend operator fun invoke() = holder.api.createCallGiftGame(body)
}
