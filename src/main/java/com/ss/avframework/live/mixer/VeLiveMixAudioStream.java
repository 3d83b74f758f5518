/*
 * Defines the audio sources a mixer can take and builds them. CreateAudioStream picks the kind by
 * stream id: 1 wraps a track owned elsewhere, 2 captures system audio, and any other id accepts
 * pushed frames. It builds the stream on the work handler and hands it back through a one-element
 * array. The system and external kinds each own a capturer that feeds an engine audio track set to
 * the push output format. Their release runs on the work thread and frees the capturer before the
 * track.
 */
package com.ss.avframework.live.mixer;

import android.util.AndroidRuntimeException;

import com.ss.avframework.capture.audio.AudioCapturer;
import com.ss.avframework.engine.AudioTrack;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.live.VeLiveAudioFrame;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.capture.audio.VeLiveSystemAudioRecorder;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.utils.ThreadUtils;
import com.ss.avframework.utils.TimeUtils;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;

abstract class VeLiveMixAudioStream {
    final VeLivePusherConfiguration mConfig;
    final VeLiveObjectsBundle mObjBundle;
    final VeLivePusherDef.VeLiveMixAudioLayout mLayout = new VeLivePusherDef.VeLiveMixAudioLayout();


    public VeLiveMixAudioStream(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle, int streamId) {
        mConfig = config;
        mObjBundle = objBundle;
        mLayout.streamId = streamId;
    }

    public abstract AudioTrack getAudioTrack();
    public abstract void pushExternalAudioFrame(VeLiveAudioFrame audioFrame);
    public abstract void release();

    /**
     * Returns null when a system or external stream is asked for but the bundle has no
     * MediaEngineFactory; the origin stream needs no factory. holder[0] is read once
     * invokeAtFrontUninterruptibly returns, so the result depends on the lambda having run on the
     * work thread by then.
     */
    public static VeLiveMixAudioStream CreateAudioStream(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle, int streamId) {
        VeLiveMixAudioStream[] holder = {null};

        if (streamId == 1) {
            ThreadUtils.invokeAtFrontUninterruptibly(objBundle.getWorkHandler(),
                    () -> createOriginStream(holder, config, objBundle, streamId));
        } else if (streamId == 2) {
            MediaEngineFactory mediaEngineFactory = objBundle.getMediaEngineFactory();
            if (mediaEngineFactory == null) {
                return null;
            }
            ThreadUtils.invokeAtFrontUninterruptibly(objBundle.getWorkHandler(),
                    () -> createSystemStream(holder, config, objBundle, mediaEngineFactory, streamId));
        } else {
            MediaEngineFactory mediaEngineFactory = objBundle.getMediaEngineFactory();
            if (mediaEngineFactory == null) {
                return null;
            }

            ThreadUtils.invokeAtFrontUninterruptibly(objBundle.getWorkHandler(),
                    () -> createExternalStream(holder, config, objBundle, mediaEngineFactory, streamId));
        }
        return holder[0];
    }

    private static void createOriginStream(VeLiveMixAudioStream[] holder,
                                           VeLivePusherConfiguration config,
                                           VeLiveObjectsBundle objBundle,
                                           int streamId) {
        holder[0]= new OriginAudioStream(config, objBundle, streamId);
    }

    private static void createSystemStream(VeLiveMixAudioStream[] holder,
                                           VeLivePusherConfiguration config,
                                           VeLiveObjectsBundle objBundle,
                                           MediaEngineFactory engineFactory,
                                           int streamId) {
        holder[0]= new SystemAudioStream(config, objBundle, engineFactory, streamId);
    }

    private static void createExternalStream(VeLiveMixAudioStream[] holder,
                                             VeLivePusherConfiguration config,
                                             VeLiveObjectsBundle objBundle,
                                             MediaEngineFactory engineFactory,
                                             int streamId) {
        holder[0] = new ExternalAudioStream(config, objBundle, engineFactory, streamId);
    }

    public static class SystemAudioStream extends VeLiveMixAudioStream {
        private SystemAudioCapturer mAudioCapturer;
        private AudioTrack mAudioTrack;

        private SystemAudioStream(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle,
                                  MediaEngineFactory engineFactory, int streamId) {
            super(config, objBundle, streamId);

            // The capturer registers with the system recorder before the track is built on it. The
            // output format comes from the push settings: sample rate, channels and bit depth.
            mAudioCapturer = new SystemAudioCapturer(objBundle);
            mAudioCapturer.start();
            mAudioTrack = engineFactory.createAudioTrack(mAudioCapturer);

            PushBase pushBase = config.getExtraParams().mPushBase;
            mAudioCapturer.setOutputFormat(pushBase.audioSample.value(),
                    pushBase.audioChannel.value(),
                    pushBase.audioBitDepth.value());
        }

        @Override
        public AudioTrack getAudioTrack() {
            return mAudioTrack;
        }

        @Override
        public void pushExternalAudioFrame(VeLiveAudioFrame audioFrame) {
            throw new AndroidRuntimeException("system audio stream does not accept external audio frames.");
        }

        @Override
        public void release() {
            // release on the work thread
            if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
                // Off the work thread the call only posts itself and returns, and teardown happens
                // later. Setting each field to null makes a repeated release a no-op.
                mObjBundle.getWorkHandler().post(this::release);
                return;
            }

            // The capturer is stopped, which detaches it from the recorder, and released before the
            // track that consumes it is released.
            if (mAudioCapturer != null) {
                mAudioCapturer.stop();
                mAudioCapturer.release();
                mAudioCapturer = null;
            }

            if (mAudioTrack != null) {
                mAudioTrack.release();
                mAudioTrack = null;
            }
        }
    }

    /**
     * Bridges system recorder callbacks into the engine capture path. mStatus follows those
     * callbacks: 0 before any callback, 1 after start, 2 after stop, and negative after an error.
     */
    public static class SystemAudioCapturer extends AudioCapturer implements VeLiveSystemAudioRecorder.SystemAudioCaptureObserver {
        private final VeLiveObjectsBundle mObjBundle;
        private int mStatus = 0;


        public SystemAudioCapturer(VeLiveObjectsBundle objBundle) {
            mObjBundle = objBundle;
        }

        @Override
        public int updateChannel() {
            return 0;
        }

        @Override
        public void onAudioCaptureError(int errorCode, Exception e) {
            // The sign is forced negative whatever the code's sign, so error code 7 and error code
            // -7 both give status -7.
            mStatus = -1 * Math.abs(errorCode);
        }

        @Override
        public void onAudioCaptureStarted() {
            mStatus = 1;
        }

        @Override
        public void onAudioCaptureStopped() {
            mStatus = 2;
        }

        @Override
        public void onData(ByteBuffer buff, int nSamples, int sampleRate, int nChannel, long timestamp) {
            // forward data only while capturing is started
            if (mStatus == 1) {
                super.nativeOnData(buff, nSamples, sampleRate, nChannel, timestamp);
            }
        }

        @Override
        public void start() {
            // Without a system recorder in the bundle the capturer never registers, so its status
            // stays 0 and onData never forwards anything.
            VeLiveSystemAudioRecorder systemAudioRecorder = mObjBundle.getSystemAudioRecorder();
            if (systemAudioRecorder != null) {
                systemAudioRecorder.addObserver(this);
            }
        }

        @Override
        public int status() {
            return mStatus;
        }

        @Override
        public void stop() {
            // Removing the observer stops further callbacks, but mStatus keeps whatever the last
            // callback set.
            VeLiveSystemAudioRecorder systemAudioRecorder = mObjBundle.getSystemAudioRecorder();
            if (systemAudioRecorder != null) {
                systemAudioRecorder.removeObserver(this);
            }
        }
    }

    /**
     * Refers to a track owned elsewhere, and holds it only weakly. getAudioTrack therefore returns
     * null once that track has been collected, or after it was set with hold false.
     */
    public static class OriginAudioStream extends VeLiveMixAudioStream {
        private WeakReference<AudioTrack> mAudioTrack = new WeakReference<>(null);

        public OriginAudioStream(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle, int streamId) {
            super(config, objBundle, streamId);
        }

        @Override
        public AudioTrack getAudioTrack() {
            return mAudioTrack != null
                    ? mAudioTrack.get()
                    : null;
        }

        @Override
        public void pushExternalAudioFrame(VeLiveAudioFrame audioFrame) {
            throw new AndroidRuntimeException("origin audio stream does not accept external audio frames.");
        }

        /**
         * The track is not owned here, so release leaves it untouched.
         */
        @Override
        public void release() {
            // nothing to do
        }

        /**
         * hold false clears the reference instead of storing audioTrack, while hold true replaces
         * any earlier track.
         */
        public void setAudioTrack(AudioTrack audioTrack, boolean hold) {
            AudioTrack lastAt = mAudioTrack.get();
            mAudioTrack = new WeakReference<>(hold ? audioTrack : null);
        }
    }

    public static class ExternalAudioStream extends VeLiveMixAudioStream {
        private ExternalAudioCapturer mAudioCapturer;
        private AudioTrack mAudioTrack;

        private ExternalAudioStream(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle,
                                    MediaEngineFactory engineFactory, int streamId) {
            super(config, objBundle, streamId);

            // The capturer is never started, because its start is empty and onFrame works without
            // it.
            mAudioCapturer = new ExternalAudioCapturer(objBundle);
            mAudioTrack = engineFactory.createAudioTrack(mAudioCapturer);

            PushBase pushBase = config.getExtraParams().mPushBase;
            mAudioCapturer.setOutputFormat(pushBase.audioSample.value(),
                    pushBase.audioChannel.value(),
                    pushBase.audioBitDepth.value());
        }

        @Override
        public AudioTrack getAudioTrack() {
            return mAudioTrack;
        }

        @Override
        public synchronized void pushExternalAudioFrame(VeLiveAudioFrame audioFrame) {
            if (mAudioCapturer != null) {
                mAudioCapturer.onFrame(audioFrame);
            }
        }

        @Override
        public synchronized void release() {
            // An off-thread call only posts itself. The posted run takes the lock again on the
            // work thread before tearing down.
            if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
                mObjBundle.getWorkHandler().post(this::release);
                return;
            }

            if (mAudioCapturer != null) {
                mAudioCapturer.stop();
                mAudioCapturer.release();
                mAudioCapturer = null;
            }

            if (mAudioTrack != null) {
                mAudioTrack.release();
                mAudioTrack = null;
            }
        }
    }

    /**
     * Turns pushed PCM frames into engine data, with timestamps generated from sample counts
     * rather than taken from the frame pts. A frame exactly 10 ms long goes straight through when
     * nothing is buffered; any other frame is sliced into 10 ms fragments, and a partial fragment
     * is carried across calls. The fields hold the running timestamp in microseconds and the
     * partial fragment together with the format it was filled in.
     */
    public static class ExternalAudioCapturer extends AudioCapturer {
        private final VeLiveObjectsBundle mObjBundle;

        private double mLastPtsUs;
        private ByteBuffer mFragment;
        private int mFragSampleRate;
        private int mFragChannel;

        public ExternalAudioCapturer(VeLiveObjectsBundle objBundle) {
            mObjBundle = objBundle;
        }

        public void onFrame(VeLiveAudioFrame audioFrame) {
            // Frames that fail the legality check are dropped without advancing the timestamp.
            if (!audioFrame.checkFrameLegal()) {
                return;
            }

            int sampleRate = audioFrame.getSampleRate().value();
            int nChannel = audioFrame.getChannels().value();
            int nSamplesPerChannel = audioFrame.getSamplesPerChannel();

            long nowUs = TimeUtils.currentTimeUs();
            // advance the timestamp according to number of samples.
            mLastPtsUs += (nSamplesPerChannel * 1000000L * 1.0 / sampleRate);
            // Example: 1024 samples at 44100 Hz add about 23219.95 us. Keeping the sum as a double
            // keeps that fraction from being lost on each frame. The first frame always triggers
            // the reset, because the sum starts at 0.
            long currTimestamp = (long) mLastPtsUs;

            // check and regulate the timestamp
            if (Math.abs(currTimestamp - nowUs) >= 1000000L) {
                // restart the timestamp if it's out-of-bounds.
                mLastPtsUs = nowUs;
            }

            // Also runs on the first frame, since both fields start at 0. A change of rate or
            // channel count drops the partial fragment, because its bytes cannot be joined to data
            // in the new format.
            if (mFragSampleRate != sampleRate || mFragChannel != nChannel) {
                mFragment = null;
                mFragSampleRate = sampleRate;
                mFragChannel = nChannel;
            }

            // A 10 ms frame has sample rate / 100 samples, such as 480 at 48000 Hz. Any other
            // size, or any leftover fragment, sends the frame through slicing so fragment
            // boundaries stay aligned.
            if (nSamplesPerChannel != (audioFrame.getSampleRate().value() / 100) || mFragment != null) {
                // 1. the input frame is not 10ms long, slice it to 10ms fragments
                // 2. if the remaining data not null, it will convert the continuous audio data to 10ms fragments
                int bytesPer10ms = (int) (sampleRate * nChannel * 20 / 1000);
                // Assumes 2 bytes per sample, since sampleRate * nChannel * 2 * 10 / 1000 is
                // written as *20/1000. At 48000 Hz stereo this gives 1920 bytes and 480 samples
                // per channel.
                int nSamplesPer10ms = (int) (sampleRate * 10 / 1000);
                boolean buffering = (mFragment != null);
                long destTimestamp = (long) mLastPtsUs;
                long deltaTimestamp = 10 * 1000;// 每个10ms音频帧所占据的时间(us)

                ByteBuffer inBuf = audioFrame.getBuffer(true);
                int oldPosition = inBuf.position();
                // The limit covers exactly this frame's 16-bit samples, so bytes past them in the
                // buffer are never sliced. oldLimit is restored after each partial copy.
                int oldLimit = oldPosition + audioFrame.getSamplesPerChannel() * nChannel * 2;
                ((Buffer) inBuf).limit(oldLimit);

                if (buffering) {
                    int preCachedBytes = mFragment.position();
                    // Example: 480 cached bytes at 48000 Hz mono are 480 * 1000000 / 96000 = 5000
                    // us, so the fragment that completes them is stamped 5000 us before the
                    // running timestamp.
                    double cachedUs = preCachedBytes * 1000000L * 1.0 / (sampleRate * nChannel * 2);
                    // recover the remaining timestamp from fragment buffer.
                    destTimestamp -= cachedUs; // the cached bytes started earlier by their duration.
                }

                // Each pass fills the current fragment with at most the bytes it still lacks. A
                // fragment that is not full when the input runs out stays in mFragment for the
                // next call.
                while (inBuf.remaining() > 0) {
                    if (mFragment == null) { // no remaining data
                        mFragment = ByteBuffer.allocateDirect(bytesPer10ms);
                    }

                    int remaining = mFragment.remaining();
                    remaining = Math.min(remaining, inBuf.remaining());

                    // Narrowing the input limit makes put copy only what fits; ByteBuffer.put
                    // throws when the source holds more than the destination has room for.
                    int newLimit = inBuf.position() + remaining;
                    ((Buffer) inBuf).limit(newLimit);
                    mFragment.put(inBuf);
                    ((Buffer) inBuf).limit(oldLimit);

                    // A full fragment is flipped for reading and handed on. mFragment is cleared
                    // first, so the next pass allocates a new buffer instead of writing into the
                    // one just sent.
                    if (mFragment.position() == bytesPer10ms) {
                        ByteBuffer trueBuf = mFragment;
                        this.mFragment = null;

                        ((Buffer) trueBuf).flip();

                        nativeOnData(trueBuf, nSamplesPer10ms, sampleRate, nChannel, destTimestamp);

                        // Fragments cut within one call are stamped t, t+10000, t+20000 us and so
                        // on.
                        destTimestamp += deltaTimestamp;
                    }
                }
            } else { // send directly
                // The timestamp used here has already been advanced by this frame, or reset to the
                // clock.
                nativeOnData(audioFrame.getBuffer(true), nSamplesPerChannel, sampleRate, nChannel, (long) mLastPtsUs);
                return;
            }
        }

        /**
         * status stays 0 and start/stop are empty, so data flows as soon as onFrame is called.
         */
        @Override
        public int status() { return 0; }

        @Override
        public int updateChannel() { return 0; }

        @Override
        public void start() {}

        @Override
        public void stop() {}
    }

}
