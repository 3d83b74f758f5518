/*
 * Drives the audio and video mixers of a MediaEditorStream: callers add or remove sinks and
 * tracks, enable mixers, pick origin tracks, set per-track mix descriptions and push mixer
 * parameters, and each base operation returns early while mEditStream is null. Subclasses differ
 * in where mEditStream comes from: MixerFromMediaEditorStream creates its own and routes its
 * mixers into the encode stream's sinks, MixerFromMediaEncodeStream adopts the encode stream
 * itself, and Dummy replaces most operations with empty bodies.
 */
package com.ss.avframework.live.mixer;

import android.text.TextUtils;

import com.ss.avframework.engine.AudioSink;
import com.ss.avframework.engine.AudioTrack;
import com.ss.avframework.engine.MediaEditorStream;
import com.ss.avframework.engine.MediaEncodeStream;
import com.ss.avframework.engine.MediaTrack;
import com.ss.avframework.engine.VideoSink;
import com.ss.avframework.engine.VideoTrack;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.mixer.AudioMixer;
import com.ss.avframework.mixer.Mixer;
import com.ss.avframework.mixer.NativeMixer;
import com.ss.avframework.mixer.VideoMixer;
import com.ss.avframework.utils.TEBundle;

import java.util.List;
import java.util.Map;

public abstract class VeLiveMixerWrapper {
    protected final VeLivePusherConfiguration mConfig;
    protected final VeLiveObjectsBundle mObjBundle;

    /**
     * Stream whose mixers the base operations act on; subclasses assign it, and null turns those
     * operations into no-ops.
     */
    protected MediaEditorStream mEditStream;

    public VeLiveMixerWrapper(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mConfig = config;
        mObjBundle = objBundle;
    }

    /**
     * isVideo picks the mixer, and the sink must be of the matching type: a VideoSink passed with
     * isVideo false is skipped, as is any sink when the mixer is absent.
     */
    public void addMixerSink(Object sink, boolean isVideo) {
        checkThread();

        if(isVideo) {
            VideoMixer videoMixer = mEditStream != null ? mEditStream.getVideoMixer() : null;
            if(videoMixer != null && sink instanceof VideoSink) {
                videoMixer.addVideoSink((VideoSink) sink);
            }
        } else {
            AudioMixer audioMixer = mEditStream != null ? mEditStream.getAudioMixer() : null;
            if(audioMixer != null && sink instanceof AudioSink) {
                audioMixer.addAudioSink((AudioSink) sink);
            }
        }
    }

    /**
     * A null list or a missing edit stream makes this a no-op; otherwise tracks are added in list
     * order.
     */
    public void addTracks(List<MediaTrack> addTracks) {
        checkThread();

        if(mEditStream == null || addTracks == null) return;

        for(MediaTrack track : addTracks) {
            mEditStream.addTrack(track);
        }
    }

    public void enableMixer(boolean enable, boolean isVideo){
        checkThread();

        Mixer targetMixer = mEditStream == null ? null : isVideo ? mEditStream.getVideoMixer() : mEditStream.getAudioMixer();
        if(targetMixer == null) return;

        // setEnable is called only on a real change, so asking for the current state makes no call
        // into the mixer.
        if(targetMixer.enable() != enable) {
            targetMixer.setEnable(enable);
        }
    }

    public abstract void release();

    /**
     * Uses the same type and null guards as addMixerSink.
     */
    public void removeMixerSink(Object sink, boolean isVideo) {
        checkThread();

        if(isVideo) {
            VideoMixer videoMixer = mEditStream != null ? mEditStream.getVideoMixer() : null;
            if(videoMixer != null && sink instanceof VideoSink) {
                videoMixer.removeVideoSink((VideoSink) sink);
            }
        } else {
            AudioMixer audioMixer = mEditStream != null ? mEditStream.getAudioMixer() : null;
            if(audioMixer != null && sink instanceof AudioSink) {
                audioMixer.removeAudioSink((AudioSink) sink);
            }
        }
    }

    public void removeTracks(List<MediaTrack> removeTracks) {
        checkThread();

        if(mEditStream == null || removeTracks == null) return;
        for(MediaTrack track : removeTracks) {
            mEditStream.removeTrack(track);
        }
    }

    public abstract void setMediaEncodeStream(MediaEncodeStream stream);

    /**
     * A null or empty originId returns early without calling either setter.
     */
    public void setOriginTrack(String originId, boolean isVideo) {
        checkThread();

        if(mEditStream == null || TextUtils.isEmpty(originId)) return;
        if(isVideo) {
            mEditStream.setOriginVideoTrack(originId);
        } else {
            mEditStream.setOriginAudioTrack(originId);
        }
    }

    /**
     * Keys are track ids, and each value's runtime type picks the mixer: VideoMixerDescription
     * goes to video, AudioMixerDescription to audio, and entries with an empty id, a null value or
     * any other type are skipped. The map must not be null once an edit stream exists.
     */
    public void updateMixDescription(Map<String, Object> trackDescriptions) {
        checkThread();
        if(mEditStream == null) return;

        for(Map.Entry<String, Object> entry : trackDescriptions.entrySet()) {
            String trackId = entry.getKey();
            Object desc = entry.getValue();
            if(TextUtils.isEmpty(trackId) || desc == null) continue;

            if (desc instanceof VideoMixer.VideoMixerDescription) {
                mEditStream.setVideoMixerDescription(trackId, (VideoMixer.VideoMixerDescription) desc);
            } else if(desc instanceof AudioMixer.AudioMixerDescription) {
                mEditStream.setAudioMixerDescription(trackId, (AudioMixer.AudioMixerDescription) desc);
            }
        }
    }

    /**
     * isVideo true uses the video mixer and false the audio mixer; nothing happens without an edit
     * stream, a mixer manager in mObjBundle, or the chosen mixer.
     */
    public void updateMixerParameter(boolean isVideo) {
        checkThread();

        if(mEditStream == null) return;
        VeLiveMixerManagerImp mixerManager = mObjBundle.getMixerManager();
        NativeMixer mixer = mEditStream != null && mixerManager != null ?
                isVideo ? mEditStream.getVideoMixer() : (NativeMixer) mEditStream.getAudioMixer() : null;
        if(mixer == null) return;

        // Read the current parameters, let the manager adjust them, then write them back.
        TEBundle teBundle = new TEBundle();
        mixer.getParameter(teBundle);
        mixerManager.applyMixerParameter(teBundle, isVideo);
        mixer.setParameter(teBundle);
        // The bundle is released right after setParameter, so applyMixerParameter must not keep
        // it.
        teBundle.release();
    }

    /**
     * Each base operation and both setMediaEncodeStream overrides call this first; its body is
     * empty, so those calls have no effect unless it is overridden.
     */
    public void checkThread() {
    }

    /**
     * Its two extra methods take different parameters from the base ones, so they overload rather
     * than override, and calls through the base signatures still run base code, which returns at
     * once because mEditStream stays null.
     */
    public static class Dummy extends VeLiveMixerWrapper {
        public Dummy(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
            // Both arguments are dropped, so mConfig and mObjBundle are null.
            super(null, null);
        }

        @Override
        public void addMixerSink(Object videoSink, boolean b) {

        }

        @Override
        public void addTracks(List<MediaTrack> addTracks) {

        }

        @Override
        public void enableMixer(boolean bEnable, boolean isVideo) {

        }

        @Override
        public void release() {

        }

        @Override
        public void removeMixerSink(Object sink, boolean video) {

        }

        @Override
        public void removeTracks(List<MediaTrack> removeTracks) {
        }

        @Override
        public void setMediaEncodeStream(MediaEncodeStream stream) {
        }

        @Override
        public void setOriginTrack(String originId, boolean isVideo) {
        }

        public void updateMixDescription(Map<VideoTrack, VideoMixer.VideoMixerDescription> videoDescriptions, Map<AudioTrack, AudioMixer.AudioMixerDescription> audioDescriptions) {
        }

        public void updateMixerParameter(boolean bUseGLThread, boolean isVideo) {
        }
    }

    /**
     * Owns a MediaEditorStream made by the engine factory and feeds the encode stream from its
     * mixers, while the encode stream's own mixers are switched off.
     */
    public static class MixerFromMediaEditorStream extends VeLiveMixerWrapper {

        /**
         * Encode stream that currently takes the mixers' output; kept so its sinks can be detached
         * when it is replaced.
         */
        private MediaEncodeStream mEncodeStream;

        public MixerFromMediaEditorStream(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
            super(config, objBundle);
            mEditStream = objBundle.getMediaEngineFactory().createMediaEditStream();
            // Action 4 refreshes the parameters of both mixers on the work thread.
            mObjBundle.getWorkHandler().post(new StreamReleaseTask(this, 4));
        }

        public static void updateBothMixers(VeLiveMixerWrapper.MixerFromMediaEditorStream stream) {
            stream.updateMixers();
        }

        /**
         * Nulls the stream after releasing it, so later calls become no-ops and a second release
         * does nothing.
         */
        @Override
        public void release() {
            checkThread();

            if(mEditStream != null) {
                mEditStream.release();
                mEditStream = null;
            }
        }

        @Override
        public void setMediaEncodeStream(MediaEncodeStream stream) {
            checkThread();

            // Disables the incoming encode stream's own mixers; the edit stream's mixers feed its
            // sinks below instead.
            if(stream != null) {
                Mixer videoMixer = stream.getVideoMixer();
                Mixer audioMixer = stream.getAudioMixer();
                if (videoMixer != null) {
                    videoMixer.setEnable(false);
                }
                if (audioMixer != null) {
                    audioMixer.setEnable(false);
                }
            }

            VideoMixer videoMixer = mEditStream != null ? mEditStream.getVideoMixer() : null;
            AudioMixer audioMixer = mEditStream != null ? mEditStream.getAudioMixer() : null;
            // The previous encoder's sink is detached before the new one is attached, so switching
            // encoders never leaves both attached, and passing null just detaches.
            if(videoMixer != null) {
                VideoSink prevSink = mEncodeStream != null ? mEncodeStream.getVideoSink() : null;
                if(prevSink != null) {
                    videoMixer.removeVideoSink(prevSink);
                }
                VideoSink currSink = stream != null ? stream.getVideoSink() : null;
                if(currSink != null) {
                    videoMixer.addVideoSink(currSink);
                }

            }
            if(audioMixer != null) {
                AudioSink prevSink = mEncodeStream != null ? mEncodeStream.getAudioSink() : null;
                if(prevSink != null) {
                    audioMixer.removeAudioSink(prevSink);
                }
                AudioSink currSink = stream != null ? stream.getAudioSink() : null;
                if(currSink != null) {
                    audioMixer.addAudioSink(currSink);
                }
            }

            mEncodeStream = stream;
        }

        /**
         * Video first, then audio; each call returns early on its own if its mixer or the manager
         * is missing.
         */
        private void updateMixers() {
            updateMixerParameter(true);
            updateMixerParameter(false);
        }
    }

    /**
     * Uses the encode stream itself as mEditStream, so sink, track and description calls act on
     * the encoder's own mixers, and release does nothing.
     */
    public static class MixerFromMediaEncodeStream extends VeLiveMixerWrapper {

        public MixerFromMediaEncodeStream(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
            super(config, objBundle);
        }

        @Override
        public void setMediaEncodeStream(MediaEncodeStream stream) {
            checkThread();

            // A non-null stream is stored before fullyUpdateTracks, so the wrapper already holds
            // it during that call; on null the previous stream stays until the call returns and is
            // cleared afterward. The flag passed is true only when a stream is given.
            if(stream != null) {
                mEditStream = stream;
            }

            VeLiveMixerManagerImp mixerManager = mObjBundle.getMixerManager();
            if(mixerManager != null) {
                mixerManager.fullyUpdateTracks(stream != null);
            }

            mEditStream = stream;
        }

        @Override
        public void release() {
        }

    }
}
