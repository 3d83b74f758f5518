package app.live

/**
 * The live room's view model under the name most files of this package use for it.
 */
typealias LiveViewModel = LiveRoomViewModel
