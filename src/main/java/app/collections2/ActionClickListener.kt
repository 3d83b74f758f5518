/*
 * Handles clicks on the collections popup by a fixed kind: 0 closes the dialog, 1 runs
 * CreateCollectionsAction in the view model's scope, and any other kind toggles select-all on the
 * clicked view and checks or unchecks every buffered post to match.
 */
package app.collections2

import android.view.View
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.launch

class ActionClickListener(
    private val dialog: CollectionsPopupFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.dismissAllowingStateLoss()
            1 -> run {
                val vm = dialog.getViewModel()
                // A null collection id is passed on as an empty string.
                val colId = dialog.collectionId ?: ""
                // Once saved, the sheet's dismiss callback (the collection screen's reload) runs and the sheet closes.
                vm.safeScope().launch { CreateCollectionsAction(vm, colId) { SheetBindingLambda(dialog, 2).invoke() }() }
            }
            else -> run {
                view.isSelected = !view.isSelected
                val vm = dialog.getViewModel()
                val newState = view.isSelected
                // Selecting all sets postsState to totalCount and clears the single picks, while
                // deselecting sets it to 0.
                vm.postsState.value = if (newState) {
                    vm.selectedIds.clear()
                    vm.totalCount
                } else 0
                vm.isFiltered = newState
                // Each buffered item is cast to PostModel and copied with isChecked equal to the
                // new state.
                vm.setItems(vm.pageBuffer.map { (it as PostModel).copy(isChecked = newState) })
            }
        }
    }
}
