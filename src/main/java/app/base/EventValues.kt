package app.base

/**
 * The values that the BaseViewModel emit helpers send. Events on [BaseViewModel.eventChannel] are
 * pairs, as [BaseViewModel.emitEvent] (id to payload) and [BaseViewModel.emitTaggedEvent]
 * (tag to payload) send them and the screens read them (first, second); the loading state on
 * [BaseViewModel.events] is a [FlagEvent], as [BaseViewModel.refreshData] posts it and the base
 * screens read it; the error state is a plain boolean.
 */
typealias SharedEvent = Pair<Int, Any?>

typealias SharedMessageEvent = Pair<String, Any?>

@Suppress("FunctionName")
fun BooleanEvent(value: Boolean): Boolean = value
