/*
 * Only on a successful response does it update the space and emit a copy of the current event
 * whose channel has paid interaction enabled, then call onSuccess.
 */
package app.live

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SpaceModel

/**
 * Update space event after notification settings
 */
suspend fun LiveViewModel.updateSpaceEvent(
    space: SpaceModel,
    onSuccess: () -> Unit,
    result: BaseResponse<Void>
) {
    if (result.success == true) {
        val slug = space.id ?: ""
        spaceRepository.updateSpace(slug, true)

        val currentEvent = event

        // If there is no current event, null is emitted.
        val newChannel = currentEvent?.channel?.copy(paidInteractionEnabled = true)

        val updatedEvent = currentEvent?.copy(
            channel = newChannel
        )

        eventState.emit(updatedEvent)
        onSuccess()
    }
}
