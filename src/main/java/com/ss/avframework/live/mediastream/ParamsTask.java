package com.ss.avframework.live.mediastream;

import org.json.JSONObject;

/**
 * The wrapper's two JSON tasks: mode 0 is the denoise update's callback after the capture restarts,
 * any other mode the filter update reposted to the work thread. Both pass the same JSON object
 * through unchanged.
 */
public final class ParamsTask implements Runnable {

	private static final int TASK_MODE_0 = 0;
	private static final int TASK_MODE_1 = 1;

	public final int mode;
	public final VeLiveParamsUpdateWrapper wrapper;
	public final JSONObject json;

	public ParamsTask(final VeLiveParamsUpdateWrapper wrapper, final JSONObject json, int mode) {
		super();

		this.mode = mode;
		this.wrapper = wrapper;
		this.json = json;
	}

	@Override
	public final void run() {

		switch(mode) {
			case TASK_MODE_0:
				wrapper.lambdaUpdateVideoDenoiseConfig(json);
				break;
			default:
				wrapper.lambdaUpdateBmfFilterConfig(json);
				break;
		}
	}
}
