package app.minigame2

/** The game screen's name for its event handler: the kind picks what each callback does. */
typealias EnableEchoTask = MiniGameEventHandler
