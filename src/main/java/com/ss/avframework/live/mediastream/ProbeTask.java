/*
 * Runnable that starts an upload bandwidth probe in mode 0, or finishes it in any other mode, by
 * calling the probe wrapper's static entry points.
 */
package com.ss.avframework.live.mediastream;

public final class ProbeTask implements Runnable {

	private static final int TASK_MODE_0 = 0;
	private static final int TASK_MODE_1 = 1;

	public final int mode;
	public final VeLiveUploadBWProbeWrapper wrapper;

	public ProbeTask(final VeLiveUploadBWProbeWrapper wrapper, int mode) {
		super();

		this.mode = mode;
		this.wrapper = wrapper;
	}

	@Override
	public final void run() {

		switch(mode) {
			case TASK_MODE_0:
				VeLiveUploadBWProbeWrapper.invokeProbeStart(wrapper);
				break;
			default:
				VeLiveUploadBWProbeWrapper.invokeProbeFinish(wrapper);
				break;
		}
	}
}
