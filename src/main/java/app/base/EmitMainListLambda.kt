/*
 * Emits a copied snapshot of the owner's item list to its items channel.
 */
package app.base

class EmitMainListLambda(
    private val owner: PagedListViewModel2
) {

    suspend operator fun invoke() {

        owner.itemsChannel.emit(
            owner.itemList.toList()
        )
    }
}
