package app.analytics

/** A selected position and the list it indexes; the fragment starts it at -1 over no items. */
class SelectionState {
    var position: Int = -1
    var items: List<Any> = emptyList()
}
