/*
 * Replaces the owner's items value with a fresh copy of its item list.
 */
package app.base

class PushListLambda(
    private val owner: PagedListViewModel
) {

    suspend operator fun invoke() {

        owner.items.value = owner.itemList.toList()
    }
}
