/*
 * Runnable with two typed constructors, each of which fixes its own mode. One adapts the encode
 * frame rate on the params update wrapper. The other delivers a probe result to the upload
 * bandwidth probe wrapper.
 */
package com.ss.avframework.live.mediastream;

public final class ParamsOrProbeTask implements Runnable {

	private static final int TASK_MODE_0 = 0;
	private static final int TASK_MODE_1 = 1;

	public final int mode;
	public final Object target;
	public final String text;
	public final int intValue;

	/**
	 * The two constructors are told apart only by the order of their parameters: (int, String)
	 * gives mode 0, and (String, int) below gives mode 1.
	 */
	public ParamsOrProbeTask(final VeLiveParamsUpdateWrapper target, final int intValue, final String text) {
		super();

		this.mode = TASK_MODE_0;
		this.target = target;
		this.intValue = intValue;
		this.text = text;
	}

	public ParamsOrProbeTask(final VeLiveUploadBWProbeWrapper target, final String text, final int intValue) {
		super();

		this.mode = TASK_MODE_1;
		this.target = target;
		this.text = text;
		this.intValue = intValue;
	}

	@Override
	public final void run() {

		switch(mode) {
			case TASK_MODE_0:
				((VeLiveParamsUpdateWrapper) target).adaptVideoFpsForEncode(intValue, text);
				break;
			default:
				VeLiveUploadBWProbeWrapper.invokeProbeResult(((VeLiveUploadBWProbeWrapper) target), text, intValue);
				break;
		}
	}
}
