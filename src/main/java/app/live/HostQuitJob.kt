package app.live

import app.core2.CoroutineBuilders
import app.eventlist.HostQuitListener
import app.remote.calls.ChannelFetchContinuation

/** Sends [id] through the live repository, reports "/host_quit" for the current event's code, then calls [onDone]. */
private suspend fun LiveViewModel.HostQuitJob(id: String, onDone: () -> Unit) {
    CoroutineBuilders.runRequest(liveRepository, ChannelFetchContinuation(liveRepository, id, null))
    // The "/host_quit" report is skipped when there is no current event or its code is null;
    // onDone still runs.
    currentEvent?.let { l ->
        l.code?.let { code ->
            com.bumptech.glide.LifecycleHelpers.sendMessage(socketClient, code, "/host_quit", 0L, null, null, HostQuitListener(15), 28)
        }
    }
    onDone()
}
