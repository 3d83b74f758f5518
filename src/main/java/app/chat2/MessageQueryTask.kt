/*
 * Fetches messages for the single id from the API, ordered by created_at in the given sort
 * direction.
 */
package app.chat2

import java.util.Collections

suspend fun messageQueryTask(viewModel: ChatViewModel, id: String, sort: String): Any? {
    return viewModel.apiService.getMessages(
        Collections.singletonList(id),
        "created_at",
        sort,
        null
    )
}
