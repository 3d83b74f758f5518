/*
 * Keeps a registry of mixer input streams keyed by integer id, next to a fixed origin video stream
 * and origin audio stream, and keeps the mixer wrapper's set of tracks in step with it. Many
 * public calls first hop onto the work handler's thread. There, streams are registered or removed,
 * their tracks are added to or removed from the wrapper, and layouts are sent as maps keyed by
 * track id. After each track change, checkEnableMix decides from the registries whether the video
 * or audio mixer should run. The wrapper is built lazily and becomes a dummy once release has set
 * the released flag. Mixed output reaches listeners through two frame sinks that
 * checkVideoFrameSink and checkAudioFrameSink attach.
 */
package com.ss.avframework.live.mixer;

import android.os.Build;
import android.text.TextUtils;

import com.ss.avframework.engine.AudioTrack;
import com.ss.avframework.engine.MediaTrack;
import com.ss.avframework.engine.VideoTrack;
import com.ss.avframework.live.VeLiveAudioFrame;
import com.ss.avframework.live.VeLiveMixerManager;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLiveVideoFrame;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.utils.TEBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class VeLiveMixerManagerImp implements VeLiveMixerManager {

    private static final String TAG = "VeLiveMixerManagerImp";

    /**
     * Fixed video ids: 1 always resolves to the origin field, and 2 is the screen stream kept in
     * mVideoStreams.
     */
    static final int VIDEO_STREAM_ID_ORIGIN = 1;
    static final int VIDEO_STREAM_ID_SCREEN = 2;

    /**
     * Fixed audio ids, parallel to the video ones: 1 is the origin field and 2 is the system audio
     * stream in mAudioStreams.
     */
    static final int AUDIO_STREAM_ID_ORIGIN = 1;
    static final int AUDIO_STREAM_ID_SYSTEM_AUDIO = 2;

    ///// config
    private final VeLivePusherConfiguration mConfig;
    private final PushBase mPushBase;
    private final VeLiveObjectsBundle mObjBundle;
    private final VeLiveMixedVideoFrameSink mMixedVideoFrameSink;
    private final VeLiveMixedAudioFrameSink mMixedAudioFrameSink;

    ////// resource
    private VeLiveMixerWrapper mMixerWrapper;
    private VeLiveMixVideoStream.OriginVideoStream mOriginVideoStream;
    private VeLiveMixAudioStream.OriginAudioStream mOriginAudioStream;
    /**
     * Background color in the mixer's own form; it changes only when updateStreamMixDescription
     * converts a color that differs from it.
     */
    private int mVideoMixBgColor = 0;
    /**
     * When true, checkEnableMix keeps the video mixer on even if no extra stream or layout change
     * asks for it.
     */
    private boolean mHorMirror;
    /**
     * Counters start at 3, so dynamic ids never collide with the fixed ids 1 and 2;
     * getAndIncrement hands out 3, 4, 5 and so on per media type.
     */
    private final AtomicInteger mVideoStreamIdCreater = new AtomicInteger(VIDEO_STREAM_ID_SCREEN + 1);
    private final AtomicInteger mAudioStreamIdCreater = new AtomicInteger(AUDIO_STREAM_ID_SYSTEM_AUDIO + 1);
    // Written on the work thread, read from others: each put, get, remove and clear is synchronized.
    private final Map<Integer, VeLiveMixVideoStream> mVideoStreams = Collections.synchronizedMap(new HashMap<>());
    private final Map<Integer, VeLiveMixAudioStream> mAudioStreams = Collections.synchronizedMap(new HashMap<>());
    /**
     * Read only when getMixerWrapper builds a new wrapper; it chooses between the encode-stream
     * and editor-stream variants.
     */
    private boolean mMixDependOnPushStream = false;

    //////// status
    private boolean released;
    /**
     * A private copy of the last description received; its monitor guards both copying into it and
     * reading from it.
     */
    private VeLivePusherDef.VeLiveStreamMixDescription mMixDesc = new VeLivePusherDef.VeLiveStreamMixDescription();

    //////////////////////lifecycle

    public VeLiveMixerManagerImp(VeLivePusherConfiguration configuration, VeLiveObjectsBundle objectsBundle) {
        mConfig = configuration;
        mPushBase = configuration.getExtraParams().mPushBase;
        mMixDependOnPushStream = configuration.getExtraParams().switchParams.getMixDependOnPushStream();
        mObjBundle = objectsBundle;
        // Registers this manager with the shared bundle before any posted work runs.
        mObjBundle.setMixerManager(this);
        // origin streams are created on the work thread
        mObjBundle.getWorkHandler().post(() -> {
            // The cast relies on CreateVideoStream returning an OriginVideoStream for id 1; any
            // other type would throw ClassCastException on the work thread.
            mOriginVideoStream = (VeLiveMixVideoStream.OriginVideoStream) VeLiveMixVideoStream.CreateVideoStream(
                    mConfig, mObjBundle, VIDEO_STREAM_ID_ORIGIN);
            mOriginAudioStream = (VeLiveMixAudioStream.OriginAudioStream) VeLiveMixAudioStream.CreateAudioStream(
                    mConfig, mObjBundle, AUDIO_STREAM_ID_ORIGIN);
        });

        // The sinks are made eagerly and outlive wrapper swaps; they are attached to the mixer
        // only through checkVideoFrameSink and checkAudioFrameSink.
        mMixedVideoFrameSink = new VeLiveMixedVideoFrameSink(objectsBundle);
        mMixedAudioFrameSink = new VeLiveMixedAudioFrameSink(objectsBundle);
    }

    // The work-thread steps that MixerManagerActionTask runs, one per action.

    /** Action 1: sets up the system audio stream (Android 10 and later). */
    static void runStartOriginSystemAudioStream(VeLiveMixerManagerImp manager) {
        manager.startOriginSystemAudioStream();
    }

    /** Action 2: makes sure the screen stream exists. */
    static void runGetOriginScreenStream(VeLiveMixerManagerImp manager) {
        manager.getOriginScreenStream();
    }

    /** Action 3: creates the origin video and audio streams, as the constructor's work-thread step does. */
    static void runCreateOriginStreams(VeLiveMixerManagerImp manager) {
        // Runs on the caller's thread with no posting and overwrites both origin fields directly.
        manager.mOriginVideoStream = (VeLiveMixVideoStream.OriginVideoStream) VeLiveMixVideoStream.CreateVideoStream(
                manager.mConfig, manager.mObjBundle, VIDEO_STREAM_ID_ORIGIN);
        manager.mOriginAudioStream = (VeLiveMixAudioStream.OriginAudioStream) VeLiveMixAudioStream.CreateAudioStream(
                manager.mConfig, manager.mObjBundle, AUDIO_STREAM_ID_ORIGIN);
    }

    /** Action 4: applies the copied mix description. */
    static void runUpdateStreamMixDescription(VeLiveMixerManagerImp manager) {
        // Passing the stored copy means that, on the work thread, the identity check in
        // updateStreamMixDescription skips copying it again.
        manager.updateStreamMixDescription(manager.mMixDesc);
    }

    /** Any other action: takes the system audio stream out of the mix. */
    static void runStopOriginSystemAudioStream(VeLiveMixerManagerImp manager) {
        manager.stopOriginSystemAudioStream();
    }

    /**
     * Synchronized so concurrent callers share one wrapper. For example, a first call before
     * release with mMixDependOnPushStream true builds MixerFromMediaEncodeStream. A call after
     * release either builds a Dummy because release nulled the field, or releases and replaces any
     * live wrapper still held.
     */
    public synchronized VeLiveMixerWrapper getMixerWrapper() {
        if (mMixerWrapper == null) {
            if (released) {
                mMixerWrapper = new VeLiveMixerWrapper.Dummy(mConfig, mObjBundle);
            } else {
                if (mMixDependOnPushStream) {
                    mMixerWrapper = new VeLiveMixerWrapper.MixerFromMediaEncodeStream(mConfig, mObjBundle);
                } else {
                    mMixerWrapper = new VeLiveMixerWrapper.MixerFromMediaEditorStream(mConfig, mObjBundle);
                }
            }
        } else if (released && !(mMixerWrapper instanceof VeLiveMixerWrapper.Dummy)) {
            mMixerWrapper.release();
            mMixerWrapper = new VeLiveMixerWrapper.Dummy(mConfig, mObjBundle);
        }
        return mMixerWrapper;
    }

    public  MediaTrack getOriginTrack(boolean isVideoTrack) {
        // Precondition: the constructor's posted task has already filled the origin fields, and
        // release has not yet cleared them.
        return isVideoTrack ? mOriginVideoStream.getVideoTrack() : mOriginAudioStream.getAudioTrack();
    }

    public void onOriginTrackStatusChange(MediaTrack track, boolean isVideoTrack, boolean adding) {
        // Ignored after release, so no track is added to the dummy wrapper.
        if (released) return;

        HashMap<String, Object> mixerDescriptions = new HashMap<>();
        HashMap<String, Object> pixelAreas = new HashMap<>();

        // The flag and the runtime type must agree; if they don't, no layout is recorded, but the
        // track is still added or removed below.
        if (isVideoTrack && (track instanceof VideoTrack)) {
            mOriginVideoStream.setVideoTrack((VideoTrack)track, adding);
            mixerDescriptions.put(track.id(), mOriginVideoStream.mLayout.toAVFMixDescription());
        } else if (!isVideoTrack && (track instanceof AudioTrack)) {
            mOriginAudioStream.setAudioTrack((AudioTrack)track, adding);
            mixerDescriptions.put(track.id(), mOriginAudioStream.mLayout.toAVFMixDescription());
        }

        VeLiveMixerWrapper mixerWrapper = getMixerWrapper();
        ArrayList<MediaTrack> tracks = new ArrayList<>();
        tracks.add(track);
        // The track is added before it is marked as origin and given its layout, and both of those
        // steps refer to it by track.id().
        if (adding) {
            mixerWrapper.addTracks(tracks);
            mixerWrapper.setOriginTrack(track.id(), isVideoTrack);
            mixerWrapper.updateMixDescription(mixerDescriptions);
        } else {
            mixerWrapper.removeTracks(tracks);
        }
        // Re-evaluated after both adding and removing, because origin changes can change whether
        // mixing is needed.
        checkEnableMix(isVideoTrack);
    }

    public void setVideoMirror(boolean enable) {
        // If the caller is not on the work looper's thread, the same call is reposted with the
        // same argument and this one returns; the rerun passes the check.
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> setVideoMirror(enable));
            return;
        }

        mHorMirror = enable;
        // Only video parameters are refreshed; mHorMirror is what applyMixerParameter writes as
        // vmixer_hor_mirror.
        getMixerWrapper().updateMixerParameter(true);
    }

    /**
     * The order matters here. fullyUpdateTracks(false) runs while released is still false, so it
     * removes every track from the live wrapper, and its enable checks can still read
     * mOriginVideoStream. The wrapper is detached and the flag set before the wrapper is released,
     * so any later getMixerWrapper builds a Dummy.
     */
    public synchronized void release() {
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(this::release);
            return;
        }

        fullyUpdateTracks(false);
        VeLiveMixerWrapper mixerWrapper = mMixerWrapper;
        mMixerWrapper = null;
        released = true;
        // Not null: fullyUpdateTracks just obtained or created the wrapper through
        // getMixerWrapper.
        mixerWrapper.release();
        if (mOriginVideoStream != null) {
            mOriginVideoStream.release();
            mOriginVideoStream = null;
        }
        if (mOriginAudioStream != null) {
            mOriginAudioStream.release();
            mOriginAudioStream = null;
        }

        // Registered streams are released before the maps are cleared, because clearing drops the
        // only references held here.
        for (VeLiveMixVideoStream stream : mVideoStreams.values()) {
            stream.release();
        }
        for (VeLiveMixAudioStream stream : mAudioStreams.values()) {
            stream.release();
        }
        mVideoStreams.clear();
        mAudioStreams.clear();
    }

    ////////////////////////////////////// actions

    @Override
    public int getOriginVideoStream() {
        // Constant ids with no side effects; the origin streams themselves come from the
        // constructor's posted task.
        return VIDEO_STREAM_ID_ORIGIN;
    }

    @Override
    public int getOriginAudioStream() {
        return AUDIO_STREAM_ID_ORIGIN;
    }

    @Override
    public int getOriginSystemAudioStream() {
        return AUDIO_STREAM_ID_SYSTEM_AUDIO;
    }

    @Override
    public int getOriginScreenStream() {
        // The id 2 is returned at once while creation is posted, so the stream may not exist yet
        // when the caller first uses the id. The null check makes repeated calls create it only
        // once.
        mObjBundle.getWorkHandler().post(() -> {
            VeLiveMixVideoStream stream = findVideoStream(VIDEO_STREAM_ID_SCREEN);
            if (stream == null) {
                stream = VeLiveMixVideoStream.CreateVideoStream(mConfig, mObjBundle, VIDEO_STREAM_ID_SCREEN);
                mVideoStreams.put(VIDEO_STREAM_ID_SCREEN, stream);

                ArrayList<MediaTrack> tracks = new ArrayList<>();
                tracks.add(stream.getVideoTrack());
                getMixerWrapper().addTracks(tracks);
                checkEnableMix(true);
            }
        });
        return VIDEO_STREAM_ID_SCREEN;
    }

    @Override
    public int addVideoStream() {
        // The id is taken and the stream built on the caller's thread, and only registration is
        // posted. If creation returns null, the counter has still advanced: the first call returns
        // 3, a failed call uses up 4, and the next success returns 5.
        int id = mVideoStreamIdCreater.getAndIncrement();
        VeLiveMixVideoStream stream = VeLiveMixVideoStream.CreateVideoStream(mConfig, mObjBundle, id);
        if (stream != null) {
            mObjBundle.getWorkHandler().post(() -> {
                mVideoStreams.put(id, stream);
                ArrayList<MediaTrack> tracks = new ArrayList<>();
                tracks.add(stream.getVideoTrack());
                getMixerWrapper().addTracks(tracks);
                checkEnableMix(true);
            });
            // The id returned is the stream layout's streamId, not the local id.
            return stream.mLayout.streamId;
        } else {
            return -1;
        }
    }

    @Override
    public int addAudioStream() {
        int id = mAudioStreamIdCreater.getAndIncrement();
        VeLiveMixAudioStream stream = VeLiveMixAudioStream.CreateAudioStream(mConfig, mObjBundle, id);
        if (stream != null) {
            mObjBundle.getWorkHandler().post(() -> {
                mAudioStreams.put(id, stream);
                ArrayList<MediaTrack> tracks = new ArrayList<>();
                tracks.add(stream.getAudioTrack());
                getMixerWrapper().addTracks(tracks);
                checkEnableMix(false);
            });
            return stream.mLayout.streamId;
        } else {
            return -1;
        }
    }

    @Override
    public int addAudioStream(VeLivePusherDef.VeLiveAudioMixType type) {
        // Push mixing takes the normal path; any other mix type builds a render stream that shares
        // the audio id counter.
        if (type == VeLivePusherDef.VeLiveAudioMixType.VeLiveAudioMixPush) {
            return addAudioStream();
        }
        int id = mAudioStreamIdCreater.getAndIncrement();
        VeLiveMixAudioRenderStream stream = new VeLiveMixAudioRenderStream(mConfig, mObjBundle, id);
        // render streams are only registered, their tracks are not added to the mixer
        mObjBundle.getWorkHandler().post(() -> mAudioStreams.put(id, stream));
        return stream.mLayout.streamId;
    }

    public void startOriginSystemAudioStream() {
        // Below Android 10 (Q) nothing is posted, so a later stop finds no system audio stream and
        // does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        mObjBundle.getWorkHandler().post(() -> {
            VeLiveMixAudioStream stream = findAudioStream(AUDIO_STREAM_ID_SYSTEM_AUDIO);
            if (stream == null) {
                stream = VeLiveMixAudioStream.CreateAudioStream(mConfig, mObjBundle, AUDIO_STREAM_ID_SYSTEM_AUDIO);
                mAudioStreams.put(AUDIO_STREAM_ID_SYSTEM_AUDIO, stream);

                ArrayList<MediaTrack> tracks = new ArrayList<>();
                tracks.add(stream.getAudioTrack());
                getMixerWrapper().addTracks(tracks);
                checkEnableMix(false);
            }
        });
    }

    public void stopOriginSystemAudioStream() {
        mObjBundle.getWorkHandler().post(() -> {
            VeLiveMixAudioStream stream = findAudioStream(AUDIO_STREAM_ID_SYSTEM_AUDIO);
            if (stream != null) {
                // The entry is removed before the track is detached, so checkEnableMix no longer
                // counts it; the stream is released last, after the wrapper has dropped its track.
                VeLiveMixAudioStream removed = mAudioStreams.remove(AUDIO_STREAM_ID_SYSTEM_AUDIO);
                ArrayList<MediaTrack> tracks = new ArrayList<>();
                tracks.add(stream.getAudioTrack());
                getMixerWrapper().removeTracks(tracks);
                checkEnableMix(false);
                removed.release();
            }
        });
    }

    /**
     * Collects every known track, origin and registered, each with its layout keyed by track id.
     * Each call removes them all from the wrapper. With addTracks true, it then adds the same list
     * back and pushes origin marks, descriptions and both parameter sets, which makes it a full
     * resync. With false, it only re-evaluates both mixer enables from the registries.
     */
    public void fullyUpdateTracks(boolean addTracks) {
        ArrayList<MediaTrack> tracks = new ArrayList<>();
        HashMap<String, Object> descriptions = new HashMap<>();
        String originVideoTrackId = null;
        String originAudioTrackId = null;
        MediaTrack originVideoTrack = mOriginVideoStream != null?mOriginVideoStream.getVideoTrack():null;
        if (originVideoTrack != null) {
            tracks.add(originVideoTrack);
            descriptions.put(originVideoTrack.id(), mOriginVideoStream.mLayout.toAVFMixDescription());
            originVideoTrackId = originVideoTrack.id();
        }

        // Null entries and streams without a track are skipped, so they add neither a track nor a
        // description.
        for (VeLiveMixVideoStream item : mVideoStreams.values()) {
            MediaTrack track = item != null ? item.getVideoTrack() : null;
            if (track != null) {
                tracks.add(track);
                descriptions.put(track.id(), item.mLayout.toAVFMixDescription());
            }
        }

        MediaTrack originAudioTrack = mOriginAudioStream != null?mOriginAudioStream.getAudioTrack():null;
        if (originAudioTrack != null) {
            tracks.add(originAudioTrack);
            descriptions.put(originAudioTrack.id(), mOriginAudioStream.mLayout.toAVFMixDescription());
            originAudioTrackId = originAudioTrack.id();
        }

        for (VeLiveMixAudioStream item : mAudioStreams.values()) {
            MediaTrack track = item != null ? item.getAudioTrack() : null;
            if (track != null) {
                tracks.add(track);
                descriptions.put(track.id(), item.mLayout.toAVFMixDescription());
            }
        }

        VeLiveMixerWrapper mixerWrapper = getMixerWrapper();

        // Removal always comes first, so the re-add that follows starts from the full list rather
        // than adding on top of it.
        mixerWrapper.removeTracks(tracks);
        if (addTracks) {
            mixerWrapper.addTracks(tracks);
            // Origin marks are sent only when an origin track existed, because the ids stay null
            // otherwise.
            if (!TextUtils.isEmpty(originVideoTrackId)) {
                mixerWrapper.setOriginTrack(originVideoTrackId, true);
            }
            if (!TextUtils.isEmpty(originAudioTrackId)) {
                mixerWrapper.setOriginTrack(originAudioTrackId, false);
            }
            mixerWrapper.updateMixDescription(descriptions);
            mixerWrapper.updateMixerParameter(true);
            mixerWrapper.updateMixerParameter(false);
        } else {
            checkEnableMix(true);
            checkEnableMix(false);
        }
    }

    /**
     * Called with the bundle of mixer settings. For video, the mixer enable is re-evaluated first,
     * then size comes from the push settings, while color and mirror come from this manager.
     * draw_with_diff_size is always set to true. For audio, only the enable is re-evaluated and
     * the bundle is left untouched.
     */
    public void applyMixerParameter(TEBundle bundle, boolean bAVStreamMixing) {
        if (bAVStreamMixing) {
            checkEnableMix(true);
            bundle.setInt("vmixer_width", mPushBase.getWidth());
            bundle.setInt("vmixer_height", mPushBase.getHeight());
            bundle.setInt("vmixer_bg_color", mVideoMixBgColor);
            bundle.setBool("vmixer_hor_mirror", mHorMirror);
            bundle.setBool("vmixer_planar_render", mPushBase.publishPlanarRender);
            bundle.setBool("draw_with_diff_size", true);
            bundle.setBool("vmixer_clear_stencil", mPushBase.clearStencilWhenResize);
        } else {
            checkEnableMix(false);
        }
    }

    /**
     * Attaches or detaches the mixed video sink on the work thread; the boolean true passed to the
     * wrapper selects the video side.
     */
    public void checkVideoFrameSink(boolean added) {
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> checkVideoFrameSink(added));
            return;
        }

        if (added) {
            getMixerWrapper().addMixerSink(mMixedVideoFrameSink, true);
        } else {
            getMixerWrapper().removeMixerSink(mMixedVideoFrameSink, true);
        }
    }

    /**
     * Same as the video variant, but passes false to the wrapper to select the audio side.
     */
    public void checkAudioFrameSink(boolean added) {
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> checkAudioFrameSink(added));
            return;
        }

        if (added) {
            getMixerWrapper().addMixerSink(mMixedAudioFrameSink, false);
        } else {
            getMixerWrapper().removeMixerSink(mMixedAudioFrameSink, false);
        }
    }

    /**
     * Listeners are held by the sink itself, so they survive sink attach and detach cycles.
     */
    public void addPreEncodeFrameListener(VeLivePusherDef.VeLiveVideoFrameListener listener) {
        mMixedVideoFrameSink.addListener(listener);
    }

    public void removeFrameListener(VeLivePusherDef.VeLiveVideoFrameListener listener) {
        mMixedVideoFrameSink.removeListener(listener);
    }

    public void addPreEncodeFrameListener(VeLivePusherDef.VeLiveAudioFrameListener listener) {
        mMixedAudioFrameSink.addListener(listener);
    }

    public void removeFrameListener(VeLivePusherDef.VeLiveAudioFrameListener listener) {
        mMixedAudioFrameSink.removeListener(listener);
    }

    /**
     * Affects only a wrapper built later by getMixerWrapper; an existing wrapper is kept.
     */
    public void setMixDependOnPushStream(boolean enable) {
        mMixDependOnPushStream = enable;
    }

    @Override
    public void removeVideoStream(int streamId) {
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> removeVideoStream(streamId));
            return;
        }

        // The origin id is ignored because the origin lives in a field, not in the map.
        if (streamId == VIDEO_STREAM_ID_ORIGIN) return;
        VeLiveMixVideoStream stream = mVideoStreams.remove(streamId);
        // The stream is released even when it has no track, but only a stream with a track
        // triggers mixer removal and an enable re-check.
        if (stream != null) {
            if (stream.getVideoTrack() != null) {
                ArrayList<MediaTrack> tracks = new ArrayList<>();
                tracks.add(stream.getVideoTrack());
                getMixerWrapper().removeTracks(tracks);
                checkEnableMix(true);
            }
            stream.release();
        }
    }

    @Override
    public void removeAudioStream(int streamId) {
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getWorkHandler().post(() -> removeAudioStream(streamId));
            return;
        }

        // As with video, the origin audio id is never removed here.
        if (streamId == AUDIO_STREAM_ID_ORIGIN) return;
        VeLiveMixAudioStream stream = mAudioStreams.remove(streamId);
        if (stream != null) {
            if (stream.getAudioTrack() != null) {
                ArrayList<MediaTrack> tracks = new ArrayList<>();
                tracks.add(stream.getAudioTrack());
                getMixerWrapper().removeTracks(tracks);
                checkEnableMix(false);
            }
            stream.release();
        }
    }


    @Override
    public void sendCustomVideoFrame(VeLiveVideoFrame videoFrame, int streamId) {
        // Callable from any thread. Frames for unknown ids are dropped, which includes an id that
        // addVideoStream just returned but whose posted registration has not run yet.
        VeLiveMixVideoStream stream = findVideoStream(streamId);
        if (stream != null) {
            stream.pushExternalVideoFrame(videoFrame);
        }
    }

    @Override
    public void sendCustomAudioFrame(VeLiveAudioFrame audioFrame, int streamId) {
        // Same lookup as video; frames for unknown or not yet registered ids are dropped.
        VeLiveMixAudioStream stream = findAudioStream(streamId);
        if (stream != null) {
            stream.pushExternalAudioFrame(audioFrame);
        }
    }

    @Override
    public void updateStreamMixDescription(VeLivePusherDef.VeLiveStreamMixDescription mixDescription) {
        // Off the work thread, the argument is copied at once on the caller's thread, so later
        // edits to the caller's object don't reach the posted run. The run then uses the stored
        // copy.
        if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
            deepCopyStreamMixDescription(mixDescription);
            mObjBundle.getWorkHandler().post(() -> updateStreamMixDescription(mMixDesc));
            return;
        }
        if (mixDescription != mMixDesc) {
            deepCopyStreamMixDescription(mixDescription);
        }

        HashMap<String, Object> descriptions = new HashMap<>();
        // The lock is held while reading, so a copy made by another caller cannot clear these
        // lists in the middle of the loop.
        synchronized (mMixDesc) {
            for (VeLivePusherDef.VeLiveMixVideoLayout layout : mMixDesc.mixVideoStreams) {
                VeLiveMixVideoStream stream = null;
                if (layout != null) {
                    stream = findVideoStream(layout.streamId);
                }
                // Layouts naming an unknown stream id are skipped, and a stream without a track is
                // updated but gets no description entry.
                if (stream != null) {
                    stream.mLayout.update(layout);
                    if (stream.getVideoTrack() != null) {
                        descriptions.put(stream.getVideoTrack().id(), stream.mLayout.toAVFMixDescription());
                    }
                }
            }
            for (VeLivePusherDef.VeLiveMixAudioLayout layout : mMixDesc.mixAudioStreams) {
                VeLiveMixAudioStream stream = null;
                if (layout != null) {
                    stream = findAudioStream(layout.streamId);
                }
                if (stream != null) {
                    // A render stream takes the layout directly and adds no description, because
                    // its track is never in the mixer.
                    if (stream instanceof VeLiveMixAudioRenderStream) {
                        ((VeLiveMixAudioRenderStream) stream).updateMixAudioLayout(layout);
                    } else {
                        stream.mLayout.update(layout);
                        if (stream.getAudioTrack() != null) {
                            descriptions.put(stream.getAudioTrack().id(), stream.mLayout.toAVFMixDescription());
                        }
                    }
                }
            }
        }

        // The map is sent even when empty.
        getMixerWrapper().updateMixDescription(descriptions);
        // A null conversion, or a color equal to the current one, skips the video parameter
        // refresh.
        Integer mixBgColor = VeLivePusherDef.VeLiveStreamMixDescription.toAVFBackgroundColor(mMixDesc.backgroundColor);
        if (mixBgColor != null && mixBgColor != mVideoMixBgColor) {
            mVideoMixBgColor = mixBgColor;
            getMixerWrapper().updateMixerParameter(true);
        }
    }
    /**
     * Video mixing is on if any extra video stream is registered, even one without a track, if
     * mirroring is on, or if the origin layout differs from the default. Audio mixing needs a
     * registered stream with a non-null track. The origin audio alone never enables it, because
     * the origin is not in the map.
     */
    private void checkEnableMix(boolean isVideo) {
        if (isVideo) {
            getMixerWrapper().enableMixer(!mVideoStreams.isEmpty() || mHorMirror || isOriginVideoStreamLayoutUpdated(), true);
        } else {
            boolean hasStream = false;
            for (VeLiveMixAudioStream stream: mAudioStreams.values()) {
                if (stream != null && stream.getAudioTrack() != null) {
                    hasStream = true;
                    break;
                }
            }
            getMixerWrapper().enableMixer(hasStream, false);
        }
    }

    /**
     * The default is x=0, y=0, width=1, height=1, alpha=1, zOrder=0 with fill mode; any single
     * field off it, such as width 0.5, counts as updated.
     */
    private boolean isOriginVideoStreamLayoutUpdated() {
        VeLivePusherDef.VeLiveMixVideoLayout layout = mOriginVideoStream.mLayout;
        return (layout.x != 0 ||
                   layout.y != 0 ||
                   layout.width != 1 ||
                   layout.height != 1 ||
                   layout.alpha != 1 ||
                   layout.zOrder != 0 ||
                   layout.renderMode != VeLivePusherDef.VeLivePusherRenderMode.VeLivePusherRenderModeFill);
    }
    /**
     * Rebuilds both lists from new layout objects, so the stored copy shares no layout instance
     * with the caller. streamId is set separately before update copies the remaining fields.
     */
    private void deepCopyStreamMixDescription(VeLivePusherDef.VeLiveStreamMixDescription mixDescription) {
        synchronized (mMixDesc) {
            mMixDesc.mixVideoStreams.clear();
            for (VeLivePusherDef.VeLiveMixVideoLayout layout : mixDescription.mixVideoStreams) {
                VeLivePusherDef.VeLiveMixVideoLayout newLayout = new VeLivePusherDef.VeLiveMixVideoLayout();
                newLayout.streamId = layout.streamId;
                newLayout.update(layout);
                mMixDesc.mixVideoStreams.add(newLayout);
            }

            mMixDesc.mixAudioStreams.clear();
            for (VeLivePusherDef.VeLiveMixAudioLayout layout : mixDescription.mixAudioStreams) {
                VeLivePusherDef.VeLiveMixAudioLayout newLayout = new VeLivePusherDef.VeLiveMixAudioLayout();
                newLayout.streamId = layout.streamId;
                newLayout.update(layout);
                mMixDesc.mixAudioStreams.add(newLayout);
            }

            mMixDesc.backgroundColor = mixDescription.backgroundColor;
        }
    }

    ///////////////////////// implement of new stream object management
    private VeLiveMixVideoStream findVideoStream(int id) {
        // Origin ids resolve to the fields and all other ids to the maps, so a lookup never finds
        // the origin inside a map.
        if (id == VIDEO_STREAM_ID_ORIGIN) return mOriginVideoStream;
        else {
            return mVideoStreams.get(id);
        }
    }
    private VeLiveMixAudioStream findAudioStream(int id) {
        if (id == AUDIO_STREAM_ID_ORIGIN) return mOriginAudioStream;
        else {
            return mAudioStreams.get(id);
        }
    }
}
