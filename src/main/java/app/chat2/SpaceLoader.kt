/*
 * Updates the repository space by id, using an empty id for a null space, with false passed as the
 * second argument.
 */
package app.chat2

import com.drasavio.android.model.SpaceModel

suspend fun ChatViewModel2.loadSpace(space: SpaceModel?) {
    conversationRepository.updateSpace(space?.id ?: "" ,false)
}
