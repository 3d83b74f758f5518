package app.live

import kotlinx.coroutines.flow.StateFlow

/**
 * The room's flows are read as `flow.state.value` by the screens of the live room: the state of a
 * StateFlow is the flow itself.
 */
val <T> StateFlow<T>.state: StateFlow<T>
    get() = this

/** The same flow under the name the room's click handlers read it by. */
val <T> StateFlow<T>.flow: StateFlow<T>
    get() = this
