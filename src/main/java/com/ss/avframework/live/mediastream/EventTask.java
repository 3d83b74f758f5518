/*
 * Runnable that replays an (int, int, long, String) event on a worker. Mode 0 sends it to the
 * transport wrapper, mode 1 to the reconnect helper, and any other mode to the media stream
 * wrapper's encode event handler.
 */
package com.ss.avframework.live.mediastream;

public final class EventTask implements Runnable {

	private static final int TASK_MODE_0 = 0;
	private static final int TASK_MODE_1 = 1;
	private static final int TASK_MODE_2 = 2;

	public final int mode;
	public final Object owner;
	public final int intA;
	public final int intB;
	public final long timestamp;
	public final String message;

	/**
	 * The mode comes last here, after the four event values. Other tasks in this package take the
	 * mode second.
	 */
	public EventTask(final Object owner, int arg0, int arg1, long arg2, String arg3, int mode) {
		super();

		this.mode = mode;
		this.owner = owner;
		this.intA = arg0;
		this.intB = arg1;
		this.timestamp = arg2;
		this.message = arg3;
	}

	@Override
	public final void run() {

		switch(mode) {
			case TASK_MODE_0:
				VeLiveTransportWrapper.invokeAsyncTransportEvent(((VeLiveTransportWrapper) owner), intA, intB, timestamp, message);
				break;
			case TASK_MODE_1:
				VeLiveTransportWrapper.ReconnectHelper.invokeAsyncReconnectMessage(((VeLiveTransportWrapper.ReconnectHelper) owner), intA, intB, timestamp, message);
				break;
			// Mode 2 lands here, and so does any value above it.
			default:
				VeLiveMediaStreamWrapper.invokeAsyncMediaEncodeEvent(((VeLiveMediaStreamWrapper) owner), intA, intB, timestamp, message);
				break;
		}
	}
}
