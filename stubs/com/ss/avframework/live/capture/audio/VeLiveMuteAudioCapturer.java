// Stand-in for the streaming SDK (no public Maven): a capturer that sends 10 ms blocks of silence on the audio
// capture thread while started.
package com.ss.avframework.live.capture.audio;

import android.os.Handler;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.utils.TimeUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class VeLiveMuteAudioCapturer extends VeLiveAudioCapture.VeLiveAudioCaptureBase {
    private static final long BLOCK_MS = 10;
    private final Runnable tick = this::sendBlock;

    public VeLiveMuteAudioCapturer(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        super(config, objBundle);
        mStatus = 0;
    }

    private void sendBlock() {
        if (mStatus != 1) return;
        int sampleRate = mCaptureConfig.sample.value();
        int channels = mCaptureConfig.channel.value();
        int samples = (int) (sampleRate * BLOCK_MS / 1000);
        ByteBuffer block = ByteBuffer.allocateDirect(samples * channels * 2).order(ByteOrder.nativeOrder());
        nativeOnData(block, samples, sampleRate, channels, getUnifiedPtsUs(TimeUtils.currentTimeUs()));
        Handler handler = mObjBundle.getACapHandler();
        if (handler != null) handler.postDelayed(tick, BLOCK_MS);
    }

    @Override
    public synchronized void start() {
        if (mStatus == 1) return;
        mStatus = 1;
        Handler handler = mObjBundle.getACapHandler();
        if (handler != null) handler.post(tick);
    }

    @Override
    public synchronized void stop() {
        if (mStatus != 1) return;
        mStatus = 2;
        Handler handler = mObjBundle.getACapHandler();
        if (handler != null) handler.removeCallbacks(tick);
    }

    @Override
    public synchronized void release() {
        stop();
        super.release();
    }
}
