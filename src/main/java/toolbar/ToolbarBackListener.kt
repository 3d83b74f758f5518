package toolbar

/** A host screen that is told when the user touches the list of a page it holds. */
interface ToolbarBackListener {
    fun onListTouched()
}
