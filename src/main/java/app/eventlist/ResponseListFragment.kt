package app.eventlist

import app.socket.MeetingErrorHandler

/**
 * Made by the app's Koin module (ServiceFactory kind 14) with the meeting socket. No screen
 * resolves it, so it holds only that socket.
 */
class ResponseListFragment(val socket: MeetingErrorHandler)
