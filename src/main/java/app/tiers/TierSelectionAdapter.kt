package app.tiers

/**
 * The tiers ticked in the exclusive-post dialog (ExclusiveOptionClickListener): their ids, which the
 * composer's view model keeps as the post's required packages.
 */
class TierSelectionAdapter {
    val selectedItems: MutableList<String> = mutableListOf()
}
