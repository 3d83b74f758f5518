/*
 * Publishes a copy of the owner's item list as its new items state value.
 */
package app.base

class LoadListLambda(
    private val owner: PagedListViewModel2
) {

    suspend operator fun invoke() {

        owner.itemsState.value = owner.itemList.toList()
    }
}
