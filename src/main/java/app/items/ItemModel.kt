package app.items

/**
 * One row of the header drop-down list (ItemListAdapter mode 0): its icon URL, its label, and the
 * id that the adapter compares with its current selection.
 */
class ItemModel(
    @JvmField val id: Long,
    val imageUrl: String,
    val title: String,
)
