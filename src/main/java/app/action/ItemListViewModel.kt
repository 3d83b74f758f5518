package app.action

import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * State of ItemListFragment: the list handed to it when it was opened, emitted once and shown by
 * its adapter.
 */
class ItemListViewModel : BaseViewModel() {
    val mutableItemsFlow = MutableSharedFlow<List<Any>>(replay = 1)
    val itemsFlow = mutableItemsFlow.asSharedFlow()
}
