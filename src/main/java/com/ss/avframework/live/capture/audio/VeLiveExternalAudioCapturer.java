/*
 * Takes audio frames pushed in by the app and passes them to the native pipeline in 10 ms pieces.
 * Frames are accepted only while the status is 1, which start sets; stop moves a running capturer
 * to 2. A frame of exactly 10 ms with nothing pending goes straight through. Other sizes are
 * copied into a 10 ms direct buffer that carries leftovers across calls until the format changes.
 * The first frame after each start raises a first-capture-frame notification.
 */
package com.ss.avframework.live.capture.audio;

import com.ss.avframework.live.VeLiveAudioFrame;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;

import java.nio.Buffer;
import java.nio.ByteBuffer;

class VeLiveExternalAudioCapturer extends VeLiveAudioCapture.VeLiveAudioCaptureBase {
    private static final String TAG = VeLiveExternalAudioCapturer.class.getSimpleName();

    /**
     * Set again by start, so the first-frame notification fires once per run.
     */
    private boolean mFirstFrame = true;

    /**
     * Partial 10 ms chunk carried between calls; null when nothing is pending.
     */
    private ByteBuffer mFragment;

    /**
     * Format of the pending data; a frame with a different rate or channel count discards it.
     */
    private int mFragSampleRate;

    private int mFragChannel;

    public VeLiveExternalAudioCapturer(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        super(config, objBundle);

        this.mStatus = 0;
    }

    @Override
    public synchronized void release() {
        stop();
    }

    @Override
    public synchronized void start() {
        if (mStatus == 1)
            return;

        mStatus = 1;
        mFirstFrame = true;
    }

    @Override
    public synchronized void stop() {
        // Only a running capturer (status 1) moves to 2; statuses 0 and 2 are left unchanged.
        if (mStatus != 0 && mStatus != 2) {
            mStatus = 2;
        }
    }

    public int pushExternalAudioFrame(VeLiveAudioFrame frame) {
        // Returns -1 when not running, -2 for an illegal frame and 0 once the frame is accepted.
        if (this.mStatus != 1)
            return -1;

        if (!frame.checkFrameLegal())
            return -2;

        if (mFirstFrame) {
            mFirstFrame = false;
            mObjBundle.getObserverWrapper().onFirstFrame(false, VeLivePusherDef.VeLiveFirstFrameType.VeLiveFirstCaptureFrame, System.currentTimeMillis());
        }
        splitAudioFrameTo10MsAndSend(frame);
        return 0;
    }

    private void splitAudioFrameTo10MsAndSend(VeLiveAudioFrame audioFrame) {
        final long ts = getUnifiedPtsUs(audioFrame.getPts());

        // On a format change, the pending bytes are discarded because they cannot be joined with
        // samples in the new format.
        if (this.mFragSampleRate != audioFrame.getSampleRate().value() || this.mFragChannel != audioFrame.getChannels().value()) {
            this.mFragment = null;
            this.mFragSampleRate = audioFrame.getSampleRate().value();
            this.mFragChannel = audioFrame.getChannels().value();
        }

        // Fast path: at 48000 Hz, a frame of 480 samples per channel is sent as is. It applies
        // only when nothing is pending, so the order of samples is kept.
        if (audioFrame.getSamplesPerChannel() == audioFrame.getSampleRate().value() / 100 && mFragment == null) { // 10ms
            nativeOnData(audioFrame.getBuffer(true), audioFrame.getSamplesPerChannel(),
                    audioFrame.getSampleRate().value(), audioFrame.getChannels().value(), ts);
            return;
        }

        // Bytes per 10 ms are channels × rate × 2 bytes × 10 / 1000. For example, 48 kHz stereo
        // gives 2 × 48000 × 20 / 1000 = 1920 bytes.
        final int fragSize = (int) (mFragChannel * mFragSampleRate * 20 / 1000); // 10ms 数据的字节数（16 位样本）
        final int fragSamples10Ms = (int) (mFragSampleRate * 10 / 1000); // 10ms

        final ByteBuffer buffer = audioFrame.getBuffer(true);
        final int beginPos = buffer.position();
        // Limits the read to exactly the frame's sample bytes, at 2 bytes per sample per channel.
        final int endPos = beginPos + audioFrame.getSamplesPerChannel() * mFragChannel * 2; // 2: bytes per channel sample
        buffer.limit(endPos);

        long fragTs = ts;
        if (mFragment != null) {
            // 它代表缓存区剩余数据的起始点时间戳（单位：微秒）
            fragTs = (long) (ts - mFragment.position() * 1000000L * 1.0 / (mFragSampleRate * mFragChannel * 2L));
        }
        while (buffer.remaining() > 0) {
            // 缓存音频数据
            if (mFragment == null) {
                mFragment = ByteBuffer.allocateDirect(fragSize);
            }
            // 填充多个音频数据帧的缓存区
            int cacheRemaining = mFragment.remaining();
            int available = buffer.remaining();
            int sliceLen = Math.min(cacheRemaining, available);
            // The limit is shrunk for the moment so that put copies no more than fits in the
            // chunk; it is restored right after.
            buffer.limit(buffer.position() + sliceLen);
            mFragment.put(buffer);
            buffer.limit(endPos);
            // 缓存满 10ms 后送出
            if (mFragment.position() == fragSize) {
                ByteBuffer curFrag = mFragment;
                mFragment = null;

                curFrag.flip();
                nativeOnData(curFrag, fragSamples10Ms, mFragSampleRate, mFragChannel, fragTs);
                // Each later chunk in the same call is stamped 10 ms after the previous one.
                fragTs += 10000; // 10000us 10ms
            }
        }
    }
}
