/*
 * Waits for the repository call built from userId, then keeps only buffered items whose id differs
 * and sets them as the list. For example, ids [a, b, a] with userId a leave [b]. Each buffered
 * item must be a RequestFollowModel, or the cast throws.
 */
package V8

import app.core2.CoroutineBuilders
import app.remote.calls.FetchByTokenAction
import com.drasavio.android.model.RequestFollowModel

class RemoveFollowAction(
    private val viewModel: FollowListViewModel,
    private val userId: String
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        CoroutineBuilders.awaitResult(repository, FetchByTokenAction(userId, repository, null))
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
