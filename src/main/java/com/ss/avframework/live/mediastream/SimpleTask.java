/*
 * Runnable that takes an owner and no arguments, and runs one of four calls by mode. Mode 0 is the
 * push stream timer tick, mode 1 triggers encoder parameters, mode 2 stops the shared file
 * recorder, and any other mode refreshes the DNS server IP.
 */
package com.ss.avframework.live.mediastream;

public final class SimpleTask implements Runnable {

	private static final int TASK_MODE_0 = 0;
	private static final int TASK_MODE_1 = 1;
	private static final int TASK_MODE_2 = 2;

	public final int mode;
	public final Object owner;

	public SimpleTask(final Object owner, int mode) {
		super();

		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void run() {

		switch(mode) {
			case TASK_MODE_0:
				VeLiveMediaStreamStatisticsProxy.PushStreamResultReporter.onPushStreamTimer(((VeLiveMediaStreamStatisticsProxy.PushStreamResultReporter) owner));
				break;
			case TASK_MODE_1:
				((VeLiveParamsUpdateWrapper) owner).doTriggerEncoderParams();
				break;
			case TASK_MODE_2:
				((VeLiveSharedFileRecorder) owner).stop();
				break;
			// VeLiveUrlWrapper.updateDNSServerIP posts this task with mode 3, so the blocking
			// lookup runs on the misc handler.
			default:
				VeLiveUrlWrapper.invokeDnsUpdate(((VeLiveUrlWrapper) owner));
				break;
		}
	}
}
