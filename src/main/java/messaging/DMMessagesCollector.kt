/*
 * Takes each emitted list of conversations and replaces the adapter's items with it, then redraws
 * the whole list.
 */
package messaging

import app.ui.binding.SearchPageBinding2
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.ui.dm.DMDialogFragment

/** Each loaded list of conversations replaces the list's rows. */
class DMMessagesCollector(
    private val fragment: DMDialogFragment,
    private val binding: SearchPageBinding2,
    completion: Any?,
) : suspend (List<LocalConversationsModel>) -> Unit {
    override suspend fun invoke(conversations: List<LocalConversationsModel>) {
        val adapter = fragment.adapter
        // Clearing first keeps earlier rows from staying when the new list is shorter or empty.
        adapter.items.clear()
        adapter.items.addAll(conversations)
        adapter.notifyDataSetChanged()
    }
}
