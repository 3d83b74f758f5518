package app.channel2

/**
 * Status filter of the channel's event list; each name is the event status it keeps ("All"
 * keeps every event), as the filter rows compare it.
 */
@Suppress("EnumEntryName")
enum class EventFilter {
    All,
    coming_soon,
    preparing,
    ended,
    cancelled,
}
