package app.eventlist

/**
 * Reloads the screen's list whenever the live room posts an event, as the spotlight tab beside it
 * does on each invitation answer; an empty emission is ignored.
 */
class ErrorCollector(private val fragment: EventListFragment) {
    operator fun invoke(event: Any?) {
        if (event != null) fragment.getViewModel().getPastEvents()
    }
}
