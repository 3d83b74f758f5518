/*
 * A single listener for both the stall recorder and the RTMP reconnect helper. Both interfaces
 * declare the same onMessage(int, int, long, String), so one method serves either role. Mode 0
 * forwards the message to the stall recorder wrapper, and any other mode to the reconnect helper's
 * asynchronous handler.
 */
package com.ss.avframework.live.mediastream;

import com.ss.avframework.transport.PushStreamStallRecorder;
import com.ss.avframework.transport.RTMPReconnectHelper;

public final class StallEventListener implements PushStreamStallRecorder.Listener, RTMPReconnectHelper.Listener {

	private static final int TASK_MODE_0 = 0;
	private static final int TASK_MODE_1 = 1;

	public final int mode;
	public final Object owner;

	/**
	 * The owner must match the mode: the stall recorder wrapper for mode 0, and the reconnect
	 * helper otherwise.
	 */
	public StallEventListener(final Object owner, int mode) {
		super();

		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onMessage(int param1, int param2, long param3, String param4) {

		switch(mode) {
			case TASK_MODE_0:
				VeLiveMediaStreamStatisticsProxy.PushStreamStallRecorderWrapper.forwardTransportEvent(((VeLiveMediaStreamStatisticsProxy.PushStreamStallRecorderWrapper) owner), param1, param2, param3, param4);
				break;
			default:
				VeLiveTransportWrapper.ReconnectHelper.invokeAsyncReconnectMessage(((VeLiveTransportWrapper.ReconnectHelper) owner), param1, param2, param3, param4);
				break;
		}
	}
}
