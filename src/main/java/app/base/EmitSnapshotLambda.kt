/*
 * Emits a new list copied from the owner's items into its items channel.
 */
package app.base

class EmitSnapshotLambda(
    private val owner: PagedListViewModel2
) {

    suspend operator fun invoke() {

        owner.itemsChannel.emit(
            owner.itemList.toList()
        )
    }
}
