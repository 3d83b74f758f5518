package app.event3

import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.model.EventModel

/**
 * Filters error responses: only a 422 whose code is E003, E004 or E010 reaches onError, with the
 * event and that code; null and all other responses are ignored.
 */
class EventErrorHandler(
    private val onError: SpaceEventCallback,
    private val event: EventModel
) : suspend (BaseErrorResponse?) -> Unit {

    override suspend operator fun invoke(response: BaseErrorResponse?) {
        if (response == null) return
        if (response.errorCode != 422) return
        if (
            response.code == "E003"
            || response.code == "E004"
            || response.code == "E010"
        ) {
            onError.invoke(event, response.code)
        }
    }
}
