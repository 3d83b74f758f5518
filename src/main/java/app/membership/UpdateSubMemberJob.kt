/*
 * Swaps an updated member into the view model's list and republishes it. The member becomes
 * selected, the entry with a matching id is replaced, and the new list is written to itemList and
 * emitted.
 */
package app.membership

import com.drasavio.android.model.SubMemberNewModel
import kotlinx.coroutines.CoroutineScope

class UpdateSubMemberJob(
    private val viewModel: SubscriptionViewModel,
    private val member: SubMemberNewModel?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.selectedMemberFlow.emit(member)
        val updatedMembers = (viewModel.itemList as MutableList<SubMemberNewModel>).map {
            // A null member leaves every entry unchanged. For ids [a, b] and a new b, the result
            // is [a, new b]; every entry with a matching id is replaced.
            if (it.id == member?.id && member != null) member else it
        }.toMutableList()
        // The copy is made before clear(), so clearing does not empty the list being re-added.
        viewModel.itemList.clear()
        viewModel.itemList.addAll(updatedMembers)
        viewModel.subscribersFlow.emit(updatedMembers)
    }
}
