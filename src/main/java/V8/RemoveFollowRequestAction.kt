/*
 * Waits for the ClearItem call for userId, then keeps only buffered items whose id differs and
 * sets them as the list. For example, ids [a, b, a] with userId a leave [b]. Each buffered item
 * must be a RequestFollowModel, or the cast throws.
 */
package V8

import app.core2.CoroutineBuilders
import app.remote.calls.ClearItem
import com.drasavio.android.model.RequestFollowModel

class RemoveFollowRequestAction(
    private val viewModel: FollowListViewModel,
    private val userId: String
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        CoroutineBuilders.awaitResult(repository, ClearItem(userId, repository, null))
        val list = viewModel.pageBuffer
        val newList = ArrayList<RequestFollowModel>()
        for (item in list) {
            if ((item as RequestFollowModel).id != userId) {
                newList.add(item)
            }
        }
        viewModel.setItems(newList)
    }
}
