/*
 * Captures a CreateLiveBody and sends it to createQuickLive when invoked, returning the result as
 * Any?.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateLiveBody

/** `createQuickLive(body)` service lambda. */
class CreateLiveLambda(private val service: AccountTask, private val body: CreateLiveBody) {
    suspend operator fun invoke(): Any? = service.api.createQuickLive(body)
}
