package app.contest

import app.items.ItemModel

/** ItemListAdapter's mode-0 callback: it gets the header item picked in the drop-down list. */
fun interface LocalLooperSwitch : (ItemModel) -> Unit
