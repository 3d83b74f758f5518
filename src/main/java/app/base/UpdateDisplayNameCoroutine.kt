/*
 * Assigns a new copy of the owner's item list to its items value.
 */
package app.base

class UpdateDisplayNameCoroutine(
    private val owner: PagedListViewModel
) {

    suspend operator fun invoke() {

        owner.items.value = owner.itemList.toList()
    }
}
