/*
 * Carries a target, an index and two untyped values plus a kind, and run() switches on the kind to
 * cast those values and act on them. Kinds 0, 3, 4 and 5 hand the fields straight to one call,
 * while kind 8 opens the photo viewer for a feed post. Kind 1 handles an encoded video output
 * buffer. It corrects the frame's timestamp to one clock, drops frames that are out of order,
 * outside the start-stop range, paused or not key frames when one is needed, then delivers or
 * releases the buffer. That path reads and updates state kept on the encoder callback and its
 * VideoEncoder, such as pause ranges, total paused time and the last sent timestamp.
 */
package app.media.task;

import static app.media.task.DispatchTask.hasImages;

import app.pair.HashCombiner;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Range;
import android.view.View;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.compat.quirk.AudioEncoderIgnoresInputTimestampQuirk;
import androidx.camera.video.internal.compat.quirk.CameraUseInconsistentTimebaseQuirk;
import androidx.camera.video.internal.compat.quirk.VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk;
import androidx.fragment.app.FragmentActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.ss.avframework.live.capture.video.VeLiveScreenRecorder;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;
import app.callback.AnalyticsLogger;
import app.runnables.ToStringBuilder;
import feed.FeedAdapter;
import androidx.activity.result.ActivityResultLauncher;
import lookup.IconLookup;
import timing.TimebaseConverter;
import quirks.QuirkRegistry;
import checks.ArgumentChecks;
import format.DurationFormat;
import transition.SceneTransition;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The kinds of DispatchTask that no code of the app constructs, moved out of it word for word:
 * merged library callbacks (CameraX's video encoder, the transport uploader, Firestore's overlay
 * cache, the streaming SDK's screen recorder) and the feed adapter's photo-viewer launch (kind 8),
 * over classes that exist nowhere in the tree, so this file stays out of the build.
 */
public final class DispatchTaskLibraryKinds implements Runnable {

    /**
     * run() reads these five fields according to kind. For kind 1, target is the encoder callback,
     * payload the MediaCodec.BufferInfo, extra the MediaCodec and index the output buffer index.
     * For kind 8, target is the feed adapter, payload the tapped view, extra the post and index
     * its position.
     */
    public final Object extra;
    public final Object payload;
    public final Object target;
    public final int index;
    public final int kind;

    /**
     * The three constructors differ only in the order of their parameters, and each one stores all
     * five fields. Call sites can pass values in whatever order suits them, and kind alone decides
     * how run() reads them.
     */
    public DispatchTaskLibraryKinds(Object target, int index, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
        this.extra = extra;
    }

    public DispatchTaskLibraryKinds(Object target, Object payload, int index, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    public DispatchTaskLibraryKinds(Object target, Object payload, Object extra, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Any kind with no case here falls out of the switch and does nothing.
     */
    @Override
    public final void run() {
        boolean cameraTimebaseDetected;
        switch (this.kind) {
            // Passes the index, the payload as a message string and the extra as a Throwable to
            // the encoder's reportError.
            case 0:
                ((VideoEncoder) this.target).reportError(this.index, (String) this.payload, (Throwable) this.extra);
                return;
            case 1:
                EncoderCallback encoderCallback = (EncoderCallback) this.target;
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) this.payload;
                MediaCodec codec = (MediaCodec) this.extra;
                int bufferIndex = this.index;
                // A callback that is already released logs a warning and returns at once. The
                // buffer is not released on this path.
                if (encoderCallback.released) {
                    Logger.w(encoderCallback.videoEncoder.tag, "Receives frame after codec is reset.");
                    return;
                }
                // The encoder state is mapped to a class from 0 to 8. Classes 0, 7 and 8 return
                // without touching the buffer. Classes 1 to 6 process the frame, and any other
                // value reaches the IllegalStateException at the end of this case.
                int classifyState = ToStringBuilder.classifyState(encoderCallback.videoEncoder.state);
                if (classifyState == 0 || classifyState == 7 || classifyState == 8) {
                    return;
                }
                if (classifyState == 1 || classifyState == 2 || classifyState == 3 || classifyState == 4 || classifyState == 5 || classifyState == 6) {
                    Executor callbackExecutor;
                    ActionCallback2 callback;
                    // The callback and executor are read together under the encoder's lock, so
                    // both come from the same configuration. They are used below for notices and
                    // for delivery.
                    synchronized (encoderCallback.videoEncoder.lock) {
                        VideoEncoder encoder = encoderCallback.videoEncoder;
                        callback = encoder.callback;
                        callbackExecutor = encoder.executor;
                    }
                    // The flag makes the first frame post this notice once and never again. If the
                    // executor rejects the task, the error is logged and the frame is still
                    // processed.
                    if (!encoderCallback.callbackPending) {
                        encoderCallback.callbackPending = true;
                        try {
                            Objects.requireNonNull(callback);
                            callbackExecutor.execute(new ListenerNotifier(callback, 0));
                        } catch (RejectedExecutionException e) {
                            Logger.e(encoderCallback.videoEncoder.tag, "Unable to post to the supplied executor.", e);
                        }
                    }
                    // When the frame is handed on, the callback owns the buffer; otherwise it is released below.
                    boolean frameSent = false;
                    // Every drop reason leaves the labelled block with frameSent still false, so
                    // the buffer is released after it. The key-frame check leaves it early with
                    // break for the same reason.
                    bufferCheck:
                    if (encoderCallback.endOfStream) {
                        Logger.d(encoderCallback.videoEncoder.tag, "Drop buffer by already reach end of stream.");
                    } else if (bufferInfo.size <= 0) {
                        Logger.d(encoderCallback.videoEncoder.tag, "Drop buffer by invalid buffer size.");
                    } else if ((bufferInfo.flags & 2) != 0) {
                        Logger.d(encoderCallback.videoEncoder.tag, "Drop buffer by codec config.");
                    } else {
                        TimebaseConverter tbc = encoderCallback.timebaseConverter;
                        // With no timebase converter, the codec's presentation time is used as it
                        // is.
                        if (tbc != null) {
                            long currentTimeUs = bufferInfo.presentationTimeUs;
                            Timebase timebase = (Timebase) tbc.timebase;
                            // The frame's timebase is worked out on the first frame only. The
                            // result is stored in tbc.timebase, and later frames skip straight to
                            // the conversion.
                            if (timebase == null) {
                                CameraUseInconsistentTimebaseQuirk cameraUseInconsistentTimebaseQuirk = (CameraUseInconsistentTimebaseQuirk) tbc.inconsistentQuirk;
                                Timebase timebase1 = (Timebase) tbc.cameraTimebase;
                                // The frame's timebase is only detected when the quirk is set or both clocks differ by more than 3 seconds.
                                detection:
                                {
                                    // When the quirk is present, the closer clock is still chosen
                                    // and stored below. cameraTimebaseDetected is false, though,
                                    // so the choice is only logged at debug level and never
                                    // reported as a mismatch.
                                    if (cameraUseInconsistentTimebaseQuirk != null) {
                                        Logger.w("VideoTimebaseConverter", "CameraUseInconsistentTimebaseQuirk is enabled");
                                        cameraTimebaseDetected = false;
                                    } else {
                                        long monotonicTimeUs = AnalyticsLogger.readMonotonicUs();
                                        long systemUptimeUs = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
                                        // The gap is 3,000,000 µs. If elapsed realtime is ahead of
                                        // the readMonotonicUs value by no more than that, the
                                        // block is left early and the camera's reported timebase
                                        // is kept.
                                        if (systemUptimeUs - monotonicTimeUs <= TimeUnit.SECONDS.toMicros(3)) {
                                            break detection;
                                        }
                                        cameraTimebaseDetected = true;
                                    }
                                    long avgSystemUptimeUs = AnalyticsLogger.readMonotonicUs();
                                    // The clock closer to the frame's timestamp is taken as its timebase.
                                    Timebase timebase2 = Math.abs(currentTimeUs - TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos())) < Math.abs(currentTimeUs - avgSystemUptimeUs) ? Timebase.REALTIME : Timebase.UPTIME;
                                    // A mismatch is logged as an error with manufacturer, model,
                                    // hardware and API level. The SoC model is added only on API
                                    // 31 and above, since Build.SOC_MODEL is not there before
                                    // that.
                                    if (cameraTimebaseDetected && timebase2 != timebase1) {
                                        String reportFileMsg;
                                        if (Build.VERSION.SDK_INT >= 31) {
                                            reportFileMsg = ", SOC: " + Build.SOC_MODEL;
                                        } else {
                                            reportFileMsg = "";
                                        }
                                        String reportIssueMsg = String.format("Detected camera timebase inconsistent. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, Hardware: %s, API Level: %d%s]." + '\n' + "Camera timebase is inconsistent. The timebase reported by the camera is %s, but the actual timebase contained in the frame is detected as %s.", Build.MANUFACTURER, Build.MODEL, Build.HARDWARE, Integer.valueOf(Build.VERSION.SDK_INT), reportFileMsg, (Timebase) tbc.cameraTimebase, timebase2);
                                        Logger.e("VideoTimebaseConverter", reportIssueMsg);
                                    } else {
                                        Logger.d("VideoTimebaseConverter", "Detect input timebase = " + timebase2);
                                    }
                                    // Whatever was reported, the detected clock replaces the
                                    // camera's one from here on.
                                    timebase1 = timebase2;
                                }
                                tbc.timebase = timebase1;
                            }
                            // Only a REALTIME frame is shifted. An UPTIME frame keeps its
                            // timestamp, and any other value throws.
                            switch ((Timebase) tbc.timebase) {
                                case REALTIME:
                                    // -1 marks an offset that has not been measured yet. It is
                                    // measured once here and then reused for every later frame.
                                    if (tbc.uptimeToRealtimeOffsetUs == -1) {
                                        // Keep the offset from the sample with the shortest round trip.
                                        long bestRoundTripTimeUs = 0;
                                        long offsetNs = Long.MAX_VALUE;
                                        // Each of the three samples reads the monotonic clock,
                                        // then elapsed realtime, then the monotonic clock again.
                                        // The sample whose two monotonic reads are closest wins,
                                        // and its offset is realtime minus their midpoint. For
                                        // example, reads of 1,000 and 1,010 around a realtime of
                                        // 5,005 give a gap of 10 and an offset of 5,005 - 1,005 =
                                        // 4,000.
                                        for (long bestRoundTripTimeNs = 0; bestRoundTripTimeNs < 3; bestRoundTripTimeNs++) {
                                            long monotonicTimeUs2 = AnalyticsLogger.readMonotonicUs();
                                            long elapsedRealtimeUs = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
                                            long monotonicTimeUs3 = AnalyticsLogger.readMonotonicUs();
                                            long rtt = monotonicTimeUs3 - monotonicTimeUs2;
                                            // Despite their names, bestRoundTripTimeUs holds the
                                            // offset and offsetNs holds the smallest round trip
                                            // seen so far. The first sample is always kept.
                                            if (bestRoundTripTimeNs == 0 || rtt < offsetNs) {
                                                bestRoundTripTimeUs = elapsedRealtimeUs - ((monotonicTimeUs2 + monotonicTimeUs3) >> 1);
                                                offsetNs = rtt;
                                            }
                                        }
                                        // A negative offset is clamped to 0, which also keeps the
                                        // -1 marker from ever being stored again.
                                        tbc.uptimeToRealtimeOffsetUs = Math.max(0L, bestRoundTripTimeUs);
                                        Logger.d("VideoTimebaseConverter", "mUptimeToRealtimeOffsetUs = " + tbc.uptimeToRealtimeOffsetUs);
                                    }
                                    // The frame is moved onto the monotonic clock. With an offset
                                    // of 4,000, a frame stamped 9,000 becomes 5,000.
                                    currentTimeUs -= tbc.uptimeToRealtimeOffsetUs;
                                    break;
                                case UPTIME:
                                    break;
                                default:
                                    throw new AssertionError("Unknown timebase: " + (Timebase) tbc.timebase);
                            }
                            bufferInfo.presentationTimeUs = currentTimeUs;
                        }
                        long presentationTimeUs = bufferInfo.presentationTimeUs;
                        // Equal or earlier timestamps are dropped. lastPresentationUs advances
                        // only for frames that pass, and it does so before the start-stop range
                        // check.
                        if (presentationTimeUs <= encoderCallback.lastPresentationUs) {
                            Logger.d(encoderCallback.videoEncoder.tag, "Drop buffer by out of order buffer from MediaCodec.");
                        } else {
                            encoderCallback.lastPresentationUs = presentationTimeUs;
                            // Frames outside the recording's start-stop range are dropped in the
                            // else branch. That branch can also complete a pending stop.
                            if (encoderCallback.videoEncoder.startStopRange.contains(Long.valueOf(bufferInfo.presentationTimeUs))) {
                                VideoEncoder videoEncoder = encoderCallback.videoEncoder;
                                long presentationTimeUs1 = bufferInfo.presentationTimeUs;
                                // Paused ranges that ended before this frame are dropped and added to the total paused time.
                                while (true) {
                                    ArrayDeque pausedRanges = videoEncoder.pausedRanges;
                                    if (pausedRanges.isEmpty()) {
                                        break;
                                    }
                                    Range first = (Range) pausedRanges.getFirst();
                                    if (presentationTimeUs1 <= (Long) first.getUpper()) {
                                        break;
                                    }
                                    pausedRanges.removeFirst();
                                    long previousPausedUs = videoEncoder.totalPausedUs;
                                    videoEncoder.totalPausedUs = (Long) first.getUpper() - (Long) first.getLower() + previousPausedUs;
                                    Logger.d(videoEncoder.tag, "Total paused duration = ".concat(DurationFormat.format(videoEncoder.totalPausedUs)));
                                }
                                long presentationTimeUs2 = bufferInfo.presentationTimeUs;
                                Iterator it = encoderCallback.videoEncoder.pausedRanges.iterator();
                                Iterator it2 = it;
                                boolean inPausedRange;
                                // The scan stops at the first range that starts after the frame.
                                // It relies on the deque keeping ranges in ascending order.
                                while (true) {
                                    inPausedRange = false;
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    Range range = (Range) it2.next();
                                    if (range.contains(Long.valueOf(presentationTimeUs2))) {
                                        inPausedRange = true;
                                        break;
                                    } else if (presentationTimeUs2 < ((Number) range.getLower()).longValue()) {
                                        break;
                                    } else {
                                        continue;
                                    }
                                }
                                // Entering a paused range notifies the callback through the
                                // executor. It can also tell the codec to drop input frames,
                                // records the frame as the last stop time, and finishes any stop
                                // that was waiting.
                                if (!encoderCallback.paused && inPausedRange) {
                                    Logger.d(encoderCallback.videoEncoder.tag, "Switch to pause state");
                                    encoderCallback.paused = true;
                                    Executor executor2;
                                    ActionCallback2 actionCallback;
                                    synchronized (encoderCallback.videoEncoder.lock) {
                                        VideoEncoder videoEncoder2 = encoderCallback.videoEncoder;
                                        executor2 = videoEncoder2.executor;
                                        actionCallback = videoEncoder2.callback;
                                    }
                                    Objects.requireNonNull(actionCallback);
                                    executor2.execute(new ListenerNotifier(actionCallback, 0));
                                    VideoEncoder videoEncoder3 = encoderCallback.videoEncoder;
                                    // Input frames are dropped only in encoder state 3, and only
                                    // when neither quirk applies to the current audio setup. The
                                    // first quirk matters only without audio, and the second only
                                    // with audio.
                                    if (videoEncoder3.state == 3 && (videoEncoder3.hasAudio || QuirkRegistry.quirks.get(AudioEncoderIgnoresInputTimestampQuirk.class) == null) && (!encoderCallback.videoEncoder.hasAudio || QuirkRegistry.quirks.get(VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk.class) == null)) {
                                        SurfaceInput surfaceInput = encoderCallback.videoEncoder.surface;
                                        if (surfaceInput instanceof PauseListener) {
                                            ((PauseListener) surfaceInput).setPaused(false);
                                        }
                                        VideoEncoder videoEncoder4 = encoderCallback.videoEncoder;
                                        Bundle paramsDropInputBuffers = new Bundle();
                                        // "drop-input-frames" is MediaCodec's suspend parameter. A
                                        // value of 1 makes the codec discard the input it receives
                                        // while paused.
                                        paramsDropInputBuffers.putInt("drop-input-frames", 1);
                                        videoEncoder4.codec.setParameters(paramsDropInputBuffers);
                                    }
                                    encoderCallback.videoEncoder.lastStopTimeUs = bufferInfo.presentationTimeUs;
                                    // A stop waiting for the pause cancels its pending future,
                                    // completes through finishPendingStop, and clears the flag.
                                    if (encoderCallback.videoEncoder.stopPending) {
                                        Future<?> future = encoderCallback.videoEncoder.pendingStop;
                                        if (future != null) {
                                            future.cancel(true);
                                        }
                                        encoderCallback.videoEncoder.finishPendingStop();
                                        encoderCallback.videoEncoder.stopPending = false;
                                    }
                                } else if (encoderCallback.paused && !inPausedRange) {
                                    Logger.d(encoderCallback.videoEncoder.tag, "Switch to resume state");
                                    encoderCallback.paused = false;
                                    // When audio is recorded and the frame that resumes is not a
                                    // key frame, delivery waits for the next key frame.
                                    if (encoderCallback.videoEncoder.hasAudio && (bufferInfo.flags & 1) == 0) {
                                        encoderCallback.needKeyFrame = true;
                                    }
                                }
                                if (encoderCallback.paused) {
                                    Logger.d(encoderCallback.videoEncoder.tag, "Drop buffer by pause.");
                                } else {
                                    VideoEncoder videoEncoder5 = encoderCallback.videoEncoder;
                                    long adjustedPresentationTimeUs = videoEncoder5.totalPausedUs;
                                    // Time spent paused is taken out of the timestamp. A frame at
                                    // 4,000,000 µs after 2,000,000 µs of pause gives 2,000,000,
                                    // which must be above lastSentUs to be sent.
                                    long adjustedTimeUs = adjustedPresentationTimeUs > 0 ? bufferInfo.presentationTimeUs - adjustedPresentationTimeUs : bufferInfo.presentationTimeUs;
                                    if (adjustedTimeUs <= encoderCallback.lastSentUs) {
                                        Logger.d(videoEncoder5.tag, "Drop buffer by adjusted time is less than the last sent time.");
                                        // A key frame dropped here while audio is recorded makes
                                        // the next delivered frame wait for another key frame.
                                        if (encoderCallback.videoEncoder.hasAudio && (bufferInfo.flags & 1) != 0) {
                                            encoderCallback.needKeyFrame = true;
                                        }
                                    } else {
                                        boolean isFirstData = !encoderCallback.started;
                                        // With audio, the very first delivered frame must be a key
                                        // frame.
                                        if (isFirstData && !encoderCallback.needKeyFrame && videoEncoder5.hasAudio) {
                                            encoderCallback.needKeyFrame = true;
                                        }
                                        if (encoderCallback.needKeyFrame) {
                                            if ((bufferInfo.flags & 1) == 0) {
                                                Logger.d(videoEncoder5.tag, "Drop buffer by not a key frame.");
                                                // A non-key frame asks the encoder for a key frame
                                                // and leaves the block, so its buffer is released
                                                // below.
                                                encoderCallback.videoEncoder.requestKeyFrame();
                                                break bufferCheck;
                                            } else {
                                                encoderCallback.needKeyFrame = false;
                                            }
                                        }
                                        if (isFirstData) {
                                            encoderCallback.started = true;
                                            String str = videoEncoder5.tag;
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("data timestampUs = ");
                                            sb.append(bufferInfo.presentationTimeUs);
                                            sb.append(", data timebase = ");
                                            sb.append(encoderCallback.videoEncoder.timebase);
                                            sb.append(", current system uptimeMs = ");
                                            sb.append(SystemClock.uptimeMillis());
                                            sb.append(", current system realtimeMs = ");
                                            sb.append(SystemClock.elapsedRealtime());
                                            Logger.d(str, sb.toString());
                                        }
                                        long adjustedStartTimeUs = encoderCallback.videoEncoder.totalPausedUs;
                                        // This is the same adjusted time checked above. A new
                                        // BufferInfo is made only when the time shifts, so the
                                        // codec's own info is never altered here, and the earlier
                                        // check already ensures the new time is above lastSentUs.
                                        long outputTimeUs = adjustedStartTimeUs > 0 ? bufferInfo.presentationTimeUs - adjustedStartTimeUs : bufferInfo.presentationTimeUs;
                                        MediaCodec.BufferInfo info = bufferInfo;
                                        if (bufferInfo.presentationTimeUs != outputTimeUs) {
                                            ArgumentChecks.check(outputTimeUs > encoderCallback.lastSentUs, null);
                                            info = new MediaCodec.BufferInfo();
                                            info.set(bufferInfo.offset, bufferInfo.size, outputTimeUs, bufferInfo.flags);
                                        }
                                        // lastSentUs is set before delivery, so it counts the
                                        // frame as sent even if deliver throws.
                                        encoderCallback.lastSentUs = info.presentationTimeUs;
                                        try {
                                            // Once delivered, the callback owns the output buffer,
                                            // and it is not released here. A CodecException is
                                            // reported as failure 1 and returns, which skips both
                                            // the release and the end-of-stream check.
                                            encoderCallback.deliver(new FrameData(codec, bufferIndex, info), callback, callbackExecutor);
                                            frameSent = true;
                                        } catch (MediaCodec.CodecException e) {
                                            encoderCallback.videoEncoder.reportFailure(1, e.getMessage(), e);
                                            return;
                                        }
                                    }
                                }
                            } else {
                                Logger.d(encoderCallback.videoEncoder.tag, "Drop buffer by not in start-stop range.");
                                VideoEncoder videoEncoder6 = encoderCallback.videoEncoder;
                                // A pending stop completes once a frame at or past the range's
                                // upper end arrives. The future is cancelled and the frame's time
                                // is recorded as the stop time.
                                if (videoEncoder6.stopPending && bufferInfo.presentationTimeUs >= ((Number) videoEncoder6.startStopRange.getUpper()).longValue()) {
                                    Future<?> future2 = encoderCallback.videoEncoder.pendingStop;
                                    if (future2 != null) {
                                        future2.cancel(true);
                                    }
                                    encoderCallback.videoEncoder.lastStopTimeUs = bufferInfo.presentationTimeUs;
                                    encoderCallback.videoEncoder.finishPendingStop();
                                    encoderCallback.videoEncoder.stopPending = false;
                                }
                            }
                        }
                    }
                    if (!frameSent) {
                        try {
                            // Dropped buffers go back to the codec without being rendered. A
                            // failure is reported as failure 1 and ends the run.
                            encoderCallback.videoEncoder.codec.releaseOutputBuffer(bufferIndex, false);
                        } catch (MediaCodec.CodecException e) {
                            encoderCallback.videoEncoder.reportFailure(1, e.getMessage(), e);
                            return;
                        }
                    }
                    if (!encoderCallback.endOfStream) {
                        // Bit 4 is MediaCodec's end-of-stream flag. The callback is also released
                        // when it awaits end of stream, draining is complete and a frame lands
                        // past the range's upper end.
                        if (((bufferInfo.flags & 4) != 0) || (encoderCallback.awaitingEos && encoderCallback.videoEncoder.drainComplete && bufferInfo.presentationTimeUs > ((Number) encoderCallback.videoEncoder.startStopRange.getUpper()).longValue())) {
                            encoderCallback.release();
                        }
                    }
                    return;
                }
                throw new IllegalStateException("Unknown state: ".concat(HashCombiner.describe(encoderCallback.videoEncoder.state)));
            case 3:
                // The uploader, the transport context, the attempt number from index and the
                // Runnable are passed in that order to Uploader.i.
                Uploader uploader = (Uploader) this.target;
                int attempt = this.index;
                Uploader.i(uploader, (TransportContext) this.payload, attempt, (Runnable) this.extra);
                return;
            case 4:
                // The cache, the payload as a byte array, the index and the extra as a Map are
                // passed in that order to SQLiteDocumentOverlayCache.a.
                SQLiteDocumentOverlayCache overlayCache = (SQLiteDocumentOverlayCache) this.target;
                SQLiteDocumentOverlayCache.a(overlayCache, (byte[]) this.payload, this.index, (Map) this.extra);
                return;
            case 5:
                // The recorder, the index, the payload as an Intent and the extra as a
                // ServiceConnection are passed in that order to VeLiveScreenRecorder.g.
                VeLiveScreenRecorder.g((VeLiveScreenRecorder) this.target, this.index, (Intent) this.payload, (ServiceConnection) this.extra);
                return;
            case 8:
                FeedAdapter feedAdapter = (FeedAdapter) this.target;
                int position4 = this.index;
                View view4 = (View) this.payload;
                PostModel postModel = (PostModel) this.extra;
                FragmentActivity hostActivity;
                String transitionName;
                Collection destination;
                boolean isAutoPlay;
                try {
                    // The adapter's fragmentManager field holds the host FragmentActivity. Without
                    // one there is nothing to launch from, so the task ends.
                    hostActivity = feedAdapter.fragmentManager;
                    if (hostActivity == null) {
                        return;
                    }
                    int photoViewerInit = PostPhotoViewActivity.CLASS_INIT;
                    transitionName = view4.getTransitionName();
                    Iterable listDataV2 = (Iterable) feedAdapter.getListDataV2();
                    destination = new ArrayList();

                    // Only posts that have images go into the list handed to the viewer.
                    for (Object element : listDataV2) {
                        if (hasImages((PostModel) element)) {
                            destination.add(element);
                        }
                    }

                    isAutoPlay = feedAdapter.autoPlay;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                String source = feedAdapter.sourceTag;
                // The set id depends on autoplay and on whether a source tag is present. Autoplay
                // with a tag gives 6 and autoplay without one gives 3. Without autoplay, a tag
                // gives 5 and no tag gives 2.
                int remotePostSetId = isAutoPlay ? source != null ? 6 : 3 : source != null ? 5 : 2;
                try {
                    Intent intent = IconLookup.buildIntent(hostActivity, position4, transitionName, (List) destination, postModel, remotePostSetId, postModel.enableSecurityMode(), feedAdapter.sourceTag, 192);
                    // The transition options come from the tapped view and its transition name, so
                    // the image opens with a shared-element transition from that view.
                    SceneTransition activityOptionsCompat4 = SceneTransition.create(feedAdapter.fragmentManager, view4, view4.getTransitionName());
                    ActivityResultLauncher<Intent> imageViewerLauncher = feedAdapter.host;
                    // With no launcher the intent is built but never started. Any exception while
                    // building or launching is printed and swallowed.
                    if (imageViewerLauncher != null) {
                        imageViewerLauncher.launch(intent, activityOptionsCompat4);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
