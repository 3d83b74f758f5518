/*
 * One observer type serves two sources, and its owner and reference are cast by the callback that
 * fires. SITI bitrate changes expect a VeLiveSitiPsnrWrapper with an RtmpCacheConfig. Vsync events
 * expect a VeLiveVsyncWrapper with a WeakReference to the encode stream, as setupVsyncParameter
 * builds it. Creating it with any other pairing throws ClassCastException on the first callback.
 */
package com.ss.avframework.live.mediastream;

import com.ss.avframework.engine.MediaEncodeStream;
import com.ss.avframework.engine.SITICalculator;
import com.ss.avframework.engine.VsyncModule;
import com.ss.avframework.live.sdkparams.RtmpCacheConfig;

import java.lang.ref.WeakReference;

public final class WrapperObserver implements SITICalculator.ISITIEventObserver, VsyncModule.Observer {

	public final Object owner;
	public final Object reference;

	public WrapperObserver(final Object owner, final Object reference) {
		super();

		this.owner = owner;
		this.reference = reference;
	}

	@Override
	public void onBitrateChanged(int p0, java.lang.String p1) {
		VeLiveSitiPsnrWrapper.invokeBitrateChanged(((VeLiveSitiPsnrWrapper) owner), ((RtmpCacheConfig) reference), p0, p1);
	}

	@Override
	public void onEvent(int p0, int p1, long p2, java.lang.String p3) {
		VeLiveVsyncWrapper.dispatchVsyncEvent(((VeLiveVsyncWrapper) owner), ((WeakReference<MediaEncodeStream>) reference), p0, p1, p2, p3);
	}
}
