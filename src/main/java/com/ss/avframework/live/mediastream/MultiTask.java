/*
 * Runnable that carries an owner and a single untyped argument, and picks one of five calls by
 * mode. Mode 0 delivers a SITI result bundle. Mode 1 starts a bandwidth probe with a DNS resolver.
 * Modes 2 and 3 start the media stream with several URLs or one URL. Any other mode hands probe
 * flags to the probe wrapper.
 */
package com.ss.avframework.live.mediastream;

import com.ss.avframework.utils.TEBundle;
import com.ss.optimizer.live.sdk.dns.IDns;

public final class MultiTask implements Runnable {

	private static final int TASK_MODE_0 = 0;
	private static final int TASK_MODE_1 = 1;
	private static final int TASK_MODE_2 = 2;
	private static final int TASK_MODE_3 = 3;
	private static final int TASK_MODE_4 = 4;

	public final int mode;
	public final Object owner;
	public final Object arg;

	public MultiTask(final int mode, final Object owner, final Object arg) {
		super();

		this.mode = mode;
		this.owner = owner;
		this.arg = arg;
	}


	/**
	 * Kept as a separate method only so the mode 1 branch stays short. It casts the same owner and
	 * argument as the inline branches do.
	 */
	private final void applyDns() {
		VeLiveUploadBWProbeWrapper.invokeProbeWithDns(((VeLiveUploadBWProbeWrapper)owner), ((IDns) this.arg));
	}

	@Override
	public final void run() {

		switch(mode) {
			case TASK_MODE_0:
				VeLiveSitiPsnrWrapper.invokeSitiResult(((VeLiveSitiPsnrWrapper) owner), ((TEBundle) arg));
				break;
			case TASK_MODE_1:
				applyDns();
				break;
			case TASK_MODE_2:
				VeLiveMediaStreamWrapper.invokeAsyncStartWithUrls(((VeLiveMediaStreamWrapper) owner), ((String[]) arg));
				break;
			case TASK_MODE_3:
				VeLiveMediaStreamWrapper.invokeAsyncStartWithUrl(((VeLiveMediaStreamWrapper) owner), ((String) arg));
				break;
			// The owner is passed without a cast here, so the probe wrapper's static method takes
			// any Object.
			default:
				VeLiveUploadBWProbeWrapper.invokeProbeWithFlags(owner, ((boolean[]) arg));
				break;
		}
	}
}
