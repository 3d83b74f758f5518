package readmore

/** Whether a read-more text view shows its trimmed text or the whole text. */
enum class ExpandState {
    COLLAPSED,
    EXPANDED
}

/** The same state under the name the text-trimming task uses. */
typealias ReadMoreState = ExpandState
