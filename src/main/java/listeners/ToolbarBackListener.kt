package listeners

/** The host of the creator's messaging screens, told of the blocked list's changes and back presses. */
interface ToolbarBackListener {
    fun onBlockedListChanged()
    fun hideKeyboard()
    fun onBack()
}
