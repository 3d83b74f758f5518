/*
 * Runnable that defers one of two calls until a handler or executor runs it. Mode 0 fills push
 * statistics through the statistics proxy. Any other mode starts an asynchronous restart on the
 * media stream wrapper.
 */
package com.ss.avframework.live.mediastream;

import com.ss.avframework.live.statistics.VeLivePusherStatisticsExt;

public final class DispatchTask implements Runnable {

	private static final int TASK_MODE_0 = 0;

	public final int mode;
	public final Object owner;
	public final Object firstArg;
	public final Object secondArg;

	public DispatchTask(final Object owner, int mode, final Object arg1, final Object arg2) {
		super();

		this.mode = mode;
		this.owner = owner;
		this.firstArg = arg1;
		this.secondArg = arg2;
	}

	@Override
	public final void run() {

		// The casts are unchecked, so each mode must be created with an owner and arguments of the
		// types its branch expects, or run throws ClassCastException.
		switch(mode) {
			case TASK_MODE_0:
				VeLiveMediaStreamStatisticsProxy.ProxyImpl.fillStatisticsOnWorker(((VeLiveMediaStreamStatisticsProxy.ProxyImpl) owner), ((VeLivePusherStatisticsExt.StaticsReportExt) firstArg), ((VeLivePusherStatisticsExt) secondArg));
				break;
			default:
				VeLiveMediaStreamWrapper.invokeAsyncRestart(((VeLiveMediaStreamWrapper) owner), ((int[]) firstArg), ((Runnable[]) secondArg));
				break;
		}
	}
}
