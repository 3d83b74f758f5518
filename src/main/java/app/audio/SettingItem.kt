package app.audio

/**
 * One tool button. titleResIdSelected of -1 means no separate selected title. isSelected is
 * mutable while all other fields are fixed.
 */
data class ToolItem(
    val id: String,
    val group: RoomTab,
    val iconResId: Int,
    val titleResId: Int,
    val titleResIdSelected: Int = -1,
    val action: RoomEvent,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true,
    var isSelected: Boolean = false,
    val isLock: Boolean = false
) {
    /** The tool's id, the selected flag and the lock, under the names the click handler uses. */
    val key: String get() = id
    @set:JvmName("setSelectedFlag")
    var selected: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }
    val isLocked: Boolean get() = isLock
}

/** The name the tool list screen builds its items under. */
typealias SettingItem = ToolItem
