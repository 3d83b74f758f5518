package readmore

/** Told when a read-more text view expands or collapses, and when its label is tapped. */
interface ChangeListener {
    fun onStateChange(state: ExpandState)

    fun onReadMoreClick()
}
