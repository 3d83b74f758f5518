/*
 * Runs the DonateChannelSuspend call with amt, msg and search text, then onDone.
 */
package app.space

import app.remote.calls.DonateChannelSuspend

suspend fun SpaceViewModel.UpdateRequest(amt: Int, msg: String, onDone: () -> Unit) {
    app.remote.calls.DonateChannelSuspend(amt, msg, spaceApi, searchText.orEmpty()).invoke()
    onDone()
}
