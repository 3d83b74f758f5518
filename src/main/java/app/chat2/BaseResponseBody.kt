package app.chat2

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.SpaceModel

/** The space envelope's data as SpaceLoader2 receives it: the channel that ChannelTask.getSpace returns. */
typealias LocalSpaceModel = ChannelInformModel

/** The space of a loaded channel (SpaceLoader2's newSpace?.space). */
val LocalSpaceModel.space: SpaceModel get() = parseSpaceModel()

/**
 * Callbacks for an API envelope by its outcome (SpaceLoader2's body); each does nothing unless
 * overridden.
 */
interface BaseResponseBody<T> {
    fun onSuccessOk(data: T?) {}
    fun onErrorNotFound() {}
    fun onErrorUnknown() {}
}

/** Hands the envelope to [body]: a success gives its data (null too), any other reply is an unknown error. */
suspend fun <T> BaseResponse<T>.suspendBody(body: BaseResponseBody<T>) =
    if (success == true || status == true) body.onSuccessOk(data) else body.onErrorUnknown()
