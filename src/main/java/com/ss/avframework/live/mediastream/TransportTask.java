/*
 * Runnable that starts the transport through the transport wrapper in mode 0, or stops it in any
 * other mode.
 */
package com.ss.avframework.live.mediastream;

public final class TransportTask implements Runnable {

	private static final int TASK_MODE_0 = 0;
	private static final int TASK_MODE_1 = 1;

	public final int mode;
	public final VeLiveTransportWrapper wrapper;

	public TransportTask(final VeLiveTransportWrapper wrapper, int mode) {
		super();

		this.mode = mode;
		this.wrapper = wrapper;
	}

	@Override
	public final void run() {

		switch(mode) {
			case TASK_MODE_0:
				VeLiveTransportWrapper.invokeTransportStart(wrapper);
				break;
			default:
				VeLiveTransportWrapper.invokeTransportStop(wrapper);
				break;
		}
	}
}
