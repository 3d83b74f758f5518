/*
 * Runnable that releases the media stream wrapper in mode 0, stops it asynchronously in mode 1,
 * and requests a key frame in any other mode.
 */
package com.ss.avframework.live.mediastream;

public final class WrapperTask implements Runnable {

	private static final int TASK_MODE_0 = 0;
	private static final int TASK_MODE_1 = 1;

	public final int mode;
	public final VeLiveMediaStreamWrapper wrapper;

	public WrapperTask(final VeLiveMediaStreamWrapper wrapper, int mode) {
		super();

		this.mode = mode;
		this.wrapper = wrapper;
	}

	@Override
	public final void run() {

		switch(mode) {
			case TASK_MODE_0:
				wrapper.release();
				break;
			case TASK_MODE_1:
				VeLiveMediaStreamWrapper.invokeAsyncStop(wrapper);
				break;
			default:
				wrapper.requestKeyFrame();
				break;
		}
	}
}
