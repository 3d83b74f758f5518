package app.eventlist

/** Hands each list the view model loads to the screen's adapter. */
class ListStateCollector(private val fragment: EventListFragment) {
    operator fun invoke(list: List<Any>) = fragment.adapter.submitData(list)
}
