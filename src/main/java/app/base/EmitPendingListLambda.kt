/*
 * Sends a fresh copy of the owner's item list through its items channel.
 */
package app.base

class EmitPendingListLambda(
    private val owner: PagedListViewModel2
) {

    suspend operator fun invoke() {

        owner.itemsChannel.emit(
            owner.itemList.toList()
        )
    }
}
